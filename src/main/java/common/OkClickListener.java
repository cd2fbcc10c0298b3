/*
 * On Ok, copies the fragment's arguments into an Intent for SimpleDialogFragment.ACTION_NAME and
 * sends it through LocalBroadcastManager, so only receivers registered in this process see it.
 * Receivers tell dialogs apart by those arguments, and the fragment must still be attached, since
 * its activity supplies the broadcast manager.
 */
package common;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Ok in a SimpleDialogFragment: broadcasts ACTION_NAME within the app, with the dialog's arguments
 * as extras.
 */
final class OkClickListener implements DialogInterface.OnClickListener {
  private final SimpleDialogFragment fragment;

  OkClickListener(SimpleDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent(SimpleDialogFragment.ACTION_NAME);
    intent.putExtras(fragment.getArguments());
    LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(intent);
  }
}
