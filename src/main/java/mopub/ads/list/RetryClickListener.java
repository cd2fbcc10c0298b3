package mopub.ads.list;

import android.view.View;

/**
 * Restarts loading from the retry button. startLoading accepts this because the state is then 2.
 */
final class RetryClickListener implements View.OnClickListener {
    final AbstractItemListAdapter adapter;

    RetryClickListener(AbstractItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        adapter.startLoading();
    }
}
