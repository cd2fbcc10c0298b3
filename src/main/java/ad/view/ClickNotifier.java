/*
 * Runnable handed to providers that reports a click to the owning task's banner listener.
 */
package ad.view;

final class ClickNotifier implements Runnable {
  final AdLoadAsyncTask owner;
  
  ClickNotifier(AdLoadAsyncTask owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.listener.onClick();
  }
}
