/*
 * Records a "feedback_market" analytics event labelled with the dialog type given at construction,
 * with value 1 for a true Boolean result and 0 otherwise.
 */
package appbrain.internal;

import common.AdLoadCallback;
import ad.view.ScmAnalytics;

final class FeedbackMarketCallback implements AdLoadCallback {
  
  /**
   * Either "simple" or "full" when created by InterstitialController.
   */
  private final String source;

  FeedbackMarketCallback(String source) {
    this.source = source;
  }

  @Override
  public void onResult(Object result) {
    boolean isMarket = (Boolean) result;
    ScmAnalytics.trackEvent("feedback_market",
        source, "",
        isMarket ? 1 : 0);
  }
}
