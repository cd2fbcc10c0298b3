package com.appspot.swisscodemonkeys.gallery.view;

import com.appspot.swisscodemonkeys.gallery.handler.GalleryTab;

import java.util.List;

/**
 * The interface for the display of {@link com.appspot.swisscodemonkeys.gallery.handler.GalleryHandler}.
 */
public interface GalleryView {
  void showItems(List<GalleryTab> items);

  /**
   * Drops the loaded items and loads the current query again from the first page.
   */
  void reload();
}
