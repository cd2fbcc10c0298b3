/*
 * Registered on a CompatViewPager, it reads pager.pageListener at each event instead of holding
 * it, so replacing or clearing that field takes effect with the next callback without registering
 * again. Each of the three callbacks is passed on with its arguments unchanged, and dropped while
 * the field is null.
 */
package common;

import android.support.v4.view.ViewPager;

/**
 * Passes the pager's page changes on to the listener last set on it, if any.
 */
final class PageChangeForwarder implements ViewPager.OnPageChangeListener {
  private final CompatViewPager pager;

  PageChangeForwarder(CompatViewPager pager) {
    this.pager = pager;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (pager.pageListener != null) {
      pager.pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
  }

  @Override
  public void onPageSelected(int position) {
    if (pager.pageListener != null) {
      pager.pageListener.onPageSelected(position);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    if (pager.pageListener != null) {
      pager.pageListener.onPageScrollStateChanged(state);
    }
  }
}
