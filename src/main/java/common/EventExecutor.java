/*
 * Queues runnables on one shared daemon thread, so they run one at a time in the order execute was
 * called and never block the caller.
 */
package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs event work in order on one background thread.
 */
public final class EventExecutor {

  private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "events");
    thread.setDaemon(true);
    return thread;
  });

  private EventExecutor() {
  }

  public static void execute(Runnable task) {
    executor.execute(task);
  }
}
