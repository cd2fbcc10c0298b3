/*
 * OpenGL ES 1 renderer for a slideshow background. Each frame draws a dark vertical gradient over
 * the whole view, then the current layer opaque and the next layer blended on top, inside the area
 * set by setArea. addTexture may run on any thread. It builds a layer that starts at half scale,
 * at a random offset, tilted by 7 degrees and fully transparent, and moves toward full scale, zero
 * offset and no tilt over 30 seconds. After the next layer has aged 2 seconds it replaces the
 * current one, and the replaced texture is queued. Texture deletion happens at the start of the
 * following frame on the GL thread. current, next and pendingTextures are shared across threads
 * and are touched only in methods synchronized on this renderer.
 */
package com.appspot.swisscodemonkeys.render.background;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.appspot.swisscodemonkeys.gl.FrameRenderer;
import com.appspot.swisscodemonkeys.gl.QuadMesh;
import com.appspot.swisscodemonkeys.gl.Texture;
import com.appspot.swisscodemonkeys.gl.TextureLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class BackgroundRenderer extends FrameRenderer {

	private static Random random = new Random();
	
	/**
	 * One quad is reused for the gradient and every layer; the modelview matrix sizes and places
	 * it.
	 */
	private QuadMesh quad = new QuadMesh();
	private int viewWidth, viewHeight;
	private int areaWidth, areaHeight;
	private int areaX, areaY;
	/**
	 * Created anew in onSurfaceCreated, since textures do not survive the loss of the GL context.
	 */
	private int gradientTexture;
	
	/** Pending textures to be deleted. */
	private List pendingTextures = new ArrayList();
	
	/**
	 * Fits the texture into the area, centering it on the axis with spare room. With an 800x600
	 * area and a texture of aspect 2, the y shift is (600 - 400) / 2 = 100. It then pans, zooms
	 * and rotates the texture by the layer's channels.
	 */
	private void drawLayer(Layer layer, GL10 gl, boolean useOpacity) {

		Texture texture = layer.texture;
		float offsetX = layer.offsetX.value;
		float offsetY = layer.offsetY.value;
		float scale = layer.scale.value;
		float opacity = layer.opacity.value;
		float rotation = layer.rotation.value;
		
		gl.glPushMatrix();
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.textureId);
		
		gl.glLoadIdentity();
		// The larger of the two scaled area sizes sets a uniform scale, so the texture is never
		// stretched unevenly.
		float s = Math.max(areaWidth * texture.scaleX, areaHeight * texture.scaleY);
		float areaAspect = (float) areaWidth / (float) areaHeight;
		gl.glTranslatef(areaX, areaY, 0);
		if (texture.aspect > areaAspect) {
			gl.glTranslatef(0, (areaHeight - areaWidth / texture.aspect) / 2.0f, 0);
		} else {
			gl.glTranslatef((areaWidth - areaHeight * texture.aspect) / 2.0f, 0, 0);
		}
		gl.glScalef(s, s, 1);
		// The pan is applied before the 1 / scale zoom, so a scale of 0.5 shows the texture at
		// twice its size.
		gl.glTranslatef(-offsetX, -offsetY, 0);
		gl.glScalef(1.f / scale, 1.f / scale, 1);

		// Moving to the texture center, rotating and moving back makes the rotation turn about the
		// center rather than a corner.
		gl.glTranslatef(texture.scaleX / 2.0f, texture.scaleY / 2.0f, 0);
		gl.glRotatef(rotation, 0, 0, 1);
		gl.glTranslatef(-texture.scaleX / 2.0f, -texture.scaleY / 2.0f, 0);
		gl.glScalef(texture.scaleX, texture.scaleY, 1);
		
		// With the color array off, the single glColor4f below tints the whole quad.
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		
		// Only the next layer uses its opacity, clamped to 0..1 and alpha-blended; the current
		// layer replaces the pixels.
		if (useOpacity) {
			gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
			gl.glColor4f(1, 1, 1, Math.max(0, Math.min(1, opacity)));
			gl.glEnable(GL10.GL_BLEND);	
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		} else {
			gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
		}
		quad.draw(gl);
		// Blending is turned off after each layer, so later draws are unblended until blending is
		// enabled again.
		gl.glDisable(GL10.GL_BLEND);	

		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		
		gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
		
		gl.glScalef(1, -0.5f, 1);
		gl.glColor4f(0.4f, 0.4f, 0.4f, 1);
		gl.glPopMatrix();
	}
	
	/**
	 * Runs on the GL thread because glDeleteTextures needs the GL context. Ids already set to 0
	 * are skipped, and each id is zeroed after it is collected, so a texture queued twice is
	 * deleted once. With three queued and one already zeroed, two are deleted.
	 */
	private synchronized void deletePendingTextures(GL10 gl) {
		List textures = pendingTextures;
		if (textures.size() > 0) {
			// We need to delete all pending textures
			int[] textureIds = new int[textures.size()];
			int c = 0;
			for (Iterator it = textures.iterator(); it.hasNext();) {
				Texture texture = (Texture) it.next();
				if (texture.textureId != 0) {
					textureIds[c] = texture.textureId;
					texture.textureId = 0;
					c++;
				}
			}
			// Only the first c entries of the array hold ids.
			gl.glDeleteTextures(c, textureIds, 0);
		}
		textures.clear();
	}
	
	private Layer current;
	private Layer next;
		
	/** Can be called from any thread. */
	private synchronized void advance() {
		
		if (next == null) return;
		
		// The old texture is queued instead of deleted, because only the GL thread may delete it.
		Texture t = current.texture;
		pendingTextures.add(t);
		
		current = next;
		next = null;
	} 
	
	/** Can be called from any thread. */
	private synchronized Layer getCurrent() {
		return current;
	}
	
	/** Can be called from any thread. */
	private synchronized Layer getNext() {
		return next;
	}
	
	/** Only call this from the GL thread. */
	public void onSlideFinished() {
	}
	
	// Public interface ----------------------------------------------------------------------------
	
	public BackgroundRenderer() {
	}
	
	/**
	 * Sets the area in view pixels that drawLayer fits each texture into.
	 */
	public final void setArea(int width, int height, int x, int y) {
		areaWidth = width;
		areaHeight = height;
		areaX = x;
		areaY = y;
	}
	
	/** Can be called from any thread. */
	public final synchronized void addTexture(Texture texture) {
		Layer layer = new Layer(texture);
		
		// At 0.5 per second the opacity reaches 1 after 2 seconds, which is when onDrawFrame
		// promotes the layer.
		layer.opacity.value = 0;
		layer.opacity.velocity = 0.5f;

		layer.scale.value = 0.5f;
		// With the scale at 0.5, each offset falls in [0, 0.5).
		layer.offsetX.value = random.nextFloat() * (1 - layer.scale.value);
		layer.offsetY.value = random.nextFloat() * (1 - layer.scale.value);
		layer.rotation.value = random.nextBoolean() ? -7 : 7;

		// Each velocity is the gap to its target divided by 30, so scale reaches 1, offsets 0 and
		// rotation 0 after 30 seconds; a rotation of 7 moves at about -0.23 degrees per second.
		layer.scale.velocity = (1 - layer.scale.value) / 30;
		layer.offsetX.velocity = (-layer.offsetX.value) / 30;
		layer.offsetY.velocity = (-layer.offsetY.value) / 30;
		layer.rotation.velocity = -layer.rotation.value / 30;

		layer.age = 0;
		
		if (current == null) {
			current = layer;
			if (next != null) {
				pendingTextures.add(next.texture);
				next = null;
			}
		} else {
			// If a fade is already running, the fading layer becomes current at once and the old
			// current texture is queued, so at most two layers are ever live.
			if (next != null) {
				pendingTextures.add(current.texture);
				current = next;
			}
			next = layer;
		}
	}
	
	// FrameRenderer implementation ----------------------------------------------------------------
	
	@Override
	public void onDrawFrame(GL10 gl) {
	
		super.onDrawFrame(gl);
		
		// Textures queued since the last frame are deleted first, on the GL thread.
		deletePendingTextures(gl);
		
		// Draw gradient background
		QuadMesh quad = this.quad;
		gl.glFrontFace(GL10.GL_CW);
		gl.glEnable(GL10.GL_TEXTURE_2D);

		gl.glVertexPointer(3, GL10.GL_FIXED, 0, quad.vertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, quad.texCoords);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, quad.colorBuffer);
		
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    	gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		
		gl.glLoadIdentity();
		// Stretches the unit quad over the whole view, using the size stored by onSurfaceChanged.
		gl.glScalef(viewWidth, viewHeight, 1);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, gradientTexture);
		TextureLoader.setTextureParameters(gl, gradientTexture);
		quad.draw(gl);
		
		// The layers are read once under the lock; if another thread changes them, this frame
		// still uses the values it read.
		Layer current = getCurrent();
		Layer next = getNext();
		
		// frameDelta is taken as milliseconds, so every channel velocity is in units per second.
		float delta = frameDelta / 1000.0f;
		
		if (current != null) {
			Layer.update(current, delta);
		}

		if (next != null) {
			Layer.update(next, delta);
		}

		gl.glTranslatef(-0.5f, -0.5f, 0);
		
		// The opaque current layer goes first and the blended next layer is drawn over it, which
		// gives the crossfade.
		if (current != null) {
			drawLayer(current, gl, false);
		}
		
		if (next != null) {
			drawLayer(next, gl, true);
		}
		
		// && binds tighter than ||, so the slide finishes when there is no current layer, or when
		// current is at least 30 seconds old and no next layer is waiting.
		if (current == null || current.age >= 30 && next == null) {
			onSlideFinished();
		}
		
		// At 2 seconds the next layer's opacity has reached 1, so promoting it causes no visible
		// jump.
		if (next != null && next.age >= 2) {
			advance();
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// The orthographic projection works in pixels, with the origin at the bottom left and y
		// growing upward.
		gl.glOrthof(0, width, 0, height, -50, 50);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		
		this.viewWidth = width;
		this.viewHeight = height;
	}
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		super.onSurfaceCreated(gl, config);

		gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		gl.glEnable(GL10.GL_BLEND);
		gl.glShadeModel(GL10.GL_SMOOTH);
		
		// Create the gradient texture
		Bitmap tex = Bitmap.createBitmap(8, 256, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setDither(true);
		paint.setAntiAlias(true);
		int height = tex.getHeight();
		paint.setShader(new LinearGradient(0, 0, 0, height, Color.BLACK, 0xff333333, Shader.TileMode.CLAMP));
		paint.setStyle(Paint.Style.FILL);
		Canvas canvas = new Canvas(tex);
		canvas.drawPaint(paint);
		gradientTexture = TextureLoader.loadTexture(gl, tex, height).textureId;
	}
}
