package com.appspot.swisscodemonkeys.gallery.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import common.SCMActionBarActivity;

import com.appspot.swisscodemonkeys.wallpaper.LinkTextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.cache.HtmlUtil;
import com.appspot.swisscodemonkeys.gallery.handler.BitmapLoadCallback;
import com.appspot.swisscodemonkeys.gallery.handler.GalleryItemRequest;
import com.appspot.swisscodemonkeys.image.BitmapLoader;
import com.appspot.swisscodemonkeys.image.StreamBitmapSource;
import com.appspot.swisscodemonkeys.image.UriStreamProvider;

/**
 * Prompts the user to confirm the selected image. The user can also flag the image.
 */
public class DefaultFlagActivity extends SCMActionBarActivity implements FlagDisplay {
  private View flagButton;
  private ImageView previewImage;
  private View confirmButton;
  private View cancelButton;
  private LinkTextView infoText;
  /**
   * Package-visible so the click listeners in this package can read it; it is assigned once, in
   * onCreate.
   */
  GalleryItemRequest presenter;

  @Override public final void showImage(Bitmap bitmap) {
    previewImage.setImageBitmap(bitmap);
  }

  @Override public final void showInfo(String author, String sourceUrl, String copyright) {
    CharSequence caption = HtmlUtil.buildCaption(author, sourceUrl, copyright);
    // The caption view is made visible only at the point a caption is set.
    infoText.setVisibility(View.VISIBLE);
    infoText.setText(caption);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.flagActivity);

    flagButton = findViewById(R.id.flagButton);
    infoText = (LinkTextView)findViewById(R.id.infoText);
    previewImage = (ImageView)findViewById(R.id.image);
    confirmButton = findViewById(R.id.confirmButton);
    cancelButton = findViewById(R.id.cancelButton);

    // Created after the views are found and before any listener is attached, because each listener
    // dereferences it when clicked.
    presenter = new GalleryItemRequest(this, this);

    flagButton.setOnClickListener(new ShowFlagDialogListener(this));
    confirmButton.setOnClickListener(new ConfirmFlagListener(this));
    cancelButton.setOnClickListener(new CancelFlagListener(this));

    GalleryItemRequest request = presenter;
    request.itemView.showInfo(request.item.getAuthor(), request.item.getSourceUrl(),
        request.item.getCopyright());
    BitmapLoader loader = request.imageLoader;
    UriStreamProvider provider = new UriStreamProvider(request.activity, request.dataUri);
    BitmapLoadCallback callback = new BitmapLoadCallback(request);
    // The loader is reset to its full limits before the new load starts. The new load streams
    // the image at the request's URI through the loader's decode options.
    loader.prepare();
    loader.executeAsync(new StreamBitmapSource(loader.decodeOptions, provider), callback);
  }
}
