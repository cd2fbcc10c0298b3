/*
 * Drives an OpenGL live wallpaper that cycles through images. The constructor creates a
 * WallpaperRenderer, fills in a default for each GL factory not yet set, and starts a GLThread
 * that renders continuously. Surface creation and offset changes push the display size and pixel
 * offsets into the renderer and its delegate. Taps, preview visibility changes and preview
 * touch-downs ask the renderer for the next image. Visible non-preview shows reload the image path
 * list at most once an hour. After onDestroy the renderer field is null.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.app.WallpaperManager;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.appspot.swisscodemonkeys.livewallpaper.DefaultContextFactory;
import com.appspot.swisscodemonkeys.livewallpaper.DefaultWindowSurfaceFactory;
import com.appspot.swisscodemonkeys.livewallpaper.GLThread;
import com.appspot.swisscodemonkeys.livewallpaper.GLWallpaperEngine;
import com.appspot.swisscodemonkeys.livewallpaper.GLWallpaperService;
import com.appspot.swisscodemonkeys.livewallpaper.SimpleConfigChooser;

public final class CycleImagesEngine extends GLWallpaperEngine {
	WallpaperRenderer renderer;
	/**
	 * Time of the last path reload in epoch milliseconds; starting at 0 makes the first visible
	 * show always reload.
	 */
	private long lastUpdateMillis = 0;
    private final GLWallpaperService service;
    private final Context context;

    public CycleImagesEngine(GLWallpaperService service, Context context) {
        super(service);
        this.service = service;
        this.context = context;
        renderer = new WallpaperRenderer(context);
        // A GL thread may be started only once per engine.
        if (glThread != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
        if (configChooser == null) {
            configChooser = new SimpleConfigChooser();
        }
        if (contextFactory == null) {
            contextFactory = new DefaultContextFactory();
        }
        if (windowSurfaceFactory == null) {
            windowSurfaceFactory = new DefaultWindowSurfaceFactory();
        }
        // Built only after the defaults above, so none of the three factories passed in is null;
        // glWrapper is passed as it stands.
        glThread = new GLThread(renderer, configChooser, contextFactory, windowSurfaceFactory, glWrapper);
        glThread.start();
        // Switch the render thread to continuous rendering and wake it up.
        synchronized (glThread.lock) {
            glThread.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
            glThread.lock.notifyAll();
        }
    }
    
    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
		super.onCreate(surfaceHolder);
		// Sets an initial area with zero offsets, before any offset event has arrived.
		updateSize(0, 0);
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	if (renderer != null) {
    		renderer.noop();
    	}
    	renderer = null;
    }
    
    @Override
    public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
    		float yOffsetStep, int xPixelOffset, int yPixelOffset) {
    	super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
    	// Each scroll recomputes the size and passes the new pixel offsets on.
    	updateSize(xPixelOffset, yPixelOffset);
    }

    @Override
	public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
		// A null action is ignored and only COMMAND_TAP acts; no result bundle is returned even
		// when one is requested.
		if (action != null) {
			if (action.equals(WallpaperManager.COMMAND_TAP)) {
				renderer.loadNextImage();
			}
		}
		return null;
	}

	/**
	 * Example: a desired minimum of 0 by 0 on a 1080 by 1920 display gives sizeX 1080 and sizeY
	 * 1920, with the offsets copied unchanged.
	 */
	private void updateSize(int xPixelOffset, int yPixelOffset) {
    	// Get the screen resolution of the device, falling back to the display
		// size when no desired minimum is set.
		int minimumWidth = getDesiredMinimumWidth();
		int minimumHeight = getDesiredMinimumHeight();
		if (minimumWidth <= 0) {
		        minimumWidth = service.getResources().getDisplayMetrics().widthPixels;
		}
		if (minimumHeight <= 0) {
		        minimumHeight = service.getResources().getDisplayMetrics().heightPixels;
		}
		renderer.sizeX = minimumWidth;
		renderer.sizeY = minimumHeight;
		renderer.offsetX = xPixelOffset;
		renderer.offsetY = yPixelOffset;
		// The delegate receives the same size and offsets that were just stored on the renderer.
		renderer.delegate.setArea(renderer.sizeX, renderer.sizeY, xPixelOffset, yPixelOffset);
    }

	@Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // In preview mode a new image is loaded on every visibility change, including when the
        // wallpaper is hidden.
        if (isPreview()) {
            renderer.loadNextImage(); 
        } else if (visible) {
            // Usage is tracked on every visible show, before the hourly check.
            CycleImagesService.trackDailyUsage(context);
			long now = System.currentTimeMillis();
			// 60 * 60 * 1000 is 3,600,000 ms. Example: a show at minute 0 reloads, a show at
			// minute 30 does not, and a show at minute 61 reloads again.
			if (now - lastUpdateMillis > 60 * 60 * 1000) {
				lastUpdateMillis = now;
                renderer.imagePaths = renderer.loadImagePaths();
			}
        }
    }
    
    @Override
    public void onTouchEvent(MotionEvent event) {
    	super.onTouchEvent(event);
    	// Only ACTION_DOWN counts, so one touch gesture in preview advances one image.
    	if (isPreview() && event.getAction() == MotionEvent.ACTION_DOWN) {
    		renderer.loadNextImage();
    	}
    }
}
