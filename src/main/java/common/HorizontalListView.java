package common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ListAdapter;

/**
 * A horizontal list view. It displays its cell's, similar to a ListView.
 */
public class HorizontalListView extends HorizontalScrollView {

  /**
   * The layout that contains all the children.
   */
  ListContainer innerLayout;

  /**
   * The adapter to use for the list.
   */
  ListAdapter adapter;

  /**
   * The position of the scroll.
   */
  int scrollX;

  ItemClickListener itemClickListener;

  ItemLongClickListener itemLongClickListener;

  /**
   * Created during field initialization, before init runs, so setAdapter can register it at any
   * time after construction.
   */
  private final DataSetObserver adapterObserver = new AdapterObserver(this);

  public HorizontalListView(Context context) {
    super(context);
    init();
  }

  public HorizontalListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public HorizontalListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * Common initialization code.
   */
  private void init() {
    // This view's state is not saved or restored across configuration changes.
    setSaveEnabled(false);
    innerLayout = new ListContainer(this, getContext());
    // The container fills the width and wraps its content's height.
    addView(innerLayout, LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
  }


  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // Recorded before the layout pass is posted, so the pass sees the new offset. Posting defers
    // the layout to the next message loop turn.
    scrollX = l;
    innerLayout.post(innerLayout.layoutRunnable);
  }

  /**
   * Sets the adapter for the horizontal list content.
   *
   * @param adapter The adapter for the content.
   */
  public void setAdapter(ListAdapter adapter) {
    // The old adapter is detached first so it stops notifying this view.
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(adapterObserver);
    }
    this.adapter = adapter;
    // The adapter must be non-null; null throws here.
    this.adapter.registerDataSetObserver(adapterObserver);
    innerLayout.contentChanged();
  }

  /**
   * Sets the listener for when the user clicks on one of the list's items.
   */
  public void setOnItemClickListener(ItemClickListener listener) {
    itemClickListener = listener;
  }

  /**
   * Sets the listener for when the user long clicks an item in the list.
   */
  public void setOnItemLongClickListener(ItemLongClickListener listener) {
    itemLongClickListener = listener;
  }
}
