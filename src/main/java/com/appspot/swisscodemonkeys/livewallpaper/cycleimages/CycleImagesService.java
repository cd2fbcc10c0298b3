/*
 * Live wallpaper service whose engines are CycleImagesEngine instances, plus a helper that sends
 * an analytics ping at most once a day.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.service.wallpaper.WallpaperService;

import com.appspot.swisscodemonkeys.livewallpaper.GLWallpaperService;

import ad.view.ScmAnalytics;

@TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
public class CycleImagesService extends GLWallpaperService {
    @SuppressWarnings("unused")
    private static final String TAG = CycleImagesService.class.getSimpleName();

    /**
     * Held in a static field, so the 24-hour window lasts only as long as the process does;
     * starting at 0 makes the first call in each process always send.
     */
    private static long lastDailyPing = 0;

    public static void trackDailyUsage(Context context) {
        long now = System.currentTimeMillis();
        // The number of whole seconds since the last ping must exceed 86400: at exactly 86400 s
        // nothing is sent, and at 86401 s the event fires and the window restarts.
        if ((now - lastDailyPing) / 1000 > 24 * 3600) {
            lastDailyPing = now;
            ScmAnalytics.start(context);
            ScmAnalytics.trackEvent("lwp", "daily", "visible", 1L);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new CycleImagesEngine(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
