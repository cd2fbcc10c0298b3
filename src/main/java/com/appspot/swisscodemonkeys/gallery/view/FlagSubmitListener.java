/*
 * Submits a flag from the dialog. The checked radio button's position selects an entry in
 * FlagDialog.FLAG_OPTIONS, and that entry's RatingFlag is logged through ItemCache as a FLAG event
 * for the item's title. With nothing checked, a toast asks for a choice and the dialog stays open.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.cache.ItemCache;
import com.appspot.swisscodemonkeys.gallery.cache.LogParams;
import com.appspot.swisscodemonkeys.gallery.proto.EventType;
import com.appspot.swisscodemonkeys.gallery.proto.RatingFlag;

final class FlagSubmitListener implements View.OnClickListener {
  final FlagDialog dialog;

  FlagSubmitListener(FlagDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    int flagId = getSelectedOptionId();
    // For example, with the third button checked the index is 2, which maps to FLAG_HATEFUL; -1
    // maps to null.
    RatingFlag flag = flagId == -1 ? null : FlagDialog.FLAG_OPTIONS[flagId].flag;
    if (flag == null) {
      Toast.makeText(dialog.getContext(), R.string.noFlagSelected, Toast.LENGTH_LONG).show();
    } else {
      LogParams params = new LogParams();
      params.flag = flag;
      ItemCache.getInstance(dialog.getContext()).logEvent(dialog.item.getTitle(), EventType.FLAG, params);
      Toast.makeText(dialog.getContext(), R.string.flagSubmitted, Toast.LENGTH_LONG).show();
      // The dialog closes only on this branch, after the event is logged; the no-selection branch
      // leaves it open.
      dialog.dismiss();
    }
  }

  /**
   * Determines the index of the currently selected option.
   *
   * @return the index of the selected option, or -1 if no option is selected.
   */
  private int getSelectedOptionId() {
    // Returns the first checked button in list order.
    for (int i = 0, n = dialog.optionButtons.size(); i < n; i++) {
      if (((RadioButton)dialog.optionButtons.get(i)).isChecked()) {
        return i;
      }
    }
    return -1;
  }
}
