/*
 * Child index always equals adapter position, because fill asks for position getChildCount() and
 * appends, so clicks report indexOfChild as the position. fill reads the list's adapter, scrollX
 * and width directly, and filledWidth must stay in step with the children, which is why
 * contentChanged resets both. Items are made with no convertView and removed only by
 * contentChanged.
 */
package common;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row inside a HorizontalListView. Item views are made as they come into sight: after each
 * layout and scroll, layoutRunnable adds the adapter's next views until the row reaches past the
 * visible end.
 */
final class ListContainer extends LinearLayout
    implements View.OnClickListener, View.OnLongClickListener {
  private final HorizontalListView list;
  /**
   * One instance, reachable from the list, so the same fill can be posted after a scroll as after
   * a layout.
   */
  final Runnable layoutRunnable = this::fill;
  /** The width of the item views made so far. */
  private int filledWidth;

  ListContainer(HorizontalListView list, Context context) {
    super(context);
    this.list = list;
    setOrientation(HORIZONTAL);
  }

  /**
   * Drops the item views; the next layout makes the ones in sight again.
   */
  void contentChanged() {
    // Left at its old value, filledWidth would make fill think the row already reaches past the
    // visible end and add nothing.
    filledWidth = 0;
    removeAllViews();
  }

  private void fill() {
    int count = list.adapter == null ? 0 : list.adapter.getCount();
    // Example: list width 480, scrollX 0, items 200 px wide: after two items filledWidth is 400,
    // still within 480, so a third is added, reaching 600, and the loop stops; the <= always makes
    // one item beyond the edge.
    while (getChildCount() < count && filledWidth <= list.scrollX + list.getWidth()) {
      View item = list.adapter.getView(getChildCount(), null, this);
      item.setOnClickListener(this);
      item.setOnLongClickListener(this);
      addView(item);
      // Measured unspecified so its natural width can be counted before the row lays it out.
      item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
      filledWidth += item.getMeasuredWidth();
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // The list's width is known now; once the row reaches past it, fill adds nothing more.
    post(layoutRunnable);
  }

  @Override
  public void onClick(View v) {
    if (list.itemClickListener != null) {
      list.itemClickListener.onItemClick(list, v, indexOfChild(v));
    }
  }

  @Override
  public boolean onLongClick(View v) {
    // With no listener, false leaves the long press unhandled.
    return list.itemLongClickListener != null
        && list.itemLongClickListener.onItemLongClick(list, v, indexOfChild(v));
  }
}
