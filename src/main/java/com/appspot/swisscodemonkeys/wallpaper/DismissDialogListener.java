/*
 * Dialog button handler that only dismisses the dialog; it serves as the cancel action of the
 * set-wallpaper confirmation.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
  final WallpaperDetailsPresenter presenter;

  DismissDialogListener(WallpaperDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
