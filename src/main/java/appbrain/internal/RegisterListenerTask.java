/*
 * Stores a new, unclicked entry for the listener under its id, replacing any entry already under
 * that id.
 */
package appbrain.internal;

final class RegisterListenerTask implements Runnable {
  final com.appbrain.i listener;
  final int listenerId;

  RegisterListenerTask(com.appbrain.i listener, int listenerId) {
    this.listener = listener;
    this.listenerId = listenerId;
  }

  @Override
  public final void run() {
    ListenerEntry entry = new ListenerEntry();
    entry.listener = listener;
    ScreenEventTracker.listeners.put(listenerId, entry);
  }
}
