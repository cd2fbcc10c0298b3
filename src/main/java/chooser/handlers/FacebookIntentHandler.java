package chooser.handlers;

import android.content.Context;
import android.content.Intent;

import chooser.IntentHandler;

/**
 * Handles share intents for Facebook.
 */
public final class FacebookIntentHandler implements IntentHandler {

  /**
   * Null-safe check: an intent without a MIME type never matches.
   */
  private static boolean startsWithType(Intent intent, String type) {
    return intent.getType() != null && intent.getType().startsWith(type);
  }

  @Override
  public boolean handle(
      Context context, String pack, Intent originalIntent, Intent newIntent) {
    // If requested, redirect to this app's own Facebook upload activity.
    if (pack.equals("com.facebook.katana")) {
      // The redirect needs both the Facebook package and an explicit true extra; the text
      // replacement below applies either way.
      if (originalIntent.getBooleanExtra("use_facebook_scm_activity",
          false)) {
        // Determine what activity to start
        if (startsWithType(newIntent, "video/")) {
          newIntent.setClassName(context,
              "com.appspot.swisscodemonkeys.video.upload.FacebookVideoUploadActivity");
        } else {
          newIntent.setClassName(context,
              "com.appspot.swisscodemonkeys.facebook.FacebookUploadActivity");
        }
      }
      // Applies to any share carrying neither an image type nor a stream, redirected or not. With
      // no replacement URL, the existing text is overwritten with an empty string.
      if (!startsWithType(newIntent, "image/")
          && !newIntent.hasExtra(Intent.EXTRA_STREAM)) {
        // If there is no image, replace the text with the
        // replacement text or empty text.
        String replacementText =
            originalIntent.getStringExtra("replacement_url");
        if (replacementText == null) {
          replacementText = "";
        }
        newIntent.putExtra(Intent.EXTRA_TEXT, replacementText);
      }
    }
    return false;
  }
}
