/*
 * Dialog button handler that only cancels its dialog; WallpaperUtils.confirmDelete uses it for the
 * negative button.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
      dialog.cancel();
    }
  }
