/*
 * Maps the checked button of the mode radio group to a SourceMode. For every mode except custom
 * images, the mode is saved at once and remembered as the activity's checked id. The custom mode
 * saves nothing here.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.widget.RadioGroup;

import com.appspot.swisscodemonkeys.R;

final class ModeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ImageSelectionModeActivity activity;
    
    ModeCheckedListener(ImageSelectionModeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The id is read from the activity's group rather than from the checkedId argument.
        final int checked = activity.modeGroup.getCheckedRadioButtonId();
        SourceMode mode;
        if (checked == R.id.mode_default_folder) {
            mode = SourceMode.MODE_DEFAULT_FOLDER;
        } else if (checked == R.id.mode_camera_folder) {
            mode = SourceMode.MODE_CAMERA_FOLDER;
        } else if (checked == R.id.mode_default_and_camera_folder) {
            mode = SourceMode.MODE_DEFAULT_AND_CAMERA_FOLDER;
        } else if (checked == R.id.mode_all_images) {
            mode = SourceMode.MODE_ALL_IMAGES;
        } else if (checked == R.id.mode_custom_images){
            mode = SourceMode.MODE_CUSTOM_IMAGES;
        } else {
            // Any other id throws, including -1, which RadioGroup returns when no button is
            // checked.
            throw new IllegalStateException("bad mode");
        }
        // For custom images, checkedModeId keeps the previous choice.
        if (mode != SourceMode.MODE_CUSTOM_IMAGES) {
            // The non-custom modes are saved with an empty string as the second argument.
            ImageSourceSettings.getInstance(activity).saveSelection(mode, "");
            activity.checkedModeId = activity.modeGroup.getCheckedRadioButtonId();
        }
    }
}
