/*
 * Attaches the live wallpaper service through the same binder calls the system makes, then draws
 * its renderer frame by frame on a recording GL. This checks which images it loads and when it
 * swaps them. setUp fills a fake media store with one saved image and two camera images, and
 * attach() returns the engine once the renderer has a surface. drawUntilTextures waits for image
 * loading by counting texture creations. The tests change the settings singleton and the clock
 * between steps.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Environment;
import android.os.Looper;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.WindowManager;

import com.appspot.swisscodemonkeys.wallpaperapp.LiveWallpaperService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/** The live wallpaper, attached as the system attaches it, shows and cycles the chosen images. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.appspot.swisscodemonkeys.gl") // frame times from Robolectric's clock
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CycleImagesEngineTest {
    /**
     * Shared by attach and every draw, so texture ids keep counting across a whole test: the
     * renderer's first texture is 1, the first image 2 and the next image 3.
     */
    private final RecordingGL recorder = new RecordingGL();
    /**
     * Set by the connection proxy when the service hands over its engine; tests also send
     * wallpaper commands through it.
     */
    private IWallpaperEngine host;
    private File saved;
    private File camera1;
    private File camera2;

    @Before
    public void setUp() throws IOException {
        // Clears the cached settings, so each test reads them from its own fresh application
        // instead of one built by an earlier test.
        ReflectionHelpers.setStaticField(ImageSourceSettings.class, "instance", null);
        FakeMediaStore media = Robolectric.buildContentProvider(FakeMediaStore.class).create("media").get();
        // The camera images go under DCIM and the saved one under "Wallpaper Images", so each
        // source mode selects a different subset.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        saved = image(media, new File(Environment.getExternalStorageDirectory(), "Wallpaper Images/saved.png"), 640, 480);
        camera1 = image(media, new File(dcim, "a.png"), 800, 600);
        camera2 = image(media, new File(dcim, "b.png"), 600, 800);
    }

    /**
     * Writes a real blank PNG of the given size and adds its row, so both the decoder and the
     * media query find it; the folder is made first so the write has somewhere to go.
     */
    static File image(FakeMediaStore media, File file, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        media.add(file, width, height);
        return file;
    }

    private CycleImagesEngine attach() throws Exception {
        LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
        IWallpaperService wallpaperService = IWallpaperService.Stub.asInterface(
                service.onBind(new Intent(WallpaperService.SERVICE_INTERFACE)));
        // Only two callbacks matter: attachEngine hands over the engine to keep, and asBinder must
        // return a non-null binder. Every other callback returns null.
        IWallpaperConnection connection = (IWallpaperConnection) Proxy.newProxyInstance(
                IWallpaperConnection.class.getClassLoader(), new Class<?>[] {IWallpaperConnection.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("attachEngine")) {
                        host = (IWallpaperEngine) args[0];
                    }
                    return method.getName().equals("asBinder") ? new Binder() : null;
                });
        // The 480 by 800 size matches the onSurfaceChanged call below.
        wallpaperService.attach(connection, new Binder(), WindowManager.LayoutParams.TYPE_WALLPAPER, false,
                480, 800, new Rect(), Display.DEFAULT_DISPLAY, WallpaperManager.FLAG_SYSTEM, null);
        // The service creates the engine from a message on the main looper, so host stays null
        // until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric has no EGL, so the engine's GL thread stops there; the test draws the
        // renderer on the recording GL instead.
        CycleImagesEngine engine = ReflectionHelpers.getField(host, "mEngine");
        // The surface is created before its size is given, the same order the GL thread would use.
        engine.renderer.onSurfaceCreated(recorder.gl, null);
        engine.renderer.onSurfaceChanged(recorder.gl, 480, 800);
        return engine;
    }

    /** Draws frames until the renderer has made the given number of textures (the gradient is 1). */
    private void drawUntilTextures(WallpaperRenderer renderer, int textures) throws InterruptedException {
        // 500 tries 10 ms apart give loading about five seconds. glGenTextures is counted per
        // call, so a call that makes several ids counts once.
        for (int i = 0; i < 500; i++) {
            renderer.onDrawFrame(recorder.gl);
            if (recorder.count("glGenTextures") >= textures) {
                return;
            }
            Thread.sleep(10);
        }
        fail("no texture " + textures);
    }

    @Test
    public void showsAndCyclesTheChosenSource() throws Exception {
        // Saved before attach, so the engine starts with the camera mode already chosen.
        ImageSourceSettings.getInstance(RuntimeEnvironment.getApplication())
                .saveSelection(SourceMode.MODE_CAMERA_FOLDER, "");
        WallpaperRenderer renderer = attach().renderer;

        // Two textures are the renderer's first texture plus the first camera image.
        drawUntilTextures(renderer, 2);
        // Compared as sets, since the order of the camera images is not asserted.
        assertEquals(new HashSet<String>(Arrays.asList(camera1.getPath(), camera2.getPath())),
                new HashSet<String>(renderer.imagePaths));
        // After 30 s the slide is over and the next image fades in over 2 s, then the first goes.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        // The third texture belongs to the second camera image.
        drawUntilTextures(renderer, 3);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        renderer.onDrawFrame(recorder.gl);
        renderer.onDrawFrame(recorder.gl);
        // Id 2 is the first image's texture; id 1, the first texture made, stays alive.
        assertEquals(Collections.singletonList(2), recorder.deletedTextures);
    }

    @Test
    public void aTapShowsTheNewChoice() throws Exception {
        // The first image must be loaded before the tap, so the later third texture can only come
        // from the new choice.
        WallpaperRenderer renderer = attach().renderer;
        drawUntilTextures(renderer, 2);

        ImageSourceSettings.getInstance(RuntimeEnvironment.getApplication())
                .saveSelection(SourceMode.MODE_CUSTOM_IMAGES, saved.getPath());
        // The tap arrives through the host as a system tap would, and idling the main looper runs
        // the engine's handling of it.
        host.dispatchWallpaperCommand(WallpaperManager.COMMAND_TAP, 10, 10, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(saved.getPath()), renderer.imagePaths);
        // A third texture shows that the saved image was loaded for the new choice.
        drawUntilTextures(renderer, 3);
    }
}
