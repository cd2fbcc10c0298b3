/*
 * Settings screen where the user picks which images the wallpaper cycles through. Its radio
 * buttons map one-to-one to SourceMode values. onCreate checks the button for the stored mode and
 * records it in checkedModeId. Choosing custom images goes through ImageSelectionActivity: a
 * successful result saves the returned paths with MODE_CUSTOM_IMAGES and makes the current radio
 * the committed one, while any other result re-checks the previously committed radio. Leaving with
 * back reports the saved mode to analytics.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import common.SCMActionBarActivity;

import ad.view.ScmAnalytics;

import com.appspot.swisscodemonkeys.R;

@TargetApi(Build.VERSION_CODES.DONUT)
public class ImageSelectionModeActivity extends SCMActionBarActivity {
    static final String TAG = ImageSelectionModeActivity.class.getSimpleName();

    private RadioButton defaultFolderButton;
    private RadioButton cameraFolderButton;
    private RadioButton defaultAndCameraButton;
    private RadioButton allImagesButton;
    private RadioButton customImagesButton;
    private Button chooseImagesButton;
    ProgressDialog scanDialog;

    RadioGroup modeGroup;
    /**
     * Id of the radio button for the last committed mode, used to undo a check when the picker
     * does not return OK.
     */
    int checkedModeId;

    // Opens the custom image picker; the result arrives in onActivityResult with request code 1.
    static void startImageSelection(ImageSelectionModeActivity activity) {
        activity.startActivityForResult(new Intent(activity, ImageSelectionActivity.class), 1);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // This is tested before the request code, so any non-OK result, for any request, restores
        // the committed radio.
        if (resultCode != RESULT_OK) {
            //Revert to the previous state (because the custom picture selection did not finish properly).
            RadioButton b = (RadioButton) findViewById(checkedModeId);
            b.setChecked(true);
        } else if (requestCode == 1) {
            // The string is stored as-is; getCustomPaths later splits it on ";".
            String selectedImagesStringData = data.getStringExtra("scm.ImageSelectionActivity.SELECTED_IMAGES");
            ImageSourceSettings.getInstance(this).saveSelection(SourceMode.MODE_CUSTOM_IMAGES, selectedImagesStringData);
            // Only at this point does the checked radio become the one to fall back to.
            checkedModeId = modeGroup.getCheckedRadioButtonId();
        }
    }

    @Override
    public void onBackPressed() {
        ImageSourceSettings settings = ImageSourceSettings.getInstance(this);
        // Reports the mode stored in preferences, or the meta-data default when none has been
        // saved.
        ScmAnalytics.trackEvent("lwp_source", "save", settings.getMode().name(), 1L);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ScmAnalytics.start(this);
        setContentView(R.layout.image_selection_mode);

        modeGroup = (RadioGroup) findViewById(R.id.modeGroup);
        defaultFolderButton = (RadioButton) findViewById(R.id.mode_default_folder);
        cameraFolderButton = (RadioButton) findViewById(R.id.mode_camera_folder);
        defaultAndCameraButton = (RadioButton) findViewById(R.id.mode_default_and_camera_folder);
        allImagesButton = (RadioButton) findViewById(R.id.mode_all_images);
        customImagesButton = (RadioButton) findViewById(R.id.mode_custom_images);
        chooseImagesButton = (Button) findViewById(R.id.chooseImagesButton);

        // The application label is filled into the two folder-based radio labels.
        CharSequence appName = getPackageManager().getApplicationLabel(getApplicationInfo());
        defaultFolderButton.setText(getString(R.string.defaultFolderLabel, appName));
        defaultAndCameraButton.setText(getString(R.string.defaultAndCameraFolderLabel, appName));

        //Set listeners for radio clicks
        customImagesButton.setOnClickListener(new ModeButtonClickListener(this));
        // Attached before the initial radio is checked below, so that programmatic check also
        // notifies this listener.
        modeGroup.setOnCheckedChangeListener(new ModeCheckedListener(this));
        chooseImagesButton.setOnClickListener(new FolderScanClickListener(this));

        // chooseImagesButton is hidden below API 8
        boolean hideChooseImagesButtonCondition = Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO;
        int visibility = hideChooseImagesButtonCondition ? View.GONE : View.VISIBLE;
        chooseImagesButton.setVisibility(visibility);

        scanDialog = new ProgressDialog(this);
        scanDialog.setCancelable(false);
        scanDialog.setMessage("Scanning files...");

        //Set proper state for radios, based on preferences
        SourceMode mode = ImageSourceSettings.getInstance(this).getMode();
        int checkedId;
        // Every SourceMode has a radio here; the default branch only fires for a value not listed.
        switch (mode) {
            case MODE_DEFAULT_FOLDER:
                checkedId = R.id.mode_default_folder;
                break;
            case MODE_CAMERA_FOLDER:
                checkedId = R.id.mode_camera_folder;
                break;
            case MODE_DEFAULT_AND_CAMERA_FOLDER:
                checkedId = R.id.mode_default_and_camera_folder;
                break;
            case MODE_ALL_IMAGES:
                checkedId = R.id.mode_all_images;
                break;
            case MODE_CUSTOM_IMAGES:
                checkedId = R.id.mode_custom_images;
                break;
            default:
                throw new IllegalArgumentException("No radio button for mode: " + mode);
        }
        RadioButton b = (RadioButton) findViewById(checkedId);
        b.setChecked(true);
        // Set after setChecked, so during the listener call triggered above checkedModeId still
        // holds its earlier value.
        checkedModeId = checkedId;
    }
}
