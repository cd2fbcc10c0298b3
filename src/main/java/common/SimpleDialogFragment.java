package common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A DialogFragment with a title, a message and Ok/Cancel buttons.
 */
public class SimpleDialogFragment extends DialogFragment {

  /**
   * The name of the Intent action used for this dialog's callbacks.
   */
  public static final String ACTION_NAME = SimpleDialogFragment.class.getName()
      + ".ACTION";


  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    // Arguments must be set and carry the "Title", "Message", "Cancel" and "Ok" strings. Without
    // arguments this throws.
    builder.setTitle(getArguments().getString("Title"));
    builder.setMessage(getArguments().getString("Message"));
    // A null listener makes Cancel only dismiss the dialog.
    builder.setNegativeButton(getArguments().getString("Cancel"), null);
    builder.setPositiveButton(getArguments().getString("Ok"),
        new OkClickListener(this));
    Dialog dialog = builder.create();
    // Touching outside does not dismiss; only the buttons or back close it.
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }
}
