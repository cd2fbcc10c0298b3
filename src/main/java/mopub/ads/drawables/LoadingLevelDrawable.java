/*
 * Shows a placeholder while a bitmap loads from a URL, then shows the bitmap. The drawable keeps
 * its level in a field and rejects every other level, so only BitmapLoadCallback, which updates
 * that field, can move it from placeholder to bitmap.
 */
package mopub.ads.drawables;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LevelListDrawable;

import common.ImageViewUtil;

public final class LoadingLevelDrawable extends LevelListDrawable {
    Context context;
    private int resId;

    /**
     * Optional hook run after the bitmap is in place. Null means none.
     */
    Runnable onLoaded;

    /**
     * Level this drawable insists on: 1 while loading, 10 once loaded.
     */
    int level;

    public LoadingLevelDrawable(Context context, int resId, String url) {
        this.context = context;
        this.resId = resId;

        // Level 1 shows the placeholder until the bitmap is added at level 10
        if (resId != 0) {
            addLevel(0, 2, context.getResources().getDrawable(resId));
        } else {
            addLevel(0, 2, new ColorDrawable(Color.TRANSPARENT));
        }

        this.level = 1;
        setLevel(this.level);

        ImageViewUtil.loadBitmap(null, url, new BitmapLoadCallback(this));
    }

    @Override
    protected final boolean onLevelChange(int level) {
        // Outside level changes are undone here. The nested setLevel passes the stored level back
        // in, which matches, so the recursion stops after one step.
        if (level != this.level) {
            setLevel(this.level);
        }

        return super.onLevelChange(this.level);
    }
}
