/*
 * Reports how one AdView load ended to its AdLoadTask. Success stores an adapter in the task's
 * single slot and failure clears it; both release the latch the caller waits on.
 */
package ad.view;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

final class AdLoadListener extends AdListener {
  final AdLoadTask task;
  final AdView view;
  
  AdLoadListener(AdLoadTask task, AdView adView) {
    this.task = task;
    this.view = adView;
  }

  @Override
  public final void a() {
    super.a();
    task.slots[0] = new AdViewHolderAdapter(this);
    task.latch.countDown();
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {
    super.onAdFailedToLoad(errorCode);
    task.slots[0] = null;
    task.latch.countDown();
  }
}
