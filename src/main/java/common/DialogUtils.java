/*
 * Wraps Dialog.dismiss so a null or hidden dialog is skipped and an IllegalArgumentException is
 * printed instead of thrown to the caller.
 */
package common;

import android.app.Dialog;

/**
 * Dialog helpers.
 */
public final class DialogUtils {

  private DialogUtils() {
  }

  /**
   * Dismisses the dialog if it is showing. A dialog whose window is already gone is ignored.
   */
  public static void dismiss(Dialog dialog) {
    if (dialog != null && dialog.isShowing()) {
      try {
        dialog.dismiss();
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      }
    }
  }
}
