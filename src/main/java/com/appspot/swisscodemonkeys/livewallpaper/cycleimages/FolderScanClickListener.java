package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class FolderScanClickListener implements View.OnClickListener {
    final ImageSelectionModeActivity activity;
    
    FolderScanClickListener(ImageSelectionModeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // The dialog is shown first, and the callback passed to scanNext dismisses it.
        activity.scanDialog.show();
        ImageSourceSettings settings = ImageSourceSettings.getInstance(activity.getApplicationContext());
        final DismissProgressRunnable callback = new DismissProgressRunnable(activity);
        if (settings.defaultFolder == null) {
            // No default folder configured; nothing to scan, so the dialog closes at once.
            callback.run();
        } else {
            // Arrays.asList gives a fixed-size list, so the two folders are copied into an ArrayList.
            // Scan the default folder and the camera folder.
            final List searchPaths = Arrays.asList(
                    new File(Environment.getExternalStorageDirectory(), settings.defaultFolder),
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
            settings.scanNext(new ArrayList(searchPaths), callback);
        }
    }
}
