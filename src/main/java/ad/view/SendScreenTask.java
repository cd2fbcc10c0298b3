/*
 * Sends one screen view on the tracker's handler thread and attaches each loaded custom dimension
 * under its index.
 */
package ad.view;

final class SendScreenTask implements Runnable {
  final AnalyticsTracker tracker;
  final String screenName;
  
  SendScreenTask(AnalyticsTracker tracker, String screenName) {
    this.tracker = tracker;
    this.screenName = screenName;
  }

  @Override
  public final void run() {
    com.google.android.gms.analytics.e pv = new com.google.android.gms.analytics.e();
    
    // If adding dimensions fails, the error is printed and the screen view is still sent.
    try {
      for (Object o : tracker.customVars) {
        CustomDimension cd = (CustomDimension) o;
        pv.a(cd.index, cd.value);
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
    tracker.tracker.a(screenName);
    tracker.tracker.a(pv.a());
  }
}
