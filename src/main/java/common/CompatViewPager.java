package common;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager which leaves touches on HorizontalScrollViews to them and
 * swallows exceptions thrown while handling touch events.
 */
public class CompatViewPager extends ViewPager {
  /**
   * Real page change listener that is called.
   */
  ViewPager.OnPageChangeListener pageListener;
  /**
   * List of all HorizontalScrollViews. They are used to determine when we are
   * on top of one and have to consume touch events.
   */
  private List scrollViews;
  /**
   * Scratch array for calculating locations.
   */
  private final int[] location = new int[2];

  public CompatViewPager(Context context) {
    super(context);
    initPageListener();
  }

  public CompatViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPageListener();
  }

  /**
   * Adds all HorizontalScrollViews in the given ViewGroup (recursively) to the
   * scrollViews list.
   */
  private void collectScrollViews(ViewGroup group) {
    // Recursion stops at each HorizontalScrollView, so ones nested inside another are not
    // collected.
    for (int i = 0; i < group.getChildCount(); ++i) {
      View v = group.getChildAt(i);
      if (v instanceof HorizontalScrollView) {
        scrollViews.add(v);
      } else if (v instanceof ViewGroup) {
        collectScrollViews((ViewGroup) v);
      }
    }
  }


  private void initPageListener() {
    // The forwarder stays registered on the superclass for the pager's lifetime. The override
    // below only records the caller's listener.
    super.setOnPageChangeListener(new PageChangeForwarder(this));
  }

  /**
   * Find all HorizontalScrollViews.
   */
  final void findScrollViews() {
    // Collected once, lazily, on the first intercepted touch. Scroll views added later are seen
    // only if this is called again.
    scrollViews = new ArrayList();
    collectScrollViews(this);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (scrollViews == null) {
      findScrollViews();
    }
    for (Object scrollViewObj : scrollViews) {
      View scrollView = (View) scrollViewObj;
      // Raw event coordinates are screen-relative, so the view bounds are taken on screen too. The
      // scratch array avoids an allocation per event.
      scrollView.getLocationOnScreen(location);
      int left = location[0];
      int top = location[1];
      int right = left + scrollView.getWidth();
      int bottom = top + scrollView.getHeight();

      int rawX = (int) ev.getRawX();
      int rawY = (int) ev.getRawY();

      // The left and top edges are exclusive and the right and bottom edges inclusive.
      if (rawX > left && rawX <= right && rawY > top && rawY <= bottom) {
        // we found a scroll view, let it handle scrolling instead
        return false;
      }
    }
    // These exceptions are logged and the event is reported as not intercepted, so a touch never
    // crashes the pager.
    try {
      return super.onInterceptTouchEvent(ev);
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (ArrayIndexOutOfBoundsException e) {
      e.printStackTrace();
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    try {
      return super.onTouchEvent(ev);
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (ArrayIndexOutOfBoundsException e) {
      e.printStackTrace();
    }
    return false;
  }

  @Override
  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    // Only records the listener; calling super here would replace the forwarder.
    this.pageListener = listener;
  }
}
