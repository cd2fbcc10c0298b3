package common;

/**
 * Listener that a CompatImageView calls when its size changes.
 */
public interface SizeChangedListener {
  void onSizeChanged(int w, int h, int oldw, int oldh);
}
