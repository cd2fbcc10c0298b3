/*
 * The returned value is passed back as the view's own long click result.
 */
package common;

import android.view.View;

/**
 * Told when an item of a HorizontalListView is long clicked; true if it used the click.
 */
public interface ItemLongClickListener {
  boolean onItemLongClick(HorizontalListView list, View view, int position);
}
