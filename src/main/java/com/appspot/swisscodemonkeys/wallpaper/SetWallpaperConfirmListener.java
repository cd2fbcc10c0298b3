/*
 * OK handler of the set-wallpaper confirmation: it applies the saved URI, shows a success toast
 * and logs usage with replace always true. An IOException shows the presenter's error toast
 * instead. The dialog is dismissed in every case, even when another exception escapes.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.content.DialogInterface;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.cache.ItemCache;

import java.io.IOException;

final class SetWallpaperConfirmListener implements DialogInterface.OnClickListener {
  final WallpaperDetailsPresenter presenter;
  final String uri;
  final boolean replace;

  SetWallpaperConfirmListener(WallpaperDetailsPresenter presenter, String uri) {
    this.presenter = presenter;
    this.uri = uri;
    replace = true;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      WallpaperUtils.setWallpaperFromUri(presenter.activity, uri);
      Toast.makeText(presenter.activity, R.string.wallpaper_set,
          Toast.LENGTH_LONG).show();
      ItemCache.getInstance(presenter.activity).logUsage(presenter.wallpaper, replace);
    } catch (IOException e) {
      presenter.showSetError();
    } finally {
      dialog.dismiss();
    }
  }
}
