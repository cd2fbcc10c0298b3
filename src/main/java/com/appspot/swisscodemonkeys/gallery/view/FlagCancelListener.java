/*
 * Closes the flag dialog from its cancel button without logging any flag.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import android.view.View;

final class FlagCancelListener implements View.OnClickListener {
  final FlagDialog dialog;

  FlagCancelListener(FlagDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    dialog.dismiss();
  }
}
