/*
 * Rebuilds a HorizontalListView from its adapter. Both data changed and invalidated lead to the
 * same full rebuild through innerLayout.contentChanged. It keeps a strong reference to the list
 * for as long as the adapter keeps it registered.
 */
package common;

import android.database.DataSetObserver;

/**
 * Rebuilds a HorizontalListView's items when its adapter's data changes.
 */
final class AdapterObserver extends DataSetObserver {
  private final HorizontalListView list;

  AdapterObserver(HorizontalListView list) {
    this.list = list;
  }

  @Override
  public void onChanged() {
    list.innerLayout.contentChanged();
  }

  @Override
  public void onInvalidated() {
    list.innerLayout.contentChanged();
  }
}
