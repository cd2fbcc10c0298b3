package com.appspot.swisscodemonkeys.render.background;

import com.appspot.swisscodemonkeys.gl.Texture;

final class Layer {
	final Texture texture;
	
	public Layer(Texture texture) {
		this.texture = texture;
	}

	Channel scale = new Channel();
	Channel offsetX = new Channel();
	Channel offsetY = new Channel();
	Channel opacity = new Channel();
	Channel rotation = new Channel();
	
	/**
	 * Summed from the deltas given to update; the renderer compares it against 2 and 30.
	 */
	float age = 0;

	/** Advances all channels and the age of the layer by the given time step. */
	static void update(Layer layer, float delta) {
		layer.offsetX.update(delta);
		layer.offsetY.update(delta);
		layer.opacity.update(delta);
		layer.scale.update(delta);
		layer.rotation.update(delta);
		layer.age += delta;
	}
}
