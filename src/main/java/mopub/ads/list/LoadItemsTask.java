/*
 * Runs the adapter's loadItems in the background and merges the outcome into the adapter
 * afterwards. An exception is printed, stored in loadError and turned into a null result. On
 * success the items are appended, nextPage and fromCache are copied, and state becomes 1 or 0. On
 * null, state becomes 2 and retryListener is called. A cancelled task changes nothing.
 */
package mopub.ads.list;

import common.BackgroundTask;

final class LoadItemsTask extends BackgroundTask {
    final AbstractItemListAdapter adapter;

    LoadItemsTask(AbstractItemListAdapter adapter) {
        this.adapter = adapter;
    }

    private LoadResult fetchItems() {
        LoadResult result;

        try {
            result = adapter.loadItems();
            // Clears an error left over from an earlier failed load.
            adapter.loadError = null;
        } catch (Exception e) {
            e.printStackTrace();
            adapter.loadError = e;
            result = null;
        }

        return result;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return fetchItems();
    }

    @Override
    protected final void onPostExecute(Object result) {
        LoadResult loadResult = (LoadResult) result;
        if (!cancelled.get()) {
            if (loadResult != null) {
                adapter.items.fromCache = loadResult.fromCache;

                adapter.items.nextPage = loadResult.nextPage;

                adapter.items.items.addAll(loadResult.items);

                // State 1 makes startLoading refuse further pages.
                if (adapter.items.fromCache) {
                    adapter.state = 1;
                } else {
                    adapter.state = 0;
                }
            } else {
                adapter.state = 2;
                if (adapter.retryListener != null) {
                    adapter.retryListener.onLoadError(adapter.activity);
                }
            }

            adapter.notifyDataSetChanged();

            // Runs after the refresh, so subclasses see the updated list.
            adapter.onLoadFinished();
        }
    }

    @Override
    protected final void onPreExecute() {
        adapter.onLoadStarted();
    }
}
