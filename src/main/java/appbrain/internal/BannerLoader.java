package appbrain.internal;

import com.appbrain.AppBrainBanner;

import java.util.concurrent.atomic.AtomicBoolean;

import common.AdSizeRules;
import common.DensityUtil;

/**
 * Loads and displays an ad in a banner.
 */
public final class BannerLoader {
  public static final int[] PRIMARY_SIZES = new int[] {4, 3, 9, 8};
  public static final int[] SECONDARY_SIZES = new int[] {11, 12, 13};
  public final AppBrainBanner banner;
  ViewTemplate renderer;
  public com.appbrain.h listener;
  public final AtomicBoolean initialized = new AtomicBoolean(false);
  public final AtomicBoolean adVisible = new AtomicBoolean(false);
  public final AtomicBoolean loading = new AtomicBoolean(false);
  private final AtomicBoolean impressionLogged = new AtomicBoolean(false);
  public String adUrl;
  public int adWidth;
  public int adHeight;
  public int minHeight;
  public int maxHeight;

  public com.appbrain.g adSize = com.appbrain.g.RESPONSIVE;
  public String placement;
  public Integer fixedHeight = null;
  public int sizeType;
  public boolean loaded;
  /**
   * The last renderer and the height it was rendered with.
   */
  public PendingRender pendingRender = null;

  public BannerLoader(AppBrainBanner banner) {
    this.banner = banner;
    // Might be Prefetching for the first time, so initialize the environment
    if (!banner.isInEditMode()) {
      AppSettings.getInstance().init(banner.getContext(), true, false);
    }
  }

  /**
   * Evaluates AdSize based on the current screen size and user defined height or AdSize.
   */
  public final int computeHeight() {
    int height = 50;
    // A fixed height is returned as set, bypassing both the size rules and the dp conversion
    // below.
    if (fixedHeight != null) {
      return fixedHeight;
    }
    // Heights are in dp: 50 by default, 90 for LARGE, or for RESPONSIVE on a large screen.
    switch (adSize) {
      case LARGE:
        height = 90;
        break;
      case RESPONSIVE:
        if (AdSizeRules.getInstance().useLargeBanner(banner.getContext())) {
          height = 90;
        }
        break;
      default:
        break;
    }
    return DensityUtil.dpToPx(height);
  }

  public final void logImpressionOnce() {
    // The flag is set even in edit mode, so each loader makes at most one logging attempt, across
    // threads.
    if (impressionLogged.compareAndSet(false, true) && !banner.isInEditMode()) {
      ImpressionSampler.logBannerSample(banner.getContext(), adUrl);
    }
  }
}
