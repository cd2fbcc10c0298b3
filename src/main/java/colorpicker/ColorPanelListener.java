/*
 * One-method callback given the new ARGB colour on every change.
 */
package colorpicker;

/**
 * Told each time the colour of a ColorPickerView changes.
 */
public interface ColorPanelListener {
    void onColorChanged(int color);
}
