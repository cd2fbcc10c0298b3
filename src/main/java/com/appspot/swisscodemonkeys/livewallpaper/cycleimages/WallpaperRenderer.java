/*
 * GL renderer for the wallpaper that draws through a BackgroundRenderer and feeds it a new texture
 * whenever a slide ends. At each slide end, loadNextImage rebuilds the candidate path list if the
 * saved update id changed, picks a random path and decodes it on a new thread. The decoded bitmap
 * waits in pendingBitmap under the object lock until the next onDrawFrame takes it and uploads it
 * as a texture. The loading flag keeps at most one decode in flight, from its compare-and-set
 * until the upload or a failure.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.preference.PreferenceManager;

import com.appspot.swisscodemonkeys.image.BitmapLoader;
import com.appspot.swisscodemonkeys.gl.Texture;
import com.appspot.swisscodemonkeys.gl.TextureLoader;
import com.appspot.swisscodemonkeys.render.background.BackgroundRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class WallpaperRenderer implements GLSurfaceView.Renderer {
    static final String TAG = WallpaperRenderer.class.getSimpleName();

    BackgroundRenderer delegate;

    /**
     * Area passed to the delegate on each surface change; these fields are not set in this class.
     */
    int sizeX;
    int sizeY;

    int offsetX;
    int offsetY;

    private final Context appContext;
    private Bitmap pendingBitmap;
    private final Random r = new Random();

    /**
     * Update id seen when imagePaths was last built; it is null until the first load, so that
     * first load always happens.
     */
    private Integer lastUpdateId;
    List<String> imagePaths;

    /**
     * True from the moment a load starts until its texture is uploaded or the load fails.
     */
    AtomicBoolean loading = new AtomicBoolean(false);

    final BitmapLoader decoder = new BitmapLoader();

    public WallpaperRenderer(final Context context) {
        delegate = new RefreshingRenderer(this);

        // Decoder limits; the upper one matches the 1024 passed to TextureLoader.
        decoder.setMaxSize(1024);
        decoder.setMinSize(128);

        this.appContext = context.getApplicationContext();
    }

    public static void noop() {
    }

    /**
     * Called from the loader thread; it shares the lock with takePendingBitmap on the GL side, so
     * the handoff is atomic.
     */
    final synchronized void setPendingBitmap(final Bitmap bitmap) {
        this.pendingBitmap = bitmap;
    }

    /**
     * Returns the waiting bitmap at most once, clearing the slot.
     */
    private synchronized Bitmap takePendingBitmap() {
        Bitmap bmp = pendingBitmap;
        pendingBitmap = null;
        return bmp;
    }

    final void loadNextImage() {
        SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(ImageSourceSettings.getInstance(appContext).appContext);
        int updateId = defaultPreferences.getInt("scm.cycleimages.update_id", 0);
        // Unboxing compares the values, so each new random id from saveSelection triggers a
        // rebuild.
        if (lastUpdateId == null || lastUpdateId != updateId) {
            imagePaths = loadImagePaths();
            lastUpdateId = updateId;
        }
        // compareAndSet claims the flag, so a slide that ends while a decode is running starts
        // nothing. An empty list makes nextInt throw, and the catch releases the flag.
        if (imagePaths != null && loading.compareAndSet(false, true)) {
            try {
                String path = imagePaths.get(r.nextInt(imagePaths.size()));
                new Thread(new BitmapLoadTask(this, path)).start();
            } catch (Throwable t) {
                loading.set(false);
            }
        }
    }

    public final List<String> loadImagePaths() {
        Set<String> paths;
        ImageSourceSettings settings = ImageSourceSettings.getInstance(appContext);
        SourceMode mode = settings.getMode();
        if (mode == SourceMode.MODE_CUSTOM_IMAGES) {
            paths = settings.getCustomPaths();
        } else {
            paths = settings.sampleImagePaths(mode);
        }
        if (paths.size() == 0) {
            // No images for the selected mode: fall back to all images.
            paths = ImageSourceSettings.getInstance(appContext).sampleImagePaths(SourceMode.MODE_ALL_IMAGES);
        }
        // Copied into a list for random indexing; it is still empty when no image matches at all.
        return new ArrayList<String>(paths);
    }

    @Override
    public void onDrawFrame(final GL10 gl) {
        // The current frame is drawn first, and only then is a newly decoded texture added.
        delegate.onDrawFrame(gl);
        Bitmap pendingBitmap = takePendingBitmap();
        if (pendingBitmap != null) {
            try {
                Texture t = TextureLoader.loadTexture(gl, pendingBitmap, 1024);
                delegate.addTexture(t);
            } catch (java.lang.OutOfMemoryError ooe) {
                System.gc();
            }
            loading.set(false);
        }
    }

    @Override
    public void onSurfaceChanged(final GL10 gl, final int width, final int height) {
        delegate.onSurfaceChanged(gl, width, height);
        delegate.setArea(sizeX, sizeY, offsetX, offsetY);
    }

    @Override
    public void onSurfaceCreated(final GL10 gl, final EGLConfig config) {
        delegate.onSurfaceCreated(gl, config);
    }
}
