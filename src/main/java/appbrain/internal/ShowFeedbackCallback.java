/*
 * Starts analytics tracking on the feedback activity passed in as the result, which must be an
 * Activity.
 */
package appbrain.internal;

import android.app.Activity;

import common.AdLoadCallback;
import ad.view.ScmAnalytics;

final class ShowFeedbackCallback implements AdLoadCallback {
  @Override
  public void onResult(Object result) {
    Activity feedbackActivity = (Activity) result;
    ScmAnalytics.startTracking(feedbackActivity);
  }
}
