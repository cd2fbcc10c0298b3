/*
 * Closes the activity's scan progress dialog when run; FolderScanClickListener either runs it at
 * once or hands it to the folder scan as the callback that finishes it.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import common.DialogUtils;

final class DismissProgressRunnable implements Runnable {
    final ImageSelectionModeActivity activity;
    
    DismissProgressRunnable(ImageSelectionModeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        DialogUtils.dismiss(activity.scanDialog);
    }
}
