/*
 * Delivers one screen event to the listener registered under an id. It marks the entry clicked on
 * CLICK and drops the entry after SCREEN_CLOSE; ids with no entry are ignored.
 */
package appbrain.internal;

final class EventDispatchTask implements Runnable {
  final int listenerId;
  final EventType eventType;

  EventDispatchTask(int listenerId, EventType eventType) {
    this.listenerId = listenerId;
    this.eventType = eventType;
  }

  @Override
  public final void run() {
    ListenerEntry entry = (ListenerEntry) ScreenEventTracker.listeners.get(listenerId);
    if (entry != null) {
      if (eventType == EventType.CLICK) {
        // The flag is set before the callback, so it holds even if the listener throws.
        entry.clicked = true;
      }
      // Catch exceptions thrown from the listeners.
      try {
        switch (eventType) {
          case SCREEN_OPEN:
            entry.listener.a();
            break;
          case CLICK:
            entry.listener.b();
            break;
          case SCREEN_CLOSE:
            entry.listener.c();
            // After close, this id no longer receives events.
            ScreenEventTracker.listeners.remove(listenerId);
            break;
          default:
            break;
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }
}
