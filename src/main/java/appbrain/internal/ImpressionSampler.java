package appbrain.internal;

import android.content.Context;
import android.os.SystemClock;

/**
 * Samples impressions and reports a random fraction of them.
 */
public final class ImpressionSampler {
  private static final ImpressionSampler bannerSampler = new ImpressionSampler();
  /**
   * Separate instances throttle banner and icon samples independently.
   */
  private static final ImpressionSampler iconSampler = new ImpressionSampler();

  /**
   * Starting at Long.MIN_VALUE lets the first call always pass the throttle.
   */
  private long lastSampleTime = Long.MIN_VALUE;

  public static void logBannerSample(Context ctx, String requestId) {
    bannerSampler.logSampled(ctx, requestId, "bcsample");
  }

  public static void logIconSample(Context ctx, String requestId) {
    iconSampler.logSampled(ctx, requestId, "icsample");
  }

  private synchronized void logSampled(
      Context ctx, String requestId, String samplePropName) {
    final long now = SystemClock.elapsedRealtime();
    // We would prefer not to log more than one ad of a type every 30 seconds.
    if (lastSampleTime < now - 30000L) {
      lastSampleTime = now;
      final int logBase = 2;
      final int sample = AppSettings.getInstance().getInt(samplePropName, logBase + 1);
      // A setting of n reports with a chance of 1 in 2^n; the default of 3 gives 1 in 8.
      if (Math.random() < 1.0 / (1 << sample)) {
        AdHandler handler = AdHandler.getInstance(ctx);
        handler.handler.post(new AdPostTask(handler, requestId, sample));
      }
    }
  }
}
