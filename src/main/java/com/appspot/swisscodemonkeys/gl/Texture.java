/*
 * Holds a GL texture name, its aspect ratio and its scale factors.
 */
package com.appspot.swisscodemonkeys.gl;

public final class Texture {
    public float aspect;
    public float scaleX;
    public float scaleY;
    public int textureId;
}
