/*
 * Shows long toasts for failures and a shared progress dialog on the host activity. handleError
 * picks the message by the throwable's type: an OutOfMemoryError gets its own text, and anything
 * else gets the generic one.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import android.app.ProgressDialog;
import android.widget.Toast;

import common.ActivityHost;

import com.appspot.swisscodemonkeys.R;

/**
 * A simple class showing toasts for the various error conditions in the app.
 */
public class ErrorHandler {
  private static final String TAG = ErrorHandler.class.getSimpleName();
  public final ActivityHost host;
  public final ProgressDialog progressDialog;

  public ErrorHandler(ActivityHost host) {
    this.host = host;
    // One dialog is built per handler and reused by every showProgress call. The user cannot
    // cancel it, so it stays up until code closes it.
    progressDialog = new ProgressDialog(host.getHostActivity());
    progressDialog.setCancelable(false);
    progressDialog.setMessage(host.getHostActivity().getString(R.string.pleaseWait));
  }

  public final void showErrorToast() {
    Toast toast = Toast.makeText(host.getHostActivity(), R.string.genericError, Toast.LENGTH_LONG);
    toast.show();
  }

  public final void handleError(Throwable throwable) {
    if (throwable instanceof OutOfMemoryError) {
      showOutOfMemoryToast();
    } else {
      showErrorToast();
    }
  }

  public final void showOutOfMemoryToast() {
    Toast toast = Toast.makeText(host.getHostActivity(), R.string.outOfMemory, Toast.LENGTH_LONG);
    toast.show();
  }

  public final void showProgress() {
    host.showDialog(progressDialog);
  }
}
