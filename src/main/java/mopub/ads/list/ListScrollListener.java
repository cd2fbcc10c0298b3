/*
 * Requests the next page once the last row is visible, but only after a first load began and not
 * in retry state 2, so failures wait for the retry button.
 */
package mopub.ads.list;

import android.widget.AbsListView;

final class ListScrollListener implements AbsListView.OnScrollListener {
    final AbstractItemListAdapter adapter;

    ListScrollListener(AbstractItemListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if ((this.adapter).loading) {
            if ((firstVisibleItem + visibleItemCount) >= totalItemCount && (adapter.state != 2)) {
                this.adapter.startLoading();
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
