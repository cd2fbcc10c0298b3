/*
 * Removes the animated view from the helper's container, then tells its ad content, when present,
 * that the view is gone.
 */
package ad.view;

final class RemoveViewTask implements Runnable {
  final AnimationEndListener owner;
  
  RemoveViewTask(AnimationEndListener owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.helper.container.removeView(owner.view);
    if (owner.ad != null) {
      owner.ad.onAdRemoved(owner.view);
    }
  }
}
