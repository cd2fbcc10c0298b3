package mopub.ads.list;

import android.app.Activity;

/**
 * Notified with the adapter's activity when a page load fails.
 */
public interface LoadErrorCallback {
    void onLoadError(Activity activity);
}
