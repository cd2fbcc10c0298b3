/*
 * Builds and starts one AdView request for AdmobAdProvider, which posts this task to its Handler
 * and waits on the shared latch. AdLoadListener delivers the result later into slots[0].
 */
package ad.view;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.CountDownLatch;

final class AdLoadTask implements Runnable {
  final AdmobAdProvider provider;
  final Context context;
  final AdContent[] slots;
  final CountDownLatch latch;
  
  AdLoadTask(AdmobAdProvider provider, Context context, AdContent[] adViewHolders, CountDownLatch latch) {
    this.provider = provider;
    this.context = context;
    this.slots = adViewHolders;
    this.latch = latch;
  }

  @Override
  public final void run() {
    AdView adView = new AdView(this.context);
    // The unit id is the provider's pubId, read from the "pubid" config key in parseConfig.
    adView.setAdUnitId(this.provider.pubId);
    adView.setAdSize(AdSize.a);
    adView.setAdListener(new AdLoadListener(this, adView));
    
    com.google.android.gms.ads.c builder = new com.google.android.gms.ads.c();
    adView.a(builder.a());
  }
}
