package ad.view;

import android.view.View;

/**
 * Ad content; provides the view that becomes the child of the SCM view.
 */
public interface AdContent {
	/**
	 * Called when the host resumes while this ad is shown.
	 * 
	 * @param view
	 *            view created by createView
	 * @see #createView()
	 */
	void onAdShown(View view);

	/**
	 * Called when the host pauses while this ad is shown.
	 * 
	 * @param view
	 *            view created by createView
	 * @see #createView()
	 */
	void onAdHidden(View view);

	/**
	 * Called after the view was removed from the SCM view.
	 * 
	 * @param view
	 *            view created by createView
	 * @see #createView()
	 */
	void onAdRemoved(View view);

	/**
	 * Creates the view that represents this ad, called on the main thread
	 * from {@link AdDisplayTask#run()}.
	 * 
	 * @return the ad view, or null if there is none
	 */
	View createView();

}
