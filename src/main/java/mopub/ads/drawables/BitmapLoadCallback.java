/*
 * Receives the bitmap loaded for a LoadingLevelDrawable and adds it as the drawable for levels 9
 * to 11. It then selects level 10 and runs the optional onLoaded hook.
 */
package mopub.ads.drawables;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import common.AdLoadCallback;

final class BitmapLoadCallback implements AdLoadCallback {
    final LoadingLevelDrawable owner;

    BitmapLoadCallback(LoadingLevelDrawable drawable) {
        this.owner = drawable;
    }

    @Override
    public final void onResult(Object value) {
        Bitmap bitmap = ((Bitmap) value);

        this.owner.addLevel(9, 11, new BitmapDrawable(this.owner.context.getResources(), bitmap));
        // The stored level has to change before setLevel, because onLevelChange forces the
        // drawable back to that stored value.
        this.owner.level = 10;
        this.owner.setLevel(this.owner.level);

        if (this.owner.onLoaded != null) {
            this.owner.onLoaded.run();
        }
    }

}
