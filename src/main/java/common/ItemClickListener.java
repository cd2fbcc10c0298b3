/*
 * Gets the clicked item view and its index among the row's children, which is also its adapter
 * position.
 */
package common;

import android.view.View;

/**
 * Told when an item of a HorizontalListView is clicked.
 */
public interface ItemClickListener {
  void onItemClick(HorizontalListView list, View view, int position);
}
