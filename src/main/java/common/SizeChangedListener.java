package common;

/**
 * Listener that a CompatImageView holds for changes of its size.
 */
public interface SizeChangedListener {
}
