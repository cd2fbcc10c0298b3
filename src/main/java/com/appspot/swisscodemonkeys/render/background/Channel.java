/*
 * Linear animated value: each update adds velocity times the time step to the value.
 */
package com.appspot.swisscodemonkeys.render.background;

/** A simple value/velocity combination. */
final class Channel {
	float value;
	float velocity;
	
	public final void update(float delta) {
		this.value += this.velocity * delta;
	}
}
