/*
 * Runs a subclass's doInBackground on a shared pool thread and posts its result through a
 * main-looper Handler to onPostExecute. execute calls onPreExecute on the caller's thread first,
 * then submits the work and keeps the Future so cancel can reach it. cancel flags the task and
 * cancels the Future; subclasses read cancelled themselves.
 */
package common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs doInBackground on a pool thread and hands its result to onPostExecute on the main thread.
 */
public abstract class BackgroundTask {

  /**
   * Threads are made as needed and reused, and as daemons they never keep the process alive.
   */
  private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
    Thread thread = new Thread(r, "task");
    thread.setDaemon(true);
    return thread;
  });

  /** Set by cancel. onPostExecute still runs for a task already started and checks this. */
  public final AtomicBoolean cancelled = new AtomicBoolean();

  private Future<?> future;

  protected abstract Object doInBackground(Object[] params);

  /** Runs on the calling thread before the work starts. */
  protected void onPreExecute() {
  }

  protected void onPostExecute(Object result) {
  }

  public final BackgroundTask execute(Object... params) {
    onPreExecute();
    Handler handler = new Handler(Looper.getMainLooper());
    // An exception from doInBackground stays inside the Future, so onPostExecute is never posted
    // for that run.
    future = executor.submit(() -> {
      Object result = doInBackground(params);
      handler.post(() -> onPostExecute(result));
    });
    return this;
  }

  /** A task not yet started never runs; mayInterrupt interrupts one that is running. */
  public final void cancel(boolean mayInterrupt) {
    cancelled.set(true);
    if (future != null) {
      future.cancel(mayInterrupt);
    }
  }
}
