/*
 * Keeps two counters in the caller's SharedPreferences: exits since the last request and requests
 * shown so far. showFeedback, called on each exit, either bumps the exit count or, once due,
 * resets it, counts a showing and builds an AlertDialog with a centred five-star RatingBar or the
 * simple title and message. configure sets the static options both methods read, so it should run
 * before them; until then the defaults below apply. Whatever button is pressed, dismissing the
 * dialog finishes the activity.
 */
package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.Toast;

/**
 * Asks the user, when leaving the app, to rate it: after every few exits, a limited number of
 * times. Ratings above the cutoff open the market page.
 */
public final class FeedbackManager {

  private static final String KEY_EXITS = "cmn.fb.exits";
  private static final String KEY_SHOWN = "cmn.fb.shown";

  private static String text;
  /**
   * A star rating must be strictly above this to open the market; with 3.9, ratings of 4 and up
   * pass and 3.5 does not.
   */
  private static double cutoff = 3.9;
  private static String after;
  private static int period = 3;
  private static int maxShow = 3;
  private static boolean simple;
  private static String simpleTitle;
  private static String simpleMessage;
  private static AdLoadCallback marketCallback;

  private FeedbackManager() {
  }

  /**
   * text and after are the messages before and after a rating; simple asks with a title and a
   * message instead of stars. marketCallback learns whether the market page was opened.
   */
  public static void configure(String text, double cutoff, String after, int period,
      int maxShow, boolean simple, String simpleTitle, String simpleMessage,
      AdLoadCallback marketCallback) {
    FeedbackManager.text = text;
    FeedbackManager.cutoff = cutoff;
    FeedbackManager.after = after;
    FeedbackManager.period = period;
    FeedbackManager.maxShow = maxShow;
    FeedbackManager.simple = simple;
    FeedbackManager.simpleTitle = simpleTitle;
    FeedbackManager.simpleMessage = simpleMessage;
    FeedbackManager.marketCallback = marketCallback;
  }

  /** True once period exits have passed since the last request, up to maxShow requests. */
  public static boolean isFeedbackDue(Activity activity, SharedPreferences prefs) {
    return prefs.getInt(KEY_SHOWN, 0) < maxShow && prefs.getInt(KEY_EXITS, 0) >= period;
  }

  /**
   * Counts an exit, or shows the request if it is due; the activity finishes when the dialog
   * closes. Returns whether it was shown.
   */
  public static boolean showFeedback(final Activity activity, final SharedPreferences prefs) {
    if (!isFeedbackDue(activity, prefs)) {
      // Not due, so the count goes up by one; with period 3, exits one to three only count and the
      // fourth exit shows the request.
      prefs.edit().putInt(KEY_EXITS, prefs.getInt(KEY_EXITS, 0) + 1).apply();
      return false;
    }
    // Written before the dialog shows, so a request counts against maxShow even if it is cancelled
    // or the dialog never closes normally.
    prefs.edit().putInt(KEY_EXITS, 0).putInt(KEY_SHOWN, prefs.getInt(KEY_SHOWN, 0) + 1).apply();
    // stars stays null in simple mode, and the positive button only reads it when simple is false.
    final RatingBar stars = simple ? null : new RatingBar(activity);
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    if (simple) {
      builder.setTitle(simpleTitle).setMessage(simpleMessage);
    } else {
      stars.setNumStars(5);
      // The stars keep their own width only when they wrap their content.
      FrameLayout frame = new FrameLayout(activity);
      frame.addView(stars, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
          LayoutParams.WRAP_CONTENT, Gravity.CENTER));
      builder.setMessage(text).setView(frame);
    }
    builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
      // Once rated, the user is not asked again.
      prefs.edit().putInt(KEY_SHOWN, maxShow).apply();
      // simple short-circuits the test before stars is touched, since stars is null in that mode.
      boolean market = simple || stars.getRating() > cutoff;
      if (market) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + activity.getPackageName())));
      } else if (after != null) {
        Toast.makeText(activity, after, Toast.LENGTH_LONG).show();
      }
      // The callback gets the boolean market, so it also hears when a low rating only showed the
      // after message.
      if (marketCallback != null) {
        marketCallback.onResult(market);
      }
    });
    // Cancel only closes the dialog; the dismiss listener then finishes the activity just as for
    // Ok.
    builder.setNegativeButton(android.R.string.cancel, null);
    // Runs after Ok, Cancel or a back press, so the activity finishes in every case.
    builder.setOnDismissListener(dialog -> activity.finish());
    builder.show();
    // True tells the caller the exit is handed to the dialog, which finishes the activity when it
    // closes.
    return true;
  }
}
