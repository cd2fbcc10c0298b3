/*
 * Runs on the view's handler and asks the view to load an ad.
 */
package ad.view;

final class RefreshRunnable implements Runnable {

	final RefreshTask task;

	RefreshRunnable(RefreshTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		task.scheduler.view.maybeLoadAd();
	}
}
