/*
 * Handles a(Intent) for the shared PlusOneHolder. When holder.plusClient.b() returns false, it
 * calls plusClient.a(). Otherwise, if the holder's context is an Activity, it logs a plus1 click
 * and starts the intent for a result with request code 0.
 */
package gplus.libplayservices;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.plus.d;

import ad.view.ScmAnalytics;

final class PlusOneClickListener implements d {
    final PlusOneHolder holder;

    PlusOneClickListener(PlusOneHolder plusOneHolder) {
        this.holder = plusOneHolder;
    }

    @Override
    public final void a(Intent intent) {
        if (!this.holder.plusClient.b()) {
            this.holder.plusClient.a();
        } else if (this.holder.getContext() instanceof Activity) {
            Activity activity = (Activity) this.holder.getContext();
            ScmAnalytics.trackEvent("plus1", "click", "", 1L);
            activity.startActivityForResult(intent, 0);
        }
    }
}
