/*
 * Collects runnables in a static list under the class lock; register appends, keeping duplicates
 * and registration order.
 */
package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the tasks that reload tracker settings.
 */
public final class TrackerHooks {

  private static final List<Runnable> hooks = new ArrayList<Runnable>();

  private TrackerHooks() {
  }

  public static synchronized void register(Runnable hook) {
    hooks.add(hook);
  }
}
