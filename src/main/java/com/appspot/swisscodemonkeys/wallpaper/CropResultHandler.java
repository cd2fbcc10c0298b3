/*
 * Runs the path from gallery to crop to details. onItemClicked downloads the chosen item's full
 * image into a cache file and hands it to PickCallback. startCrop releases the held bitmap and
 * launches the crop screen. onActivityResult takes the cropped bitmap from the ImageHolder
 * singleton and makes it the active bitmap in the application's shared WallpaperBitmapHolder. It
 * then opens the details screen with a Request built from the item, which travels through the crop
 * intent as bytes under extra_gallery_item.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import common.ActivityHost;
import common.ErrorReporter;

import java.io.File;

import com.apptornado.image.ImageHolder;
import com.appspot.swisscodemonkeys.gallery.cache.CacheDirProvider;
import com.appspot.swisscodemonkeys.gallery.cache.Downloader;
import com.appspot.swisscodemonkeys.gallery.cache.HtmlUtil;
import com.appspot.swisscodemonkeys.gallery.cache.ItemCache;
import com.appspot.swisscodemonkeys.gallery.cache.LogParams;
import com.appspot.swisscodemonkeys.gallery.handler.BaseActivityHandler;
import com.appspot.swisscodemonkeys.gallery.proto.EventType;
import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.gallery.proto.Request;
import com.appspot.swisscodemonkeys.gallery.proto.RequestBuilder;
import com.appspot.swisscodemonkeys.gallery.proto.RequestInfo;
import com.appspot.swisscodemonkeys.gallery.proto.RequestInfoBuilder;
import com.appspot.swisscodemonkeys.image.BitmapLoader;
import com.appspot.swisscodemonkeys.image.BitmapPool;
import com.google.a.d;
import com.google.a.p;

public class CropResultHandler extends BaseActivityHandler {
  static final String TAG = CropResultHandler.class.getSimpleName();
  final BitmapLoader bitmapLoader;
  protected final WallpaperBaseApplication app;
  protected final WallpaperBitmapHolder bitmapHolder;

  private final WallpaperApplier applier;

  public CropResultHandler(ActivityHost host) {
    super(host);
    app = (WallpaperBaseApplication) activity.getApplication();
    bitmapHolder = app.bitmapHolder;
    applier = app.createWallpaperApplier();
    bitmapLoader = new BitmapLoader();
    // RGB_565 stores two bytes per pixel instead of the four of ARGB_8888, so each decoded image
    // needs half the memory.
    BitmapFactory.Options decodeOptions = BitmapLoader.createPurgeableOptions();
    decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    bitmapLoader.decodeOptions = decodeOptions;
    bitmapLoader.setMaxSize(app.maxBitmapSize);
    // The minimum size is a quarter of the maximum: with maxBitmapSize 1024 the loader works
    // between 256 and 1024.
    bitmapLoader.setMinSize(app.maxBitmapSize / 4);
  }

  /**
   * A parse failure becomes an unchecked RuntimeException, and onActivityResult does not catch it.
   */
  private static ItemDetails extractGalleryItem(Intent data) {
    try {
      return ItemDetails.parseFrom(data.getByteArrayExtra("extra_gallery_item"));
    } catch (p e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 1 is handled. A cancelled crop returns without touching the active bitmap,
    // while any other result code that no case below matches falls through to clearActiveBitmap.
    if (resultCode == Activity.RESULT_CANCELED || requestCode != 1) {
      return;
    }

    switch (resultCode) {
      case Activity.RESULT_OK:
        try {
          // The cropped result is read from the ImageHolder singleton, not from the result intent.
          Bitmap croppedImageBitmap = ImageHolder.getInstance().getBitmap();
          // A missing bitmap is shown as an error toast and reported, and the return below then
          // skips clearActiveBitmap.
          if (croppedImageBitmap == null) {
            errorHandler.showErrorToast();
            ErrorReporter.report(activity, new IllegalStateException(
                "cropped image == null (handled with error toast)"), null);
          } else {
            // This must happen before details open, because the details presenter's onResume
            // finishes with an error toast when the holder's active bitmap is null.
            bitmapHolder.setActiveBitmap(croppedImageBitmap);
            ItemDetails galleryItem = extractGalleryItem(data);
            ItemCache.getInstance(activity)
                .logEvent(galleryItem.getTitle(), EventType.DETAIL_VIEW, new LogParams(
                    galleryItem));

            // Each field is stored by OR-ing its presence bit into bitField and then assigning the
            // value. A null value throws NullPointerException before its bit is set, and since
            // only OutOfMemoryError is caught below, that exception leaves this method.
            RequestInfoBuilder infoBuilder = RequestInfo.newBuilder();
            String id = galleryItem.getTitle();
            if (id == null) {
              throw new NullPointerException();
            }
            infoBuilder.bitField |= 1;
            infoBuilder.wallpaperId = id;
            infoBuilder.setLocal(false);
            // The item's accessors are named apart from its fields: getTitle() is field 1, the
            // key; getAuthor() field 2, the title; getThumbnailUrl() field 3, the author; and
            // getPageUrl() field 4, the thumbnail URL.
            String title = galleryItem.getAuthor();
            if (title == null) {
              throw new NullPointerException();
            }
            infoBuilder.bitField |= 2;
            infoBuilder.title = title;
            String thumbnailUrl = galleryItem.getPageUrl();
            if (thumbnailUrl == null) {
              throw new NullPointerException();
            }
            infoBuilder.bitField |= 0x100;
            infoBuilder.thumbnailUrl = thumbnailUrl;
            String description = galleryItem.getCopyright();
            if (description == null) {
              throw new NullPointerException();
            }
            infoBuilder.bitField |= 8;
            infoBuilder.description = description;
            infoBuilder.setEdited(false);
            // The field holds either a String or its not yet decoded bytes.
            Object fileNameValue = galleryItem.summary;
            String fileName;
            if (fileNameValue instanceof String) {
              fileName = (String) fileNameValue;
            } else {
              d fileNameBytes = (d) fileNameValue;
              fileName = fileNameBytes.d();
              if (fileNameBytes.e()) {
                galleryItem.summary = fileName;
              }
            }
            if (fileName == null) {
              throw new NullPointerException();
            }
            infoBuilder.bitField |= 0x40;
            infoBuilder.fileName = fileName;
            String imageUrl = galleryItem.getAttribution();
            if (imageUrl == null) {
              throw new NullPointerException();
            }
            infoBuilder.bitField |= 0x80;
            infoBuilder.imageUrl = imageUrl;
            String author = galleryItem.getThumbnailUrl();
            if (author == null) {
              throw new NullPointerException();
            }
            infoBuilder.bitField |= 4;
            infoBuilder.author = author;
            // The label takes the same value as wallpaperId; both come from getTitle().
            String label = galleryItem.getTitle();
            if (label == null) {
              throw new NullPointerException();
            }
            infoBuilder.bitField |= 0x200;
            infoBuilder.label = label;
            // License data is copied only when the item has it.
            if (galleryItem.hasLicense()) {
              infoBuilder.setImageInfo(galleryItem.license);
            }
            // The request always carries the info (bit 1); category (bit 2) and collection (bit 4)
            // are added only when the item has the matching field.
            RequestBuilder requestBuilder = Request.newBuilder();
            requestBuilder.info = infoBuilder.build();
            requestBuilder.bitField |= 1;
            if (galleryItem.hasIconUrl()) {
              String category = galleryItem.getIconUrl();
              if (category == null) {
                throw new NullPointerException();
              }
              requestBuilder.bitField |= 2;
              requestBuilder.category = category;
            }
            if (galleryItem.hasSourceUrl()) {
              String collection = galleryItem.getSourceUrl();
              if (collection == null) {
                throw new NullPointerException();
              }
              requestBuilder.bitField |= 4;
              requestBuilder.collection = collection;
            }
            // The active bitmap stays set for the details screen, because the return below skips
            // clearActiveBitmap.
            applier.openDetails(activity, requestBuilder.build());
          }
          return;
        } catch (OutOfMemoryError e) {
          errorHandler.showErrorToast();
          BitmapPool.getInstance().clearPool();
        }
        break;
      case Activity.RESULT_FIRST_USER:
        // The crop activity reported an error.
        errorHandler.showErrorToast();
        BitmapPool.getInstance().clearPool();
        break;
    }

    // Reached after an out-of-memory error, a crop error or an unmatched result code, so no stale
    // bitmap stays active.
    bitmapHolder.clearActiveBitmap();
  }

  /**
   * The holder's reference is dropped before System.gc() so that the old bitmap can be reclaimed
   * before the crop screen starts with the new one.
   */
  protected final void startCrop(ItemDetails galleryItem, Bitmap bitmap) {
    bitmapHolder.clearActiveBitmap();
    System.gc();
    WallpaperCropLauncher.startCrop(
        activity, bitmap, galleryItem);
  }

  @Override
  public final void onItemClicked(final ItemDetails item) {
    String imageUrl = item.getAttribution();
    // Relative image URLs are made absolute before the extension is taken from them.
    imageUrl = HtmlUtil.toAbsoluteUrl(imageUrl);
    errorHandler.showProgress();
    Downloader downloader = new Downloader();
    File cacheDir = new CacheDirProvider(activity).getCacheDir();
    StringBuilder fileName = new StringBuilder("wallpaper");
    // The file name is always wallpaper plus the URL's lowercased extension, so each download
    // replaces the one before. A URL ending in image.JPG yields .JPG, which matches the pattern
    // and gives wallpaper.jpg. If the last dot sits in the host name, the rest contains a slash
    // and fails the pattern, so the file is just wallpaper.
    int lastDot = imageUrl.lastIndexOf('.');
    String extension;
    String suffix;
    if (lastDot >= 0 && (extension = imageUrl.substring(lastDot)).matches("^\\.\\w+$")) {
      suffix = extension.toLowerCase();
    } else {
      suffix = "";
    }
    File file = new File(cacheDir, fileName.append(suffix).toString());
    downloader.download(imageUrl, file, new PickCallback(this, item, file));
  }
}
