/*
 * Sends one analytics event with the given category, action, label and value through the shared
 * Tracker. trackEvent posts it to the tracker's handler, so it runs after TrackerInit.
 */
package ad.view;

final class SendEventTask implements Runnable {
  final AnalyticsTracker tracker;
  final String category;
  final String action;
  final String label;
  final long value;
  
  SendEventTask(AnalyticsTracker tracker, String category, String action, String label, long value) {
    this.tracker = tracker;
    this.category = category;
    this.action = action;
    this.label = label;
    this.value = value;
  }
  
  @Override
  public final void run() {
    tracker.tracker.a(new com.google.android.gms.analytics.c()
      .a(category)
      .b(action)
      .c(label)
      .a(value)
      .a());
  }
}
