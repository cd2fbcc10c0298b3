package chooser;

import android.content.Context;
import android.content.Intent;

/**
 * Adjusts a share intent for the app the user picked.
 */
public interface IntentHandler {
  /**
   * May change newIntent, the copy addressed to the picked package pack. True if the handler dealt
   * with the share itself, so newIntent must not be started.
   */
  boolean handle(Context context, String pack, Intent originalIntent, Intent newIntent);
}
