/*
 * Timer-thread task that hands each tick to the view's handler, so maybeLoadAd runs on that
 * thread.
 */
package ad.view;

import java.util.TimerTask;

final class RefreshTask extends TimerTask {

	final RefreshScheduler scheduler;
	
	RefreshTask(RefreshScheduler scheduler) {
		this.scheduler = scheduler;
	}

	@Override
	public final void run() {
		scheduler.view.handler.post(new RefreshRunnable(this));
	}

}
