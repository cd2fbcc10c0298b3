/*
 * Logs a handled error at error level under one tag, falling back to String.valueOf of the
 * throwable when no message is given.
 */
package common;

import android.content.Context;
import android.util.Log;

/**
 * Reports errors that were caught and handled.
 */
public final class ErrorReporter {

  private static final String TAG = "ErrorReporter";

  private ErrorReporter() {
  }

  public static void report(Context context, Throwable t, String message) {
    Log.e(TAG, message != null ? message : String.valueOf(t), t);
  }
}
