/*
 * Loads one ad through an AdProvider and reports the result to a mediation banner listener.
 * doInBackground asks the provider for content and passes a ClickNotifier that forwards clicks to
 * the same listener. onPostExecute then builds the view and reports success, or reports failure if
 * building or reporting throws.
 */
package ad.view;

import android.app.Activity;
import android.view.View;

import common.AppConfig;
import common.BackgroundTask;

import com.google.ads.mediation.customevent.CustomEventBannerListener;

final class AdLoadAsyncTask extends BackgroundTask {
  final AdmobSCM scm;
  final CustomEventBannerListener listener;
  final AdProvider provider;
  final Activity activity;
  
  AdLoadAsyncTask(AdmobSCM scm, CustomEventBannerListener listener, AdProvider provider, Activity activity) {
    this.scm = scm;
    this.listener = listener;
    this.provider = provider;
    this.activity = activity;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return provider.createAd(activity, AppConfig.get(activity), new ClickNotifier(this));
  }

  @Override
  protected final void onPostExecute(Object obj) {
    AdContent ad = (AdContent) obj;
    View view;
    // A null result from the provider makes createView throw a NullPointerException, so it also
    // ends in the failure branch.
    try {
      view = ad.createView();
      listener.onReceivedAd(view);
    } catch (Exception ex) {
      listener.onFailedToReceiveAd();
    }
  }
}
