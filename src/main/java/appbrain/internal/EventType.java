package appbrain.internal;

/** Enumerates different high-level event types. */
enum EventType {
  SCREEN_OPEN,
  /**
   * Dispatching this also unregisters the listener for that id.
   */
  SCREEN_CLOSE,
  CLICK
}
