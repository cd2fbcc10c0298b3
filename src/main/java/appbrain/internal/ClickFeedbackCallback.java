/*
 * Records an "int_click" analytics event for the feedback dialog, with value 1 when the Boolean
 * result is true and 0 otherwise.
 */
package appbrain.internal;

import common.AdLoadCallback;
import ad.view.ScmAnalytics;

final class ClickFeedbackCallback implements AdLoadCallback {
  @Override
  public void onResult(Object result) {
    boolean clickable = (Boolean) result;
    ScmAnalytics.trackEvent("int_click",
        SampleConfig.getInstance().get("i_id", "new_green"),
        "", clickable ? 1 : 0);
  }
}
