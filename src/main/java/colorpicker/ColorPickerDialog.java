/*
 * Builds a colour-picker dialog from the layoutPicker layout. It holds a ColorPickerView, two
 * ColorPickerPanelViews for the old and new colours, and a confirm button. The dialog registers
 * itself on the picker, so each reported colour change is copied into the new-colour panel.
 * Pressing the confirm button dismisses the dialog and passes that panel's colour to listener, if
 * one is set. initViews runs from both constructors and looks up every view that the two callbacks
 * later use.
 */
package colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import common.DialogUtils;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.ui.LayoutIds;
import com.appspot.swisscodemonkeys.ui.LayoutRoot;

public final class ColorPickerDialog extends Dialog implements View.OnClickListener, ColorPanelListener {
    ColorPickerView colorPicker;
    /**
     * Package-visible so the owning code can assign it after construction; when it stays null,
     * onClick only dismisses the dialog.
     */
    OnColorChangedListener listener;
    private ColorPickerPanelView newColorPanel;
    private ColorPickerPanelView oldColorPanel;
    private View confirmButton;

    /**
     * Passes color as both the old and the new colour, so the two panels start out the same.
     */
    public ColorPickerDialog(Context context, int color) {
        super(context);
        initViews(color, color);
    }

    public ColorPickerDialog(Context context, int oldColor, int newColor) {
        super(context);
        initViews(oldColor, newColor);
    }

    private void initViews(int oldColor, int newColor) {
        // Requests a window surface with 8 bits each for red, green, blue and alpha.
        getWindow().setFormat(PixelFormat.RGBA_8888);
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.layoutPicker, null);
        setContentView(view);
        setTitle(LayoutRoot.resId);
        this.colorPicker = (ColorPickerView) view.findViewById(R.id.colorPickerView);
        this.oldColorPanel = (ColorPickerPanelView) view.findViewById(R.id.oldColorPanel);
        this.newColorPanel = (ColorPickerPanelView) view.findViewById(R.id.newColorPanel);
        this.confirmButton = view.findViewById(R.id.okButton);
        LinearLayout linearLayout = (LinearLayout) this.oldColorPanel.getParent();
        // Pads the panel row on both sides by the picker's padding, rounded to whole pixels, so
        // 7.6 becomes 8.
        linearLayout.setPadding(Math.round(this.colorPicker.padding), 0, Math.round(this.colorPicker.padding), 0);
        // The listener is registered before setColor(newColor, true), so any change reported during
        // that call already reaches newColorPanel.
        this.colorPicker.setOnColorChangedListener(this);
        this.oldColorPanel.setColor(oldColor);
        this.colorPicker.setColor(newColor, true);
        this.confirmButton.setOnClickListener(this);
    }

    @Override
    public final void onColorChanged(int color) {
        this.newColorPanel.setColor(color);
    }

    @Override
    public final void onClick(View view) {
        // Dismissal comes first, so the dialog is already closing when onColorSelected is called.
        DialogUtils.dismiss(this);
        if (this.listener != null) {
            // Reads the colour from newColorPanel, which holds the last value that onColorChanged
            // wrote there.
            this.listener.onColorSelected(this.newColorPanel.color);
        }
    }
}
