/*
 * Image source choices, each with a short key used in preferences and manifest meta-data; fromKey
 * turns a stored key back into its constant.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

public enum SourceMode {
    MODE_DEFAULT_FOLDER("default_folder"),
    MODE_CAMERA_FOLDER("camera_folder"),
    MODE_DEFAULT_AND_CAMERA_FOLDER("default_and_camera"),
    MODE_ALL_IMAGES("all"),
    MODE_CUSTOM_IMAGES("custom");

    final String key;

    private SourceMode(String key) {
        this.key = key;
    }

    /**
     * An unknown key throws IllegalArgumentException and a null key throws NullPointerException,
     * so the callers check for null before calling.
     */
    public static SourceMode fromKey(final String key) {
        SourceMode mode;
        if (key.equals(MODE_DEFAULT_FOLDER.key)) {
            mode = MODE_DEFAULT_FOLDER;
        } else if (key.equals(MODE_CAMERA_FOLDER.key)) {
            mode = MODE_CAMERA_FOLDER;
        } else if (key.equals(MODE_DEFAULT_AND_CAMERA_FOLDER.key)) {
            mode = MODE_DEFAULT_AND_CAMERA_FOLDER;
        } else if (key.equals(MODE_ALL_IMAGES.key)) {
            mode = MODE_ALL_IMAGES;
        } else if (key.equals(MODE_CUSTOM_IMAGES.key)) {
            mode = MODE_CUSTOM_IMAGES;
        } else {
            throw new IllegalArgumentException("Unknown mode id: " + key);
        }
        return mode;
    }
}
