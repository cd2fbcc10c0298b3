/*
 * Posted to the view's handler, starts or stops the view's refresh Timer according to start. The
 * null checks keep at most one timer per view.
 */
package ad.view;

import java.util.Timer;

final class RefreshScheduler implements Runnable {

	final SCMView view;
	final boolean start;

	RefreshScheduler(SCMView scmView, boolean start) {
		view = scmView;
		this.start = start;
	}

	@Override
	public final void run() {
		if (start) {
			// Start refreshing
			if (view.refreshTimer == null) {
				view.refreshTimer = new Timer();
				// Fires at once and then every 3 seconds; maybeLoadAd's own throttle decides
				// whether a load really starts.
				view.refreshTimer.schedule(new RefreshTask(this), 0,
						3 * 1000);
			}
		} else {
			if (!start) {
				// Stop refreshing (was already refreshing)
				if (view.refreshTimer != null) {
					view.refreshTimer.cancel();
					view.refreshTimer = null;
				}
			}
		}
	}
}
