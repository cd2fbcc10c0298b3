/*
 * Ad provider that runs an AdView load through a Handler and blocks the caller until the load
 * reports back or the wait times out. parseConfig must run before createAd, because it sets pubId
 * and creates the Handler. That Handler is bound to the looper of the thread that runs
 * parseConfig.
 */
package ad.view;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import common.AppConfig;

public final class AdmobAdProvider extends AdProvider {
  private Handler handler;
  String pubId;

  protected AdmobAdProvider(Context context) {
    super(context);
  }

  @Override
  public final AdContent createAd(Context context, AppConfig appConfig, Runnable clickCallback) {
    AdContent[] adViewHolders = new AdContent[1];
    CountDownLatch latch = new CountDownLatch(1);
    // Load on the handler's thread and wait up to five seconds for the result.
    handler.post(new AdLoadTask(this, context, adViewHolders, latch));
    
    try {
      latch.await(5L, TimeUnit.SECONDS);
    } catch (InterruptedException iex) {
      iex.printStackTrace();
    }
    // Stays null when the load failed, the wait timed out or the wait was interrupted.
    return adViewHolders[0];
  }

  @Override
  public final void parseConfig(JSONObject config) throws JSONException {
    super.parseConfig(config);
    pubId = config.optString("pubid");
    handler = new Handler();
  }
}
