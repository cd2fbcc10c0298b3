/*
 * Details screen that serves as the passive view for WallpaperDetailsPresenter. The presenter is
 * built at the end of onCreate from the starting intent, decides what to show, and calls back
 * through the WallpaperView setters. The setters only update widgets: the preview bitmap, the
 * favorite button label, the title and attribution text, and the set-wallpaper button. Loaded
 * preferences pass the auto-favorite setting to the presenter, and each onResume is forwarded to
 * it.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;

/**
 * Shows details of a wallpaper.
 */
public class WallpaperDetailsActivity extends WallpaperBaseActivity implements WallpaperView {
  private static final String TAG = WallpaperDetailsActivity.class.getSimpleName();
  protected Button setWallpaperButton;
  protected Button favoriteButton;
  protected ImageView previewImage;
  protected LinearLayout tagsLayout;
  protected TextView titleView;
  protected TextView attributionView;
  WallpaperDetailsPresenter presenter;

  @Override
  public final void onPreferencesLoaded(SharedPreferences prefs) {
    super.onPreferencesLoaded(prefs);
    // The key comes from a string resource, and the value defaults to true when unset.
    presenter.autoFavorite = prefs.getBoolean(
        presenter.activity.getString(R.string.key_auto_favorite), true);
  }

  @Override
  public final void setPreviewBitmap(Bitmap bitmap) {
    previewImage.setImageBitmap(bitmap);
  }

  @Override
  public final void setFavoriteAction(FavoriteAction action) {
    // Any action other than ADD_TO_FAVORITES, including null, shows the remove label; the button
    // is enabled either way.
    String label = action == FavoriteAction.ADD_TO_FAVORITES
        ? getString(R.string.txt_favorites_add)
        : getString(R.string.txt_favorites_remove);
    favoriteButton.setText(label);
    favoriteButton.setEnabled(true);
  }

  @Override
  public final void setItemTitle(CharSequence title) {
    // A null title hides the view and leaves its old text in place.
    titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
    if (title != null) {
      titleView.setText(title);
    }
  }

  @Override
  public final void setAttribution(CharSequence attribution, boolean clickable) {
    attributionView.setVisibility(attribution == null ? View.GONE : View.VISIBLE);
    // LinkMovementMethod makes links in the text respond to taps; passing null removes it when
    // clickable is false.
    attributionView.setMovementMethod(clickable ? LinkMovementMethod.getInstance() : null);
    if (attribution != null) {
      attributionView.setText(attribution);
    }
  }

  @Override
  public final void setSetButtonState(boolean active, WallpaperStatus status) {
    // Only DOWNLOADING swaps the label to the wait text; the enabled state follows active
    // separately.
    String label = status == WallpaperStatus.DOWNLOADING
        ? getString(R.string.txt_please_wait)
        : getString(R.string.txt_set_wallpaper);
    setWallpaperButton.setText(label);
    setWallpaperButton.setEnabled(active);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.item_preview);

    previewImage = (ImageView) findViewById(R.id.image);
    favoriteButton = (Button) findViewById(R.id.btnFavorite);
    setWallpaperButton = (Button) findViewById(R.id.btnShare);
    tagsLayout = (LinearLayout) findViewById(R.id.tags);
    titleView = (TextView) findViewById(R.id.txtPreviewTitle);
    attributionView = (TextView) findViewById(R.id.txtPreviewAttribution);
    favoriteButton.setOnClickListener(new DetailsFavoriteClickListener(this));
    setWallpaperButton.setOnClickListener(new SetWallpaperClickListener(this));
    addSCMView();

    // Built after every view field and listener is set, so the setters find their views if
    // handleIntent calls them.
    presenter = new WallpaperDetailsPresenter(this, this);
    presenter.handleIntent(getIntent());
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.onResume();
  }
}
