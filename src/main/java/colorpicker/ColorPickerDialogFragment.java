package colorpicker;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

public class ColorPickerDialogFragment extends DialogFragment implements OnColorChangedListener {
    public static final String TAG = ColorPickerDialogFragment.class.getName();
    public static final String NEW_COLOR_ACTION = ColorPickerDialogFragment.TAG + ".ACTION_NEW_COLOR";
    private ColorPickerDialog dialog;

    /**
     * The argument keys InitialColor and ColorName must match the ones read back in
     * onCreateDialog and onColorSelected.
     */
    public static void showDialog(FragmentActivity fragmentActivity, int initialColor, String colorName) {
        Bundle bundle = new Bundle();
        bundle.putInt("InitialColor", initialColor);
        bundle.putString("ColorName", colorName);
        ColorPickerDialogFragment colorPickerDialogFragment = new ColorPickerDialogFragment();
        colorPickerDialogFragment.setArguments(bundle);
        colorPickerDialogFragment.show(fragmentActivity.getSupportFragmentManager(), TAG);
    }

    @Override
    public final void onColorSelected(int color) {
        Intent intent = new Intent(NEW_COLOR_ACTION);
        intent.putExtra("Color", color);
        // ColorName goes back out unchanged from the value given to showDialog.
        intent.putExtra("ColorName", getArguments().getString("ColorName"));
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        int initialColor = getArguments().getInt("InitialColor");
        // A null bundle means first creation. After recreation, the color that onSaveInstanceState
        // saved under CurrentColor is restored, while initialColor still feeds the old-color panel.
        int currentColor = bundle == null ? initialColor : bundle.getInt("CurrentColor");
        this.dialog = new ColorPickerDialog(getActivity(), initialColor, currentColor);
        this.dialog.listener = this;
        return this.dialog;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // This relies on onCreateDialog having run first, since this.dialog is only assigned there.
        ColorPickerView colorPickerView = this.dialog.colorPicker;
        bundle.putInt("CurrentColor", Color.HSVToColor(colorPickerView.alpha, new float[]{colorPickerView.hue, colorPickerView.saturation, colorPickerView.value}));
    }
}
