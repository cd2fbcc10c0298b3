/*
 * Single-method listener that receives the final colour as an ARGB int.
 */
package colorpicker;

/**
 * Told the colour confirmed in a ColorPickerDialog.
 */
public interface OnColorChangedListener {
    void onColorSelected(int color);
}
