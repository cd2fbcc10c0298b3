/*
 * Dialog button handler that runs the given Runnable and then cancels the dialog; confirmDelete
 * uses it for the positive button.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.content.DialogInterface;

final class RunOnOkListener implements DialogInterface.OnClickListener {
    final Runnable runnable;

    RunOnOkListener(Runnable runnable2) {
      runnable = runnable2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
      runnable.run();
      dialog.cancel();
    }
  }
