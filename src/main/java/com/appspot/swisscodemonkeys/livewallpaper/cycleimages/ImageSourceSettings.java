/*
 * Decides which media-store images the wallpaper may use and keeps that choice in default shared
 * preferences. The mode comes from preferences or, if none is stored, from manifest meta-data.
 * buildQuery turns a mode into a MediaQuery, and sampleImagePaths runs that query and draws a
 * random subset. The custom mode uses a saved ";"-separated path list instead. saveSelection
 * writes the paths, the mode and a fresh random update id, which WallpaperRenderer compares to
 * know when to reload. scanNext walks a list of folders one at a time through the platform media
 * scanner.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * This class contains logic to restrict the set of included images based on mode and settings.
 */
@TargetApi(Build.VERSION_CODES.DONUT)
public class ImageSourceSettings {
    static final String TAG = ImageSourceSettings.class.getSimpleName();
    private static final String[] PROJECTION = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA };
    /**
     * Folder name from meta-data, matched as a path segment in queries; null when that meta-data
     * is absent.
     */
    final String defaultFolder;
    final private SourceMode defaultMode;
    /**
     * Application context, so the singleton does not keep a reference to the activity or service
     * that created it.
     */
    final Context appContext;
    private final Random r = new Random();
    /**
     * Created on the first getInstance call and kept for the process; contexts passed to later
     * calls are ignored.
     */
    private static ImageSourceSettings instance;

    private ImageSourceSettings(Context context) {
        this.appContext = context.getApplicationContext();
        defaultFolder = readMetaString("scm.livewallpaper.cycleimages.default_folder");
        // Without a default_mode key the default is the default folder if one is named, else all
        // images. An explicit key wins and goes through fromKey, which throws on an unknown key.
        SourceMode defaultDefaultMode = (defaultFolder == null) ? SourceMode.MODE_ALL_IMAGES : SourceMode.MODE_DEFAULT_FOLDER;
        String defaultModeString = readMetaString("scm.livewallpaper.cycleimages.default_mode");
        defaultMode = (defaultModeString != null) ? SourceMode.fromKey(defaultModeString) : defaultDefaultMode;
    }

    public static synchronized ImageSourceSettings getInstance(final Context context) {
        if (instance == null) {
            instance = new ImageSourceSettings(context);
        }
        return instance;
    }

    private String readMetaString(final String key) {
        String result = null;
        try {
            PackageManager packageManager = appContext.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            // A missing meta-data bundle throws here, and the catch turns that into null.
            result = metaData.getString(key);
        } catch (Exception e) {
            // Missing package info or meta-data: the value stays null.
        }
        return result;
    }

    /**
     * Composes paths from the given list into string, separated by ";". No leading and trailing semicolons.
     * @param paths list of absolute paths to image files:
     * @return ";"-separated list of supplied paths.
     */
    public static String joinPaths(List<String> paths) {
        // Example: ["/a.jpg", "/b.jpg"] becomes "/a.jpg;/b.jpg", the form getCustomPaths splits;
        // an empty list gives an empty string.
        StringBuilder joinedPaths = new StringBuilder();
        if (paths.size() > 0) {
            joinedPaths.append(paths.get(0));
        }
        for (int i = 1; i < paths.size(); i++) {
            String path = paths.get(i);
            joinedPaths.append(";").append(path);
        }
        return joinedPaths.toString();
    }

    @SuppressLint("NewApi")
    private static String getDcimPath() {
        // This Environment call exists only from API 8; buildQuery switches to all images below
        // Froyo before reaching it.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }

    public final MediaQuery buildQuery(final SourceMode mode) {
        MediaQuery sql = new MediaQuery();

        // Add minimal width and height constraints on API 16+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The width and height columns exist from API 16, so the 200-pixel minimum is applied
            // only there.
            sql.addCondition("width >= ?", Integer.toString(200));
            sql.addCondition("height >= ?", Integer.toString(200));
        }

        switch (mode) {
            case MODE_DEFAULT_AND_CAMERA_FOLDER:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
                    // Each fallback returns a fresh query from a recursive call, so the size
                    // conditions added above are not duplicated.
                    return buildQuery(SourceMode.MODE_ALL_IMAGES);
                } else if (defaultFolder == null) {
                    return buildQuery(SourceMode.MODE_CAMERA_FOLDER);
                }
                // With default folder "Wallpapers" the args are "%/Wallpapers/%", which matches
                // that folder anywhere in a path, and the DCIM path plus "/%", which matches
                // anything under DCIM, including subfolders.
                String[] args = new String[] { "%/" + defaultFolder + "/%", getDcimPath() + "/%" };
                sql.addCondition("(_data like ? OR _data like ?)", args);
                break;
            case MODE_CAMERA_FOLDER:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
                    return buildQuery(SourceMode.MODE_ALL_IMAGES);
                }
                sql.addCondition("_data like ?", getDcimPath() + "/%");
                break;
            case MODE_DEFAULT_FOLDER:
                // With no default folder this mode has no path filter, so it returns every image.
                if (defaultFolder != null) {
                    sql.addCondition("_data like ?", "%/" + defaultFolder + "/%");
                }
                break;
            // All-images and custom modes get only the size conditions; custom paths are not
            // filtered here.
            default:
                break;
        }
        return sql;
    }

    public final String getPathForId(final long id) {
        String path = null;

        // Single-row lookup by media id; the path stays null when no row matches.
        final Cursor cursor = appContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.Media.DATA }, MediaStore.Images.Media._ID + " = ?",
                new String[] { Long.toString(id) }, null);

        try {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }

        return path;
    }

    public final Set<String> getCustomPaths() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        // Duplicate paths in the stored string collapse into one set entry.
        String paths = prefs.getString("scm.cycleimages.paths", null);
        // When nothing has been saved yet (or "" by a non-custom mode), the result is an empty,
        // unmodifiable set.
        return paths == null || paths.length() == 0 ? Collections.<String> emptySet() : new HashSet<String>(Arrays.asList(paths.split(";")));
    }

    public final void saveSelection(final SourceMode mode, final String selectedImagesStringData) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(appContext).edit();
        editor.putString("scm.cycleimages.paths", selectedImagesStringData);
        editor.putString("scm.cycleimages.mode", mode.key);
        // A new random id on each save lets the renderer notice the change even when the paths and
        // mode are unchanged.
        editor.putInt("scm.cycleimages.update_id", r.nextInt());
        editor.commit();
    }

    /**
     * Consumes remaining from the front. An empty or unreadable folder (listFiles returns null)
     * moves on at once in the same call stack. Otherwise the next step waits for the scanner to
     * report this folder's last file. onComplete runs once the list is empty.
     */
    final void scanNext(List<File> remaining, Runnable onComplete) {
        if (remaining.size() == 0) {
            onComplete.run();
            return;
        }

        File dir = remaining.remove(0);
        Runnable runNext = new FolderScanTask(this, remaining, onComplete);
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            runNext.run();
            return;
        }

        String[] filenames = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            filenames[i] = files[i].getAbsolutePath();
        }
        // Only this last path is watched, so the next folder starts when the scanner reports it.
        String lastFile = filenames[filenames.length - 1];
        MediaScannerConnection
                .scanFile(appContext, filenames, null, new MediaScanListener(this, lastFile, runNext));
    }

    public final SourceMode getMode() {
        String mode;
        mode = PreferenceManager.getDefaultSharedPreferences(appContext).getString("scm.cycleimages.mode", null);
        // A stored key that fromKey does not know makes this throw IllegalArgumentException.
        SourceMode m = (mode == null) ? defaultMode : SourceMode.fromKey(mode);
        return m;
    }

    /**
     * @return a random sample of about 500 images' paths (all of them when there are fewer).
     */
    public final Set<String> sampleImagePaths(final SourceMode mode) {
        Set<String> result = null;
        MediaQuery sql = buildQuery(mode);
        final Cursor cursor = appContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                sql.where.toString(), sql.getArgs(), null);
        try {
            result = new HashSet<String>();
            float d = 1;
            // Each row is kept with probability d: 2000 rows gives d = 0.25 and about 500 paths;
            // 300 rows keeps d = 1 and all 300.
            if (cursor.getCount() > 500)
                d = 500 / (float) cursor.getCount();
            while (cursor.moveToNext()) {
                if (Math.random() < d) {
                    // The set drops duplicate paths, so the result can be smaller than the number
                    // of kept rows.
                    result.add(cursor.getString(1));
                }
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
