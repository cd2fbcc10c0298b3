/*
 * Builds the flag dialog: one radio button per FLAG_OPTIONS entry is added to the layout's option
 * group. The OK button gets a listener that submits the flag, and the cancel button one that
 * dismisses the dialog. FlagSubmitListener maps the checked button back to its option by position,
 * so the order of optionButtons has to match FLAG_OPTIONS.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.gallery.proto.RatingFlag;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog that allows the user to flag images.
 */
public final class FlagDialog extends Dialog {
  /**
   * All the flag options that the user can choose from.
   */
  static final FlagOption[] FLAG_OPTIONS = {
      new FlagOption(R.string.flagAdult, RatingFlag.FLAG_ADULT),
      new FlagOption(R.string.flagViolence, RatingFlag.FLAG_VIOLENCE),
      new FlagOption(R.string.flagHateful, RatingFlag.FLAG_HATEFUL),
      new FlagOption(R.string.flagQuality, RatingFlag.FLAG_QUALITY),
      new FlagOption(R.string.flagLicense, RatingFlag.FLAG_LICENSE),
      new FlagOption(R.string.flagOther, RatingFlag.FLAG_OTHER),
  };

  final ItemDetails item;
  /**
   * Filled once in the constructor; index i holds the button for FLAG_OPTIONS[i].
   */
  List optionButtons = new ArrayList();
  private Button okButton;
  private Button cancelButton;
  private RadioGroup optionGroup;

  public FlagDialog(Context context, ItemDetails item) {
    super(context);
    // The layout is set first because the findViewById calls below look in it.
    setContentView(R.layout.flagDialog);
    setTitle(R.string.flagDialogTitle);
    setCancelable(true);

    okButton = (Button) findViewById(R.id.okButton);
    cancelButton = (Button) findViewById(R.id.cancelButton);
    optionGroup = (RadioGroup) findViewById(R.id.flagOptions);

    this.item = item;

    // Needs optionGroup assigned above, since each new button is added to it.
    addOptionButtons();

    okButton.setOnClickListener(new FlagSubmitListener(this));
    cancelButton.setOnClickListener(new FlagCancelListener(this));
  }

  private void addOptionButtons() {
    for (FlagOption flagOption : FLAG_OPTIONS) {
      RadioButton button = new RadioButton(getContext());
      button.setText(getContext().getString(flagOption.labelResId));
      optionButtons.add(button);
      optionGroup.addView(button);
    }
  }
}
