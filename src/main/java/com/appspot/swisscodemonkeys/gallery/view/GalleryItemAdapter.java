package com.appspot.swisscodemonkeys.gallery.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.appspot.swisscodemonkeys.gallery.handler.CategoryTabs;

/**
 * The adapter for the single item rows in the drawer's category list.
 * Highlights the currently selected category.
 */
public final class GalleryItemAdapter extends ArrayAdapter<String> {
  private final CategoryTabs model;

  public GalleryItemAdapter(Context context, CategoryTabs model) {
    // Uses the platform one-line list item, which the base adapter fills with each string.
    super(context, android.R.layout.simple_list_item_1);
    this.model = model;
  }

  /**
   * Recycled rows keep their old background, so it is set on every call. The selected category
   * gets a black tint at alpha 64 of 255; every other row is transparent.
   */
  @Override public final View getView(int position, View convertView, ViewGroup parent) {
    View v = super.getView(position, convertView, parent);
    v.setBackgroundColor(model.isSelected(position) ? Color.argb(64, 0, 0, 0) : Color.TRANSPARENT);
    return v;
  }
}
