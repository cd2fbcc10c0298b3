/*
 * For the pseudo-package "save_to_gallery", shows a long toast confirming the save and returns
 * true; any other package leaves the intents untouched and returns false.
 */
package chooser.handlers;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import chooser.IntentHandler;

import com.appspot.swisscodemonkeys.R;

/**
 * Handles save to gallery events.
 */
public final class SaveToGalleryHandler implements IntentHandler {

  @Override
  public boolean handle(Context context, String pack, Intent originalIntent,
      Intent newIntent) {
    // Exact, case-sensitive match.
    if (pack.equals("save_to_gallery")) {
      Toast.makeText(
          context, context.getString(R.string.savedToGallery), Toast.LENGTH_LONG).show();
      return true;
    }
    return false;
  }
}
