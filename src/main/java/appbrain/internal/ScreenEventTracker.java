package appbrain.internal;

import java.util.HashMap;
import java.util.Map;

import common.EventExecutor;

/** Tracks listeners for screen events. */
public final class ScreenEventTracker {
  /** Registered listeners, maps id to listener entry. */
  static Map listeners;

  static {
    // Touched only from tasks run by EventExecutor; keys are boxed int ids.
    listeners = new HashMap();
  }

  /** Dispatch the given typed event to the given listener. */
  public static void dispatchEvent(int id, EventType type) {
    // Events for an id with no registered entry are ignored.
    EventExecutor.execute(new EventDispatchTask(id, type));
  }

  /**
   * Registers the listener under the given id.
   */
  public static void registerListener(int id, com.appbrain.i listener) {
    EventExecutor.execute(new RegisterListenerTask(listener, id));
  }
}
