/*
 * Restarts the grid adapter's paged load when the button in its retry row is tapped.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import android.view.View;

final class RetryListener implements View.OnClickListener {
    final ImageGridAdapter adapter;

    RetryListener(ImageGridAdapter adapter) {
      this.adapter = adapter;
    }

    @Override public final void onClick(View view) {
      adapter.startLoading();
    }
  }
