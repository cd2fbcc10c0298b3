/*
 * Feeds the gallery grid: pages of ItemDetails come from the GalleryDataSource's search method.
 * Each thumbnail cell is inflated with its ImageView kept in a ThumbnailHolder tag. Binding a cell
 * sets column-dependent margins, a placeholder image and an asynchronous load of the item's page
 * URL. Every bind records an impression with the model, while model logging is switched off from
 * the start of a load until it finishes. Load errors show a toast, and the retry row restarts
 * loading.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.ImageViewUtil;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.handler.GalleryDataSource;
import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;

import mopub.ads.LoadException;
import mopub.ads.list.AbstractItemListAdapter;
import mopub.ads.list.ItemList;
import mopub.ads.list.LoadResult;

/**
 * The adapter that displays thumbnails in a grid with three columns.
 */
public class ImageGridAdapter extends AbstractItemListAdapter {
  private static final String TAG = ImageGridAdapter.class.getSimpleName();
  private GalleryDataSource model;
  private int columns;
  private int spacing;

  public ImageGridAdapter(Activity activity, GalleryDataSource model, int spacing) {
    super(activity, new ItemList());
    this.model = model;
    // Fixed at 3 to match the grid's setNumColumns call; bindItemView uses it to work out a cell's
    // column.
    this.columns = 3;
    this.spacing = spacing;
    loadingLayoutId = R.layout.loadingItem;
    retryListener = new ToastErrorListener(this);
  }

  @Override protected final View createItemView(Activity activity) {
    View v = LayoutInflater.from(activity).inflate(R.layout.galleryItem, null);
    ThumbnailHolder holder = new ThumbnailHolder();
    holder.thumbnail = (ImageView)v.findViewById(R.id.image);
    v.setTag(holder);
    return v;
  }

  public final ItemDetails getItemAt(int arg) {
    return (ItemDetails)getItem(arg);
  }

  @Override protected final LoadResult loadItems() throws LoadException {
    return model.search();
  }

  @Override protected final void bindItemView(View v, Object item, int pos) {
    ItemDetails details = (ItemDetails)item;
    ThumbnailHolder holder = (ThumbnailHolder)v.getTag();
    String thumbnailUrl = details.getPageUrl();
    LinearLayout.LayoutParams params =
        (LinearLayout.LayoutParams)holder.thumbnail.getLayoutParams();
    // The margins split the spacing so each gap between neighbouring cells equals spacing. With
    // spacing 6, the first column gets right 4, the middle column 2 on each side and the last
    // column left 4, so each gap is 4+2=6. With spacing 3, integer division gives 2 and 1, and
    // each gap is still 3.
    if (pos % columns == 0) {
      params.setMargins(0, 0, spacing * 2 / 3, spacing);
    } else if (pos % columns == columns - 1) {
      params.setMargins(spacing * 2 / 3, 0, 0, spacing);
    } else {
      params.setMargins(spacing / 3, 0, spacing / 3, spacing);
    }
    holder.thumbnail.setLayoutParams(params);
    // The placeholder replaces any image the view showed before, until the asynchronous load fills
    // in the new thumbnail.
    holder.thumbnail.setImageResource(R.drawable.drawableDivider);
    ImageViewUtil.loadImage(holder.thumbnail, thumbnailUrl);
    model.recordImpression(details);
  }

  @Override protected final View createEmptyView(Activity activity) {
    TextView emptyView = new TextView(activity);
    emptyView.setText(R.string.noImages);
    return emptyView;
  }

  @Override protected final void onLoadStarted() {
    // Logging is turned off before super's start work and back on after super's finish work, so
    // both super calls fall inside the off window.
    model.setLoggingEnabled(false);
    super.onLoadStarted();
  }

  @Override protected final View createRetryView(Activity activity) {
    View v = (activity.getLayoutInflater()).inflate(R.layout.retryItem, null);
    v.findViewById(R.id.retryButton)
        .setOnClickListener(new RetryListener(this));
    return v;
  }

  @Override protected final void onLoadFinished() {
    super.onLoadFinished();
    model.setLoggingEnabled(true);
  }
}
