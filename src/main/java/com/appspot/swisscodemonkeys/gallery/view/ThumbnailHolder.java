/*
 * Holds a grid cell's thumbnail view, stored in the cell's tag for reuse.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import android.widget.ImageView;

final class ThumbnailHolder {
  ImageView thumbnail;
  ThumbnailHolder() {
  }
}
