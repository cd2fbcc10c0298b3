package appbrain.internal;

/** Simple data holder with a listener and whether it was clicked. */
final class ListenerEntry {
  com.appbrain.i listener;
  /**
   * Set by CLICK events and never cleared while the entry exists.
   */
  boolean clicked;
}
