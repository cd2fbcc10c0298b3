/*
 * Paged list adapter that appends items loaded in the background and shows one status row after
 * them. startLoading shows a loading row and runs LoadItemsTask for items.nextPage. The task
 * appends results and sets state to 0 (idle), 1 (cache) or 2 (retry). Subclasses supply item
 * views, the empty view and loadItems. The status row is the loading row during a load, the retry
 * row after a failure, or the empty view when a cached load returned nothing.
 */
package mopub.ads.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import common.BackgroundTask;

import mopub.ads.LoadException;
import mopub.ads.ids.LayoutIds;
import com.appspot.swisscodemonkeys.R;

public abstract class AbstractItemListAdapter extends BaseAdapter {
    final Activity activity;
    public final ItemList items;
    public final AbsListView.OnScrollListener scrollListener;
    public LoadErrorCallback retryListener;
    /**
     * 0 is idle. The named values are declared below.
     */
    public int state;
    /**
     * ListScrollListener fetches more pages only once this is true, so the first load must come
     * from an explicit startLoading call.
     */
    boolean loading = false;

    public int loadingLayoutId = LayoutIds.layoutLoading;

    public AbstractItemListAdapter(Activity activity, ItemList items) {
        this.scrollListener = new ListScrollListener(this);
        this.activity = activity;
        this.items = items;
        // A list restored from cache starts in state 1, which startLoading refuses.
        state = items.fromCache ? LOAD_READY_CACHE : 0;
    }

    abstract protected View createItemView(Activity activity);

    abstract protected LoadResult loadItems() throws LoadException;

    abstract protected void bindItemView(View view, Object item, int position);

    abstract protected View createEmptyView(Activity activity);

    protected void onLoadStarted() {
    }

    protected View createRetryView(Activity activity) {
        View view = activity.getLayoutInflater().inflate(LayoutIds.layoutRetry, null);
        Button button = (Button) view.findViewById(R.id.retryButton);

        button.setOnClickListener(new RetryClickListener(this));

        return view;
    }

    protected void onLoadFinished() {

    }

    public BackgroundTask loadTask;
    /**
     * Written by LoadItemsTask's background work and read from elsewhere, so it is volatile.
     */
    volatile Exception loadError;


    public final void startLoading() {
        // Ignores a second call during a load, and a list whose last result came from cache.
        if (this.state == LOAD_IN_PROGRESS
                || this.state == LOAD_READY_CACHE) {
            return;
        }

        loading = true;
        state = LOAD_IN_PROGRESS;
        // Refreshes first so getCount includes the loading row before the task starts.
        notifyDataSetChanged();

        loadTask = new LoadItemsTask(this).execute(new String[]{items.nextPage});
    }

    public int getCount() {
        // Example: 10 items while loading gives 11, 10 items idle gives 10, and 0 items in cache
        // state gives 1.
        return items.size() + ((state == LOAD_IN_PROGRESS || state == LOAD_READY_RETRY) ? 1 : 0) + ((state == LOAD_READY_CACHE && items.size() == 0) ? 1 : 0);
    }

    public Object getItem(int position) {
        if (position < items.size()) {
            return items.getItem(position);
        }

        // Text placeholders for the status row.
        return state == LOAD_IN_PROGRESS ? "loading in progress"
                : (state == LOAD_READY_RETRY ? "retry" : "no results");
    }

    /**
     * These must match the literals 1 and 2 that LoadItemsTask and ListScrollListener use.
     */
    private static final int LOAD_IN_PROGRESS = 3;
    private static final int LOAD_READY_RETRY = 2;
    private static final int LOAD_READY_CACHE = 1;

    public long getItemId(int position) {
        // Items get position+4 so ids 1 to 3 stay free for the status rows. Position 0 gets id 4.
        return position < items.size() ? position + 4
                : (state == LOAD_IN_PROGRESS ? 1 : (state == LOAD_READY_RETRY ? 2 : 3));
    }

    /**
     * Each value must stay below getViewTypeCount's 4.
     */
    private static final int ITEM_VIEW = 0;
    private static final int LOADING_VIEW = 1;
    private static final int RETRY_VIEW = 2;
    private static final int EMPTY_VIEW = 3;

    public int getItemViewType(int position) {
        return position < items.size() ? ITEM_VIEW
                : (state == LOAD_IN_PROGRESS ? LOADING_VIEW : (state == LOAD_READY_RETRY ? RETRY_VIEW : EMPTY_VIEW));
    }

    public int getViewTypeCount() {
        return 4;
    }

    public View getView(int position, View existingView, ViewGroup parent) {
        int viewType = getItemViewType(position);

        View result;

        // Status rows are built fresh and returned unbound. Item rows, new or recycled, are bound
        // on every call.
        if (existingView == null) {
            switch (viewType) {
                case AbstractItemListAdapter.ITEM_VIEW:
                    result = this.createItemView(activity);
                    break;
                case AbstractItemListAdapter.LOADING_VIEW:
                    return activity.getLayoutInflater().inflate(loadingLayoutId, null);
                case AbstractItemListAdapter.RETRY_VIEW:
                    return createRetryView(activity);
                case AbstractItemListAdapter.EMPTY_VIEW:
                    return createEmptyView(activity);
                default:
                    result = existingView;
            }
        } else {
            result = existingView;
        }

        if (viewType == AbstractItemListAdapter.ITEM_VIEW) {
            bindItemView(result, this.items.getItem(position), position);
        }

        return result;
    }

    public boolean hasStableIds() {
        return true;
    }

    /**
     * Status rows cannot be clicked.
     */
    public boolean isEnabled(int position) {
        return position < items.size();
    }
}
