/*
 * Application-wide singleton that numbers gallery items in the order they are indexed and reports
 * usage events to EventReporter, each packed as a Rating carrying the item's index. indexItems
 * fills the title-to-position map that logEvent reads, and GalleryController.setQuery clears it,
 * so positions count only items indexed since the last query change. logUsage turns a Request into
 * LogParams and a key and hands them to logEvent.
 */
package com.appspot.swisscodemonkeys.gallery.cache;

import android.content.Context;

import com.appspot.swisscodemonkeys.gallery.proto.Details;
import com.appspot.swisscodemonkeys.gallery.proto.DetailsBuilder;
import com.appspot.swisscodemonkeys.gallery.proto.EventType;
import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.gallery.proto.PhotoList;
import com.appspot.swisscodemonkeys.gallery.proto.Rating;
import com.appspot.swisscodemonkeys.gallery.proto.RatingBuilder;
import com.appspot.swisscodemonkeys.gallery.proto.Request;
import com.appspot.swisscodemonkeys.gallery.proto.RequestInfo;
import com.apptornado.stats.data.AppType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import reporting.EventReporter;

public class ItemCache {

    private static final String TAG = ItemCache.class.getSimpleName();

    private static ItemCache instance;

    private final Context context;

    /**
     * Maps a title to its position. The value is the map size before the put, so a repeated title
     * takes the current size without growing the map, and the next new title gets the same number:
     * titles A, B, A, C give A=2, B=1, C=2.
     */
    final Map positions = new HashMap();
    /**
     * While false, logEvent drops every event.
     */
    public boolean enabled = true;

    /**
     * logEvent calls buildChecked on this for every Rating, so whatever is set on it goes into
     * each later event.
     */
    public final DetailsBuilder detailsBuilder = Details.newBuilder();

    private ItemCache(Context context) {
        // Only the application context is kept, since the instance is held in a static field.
        this.context = context.getApplicationContext();
    }

    public static synchronized ItemCache getInstance(Context context) {
        ItemCache itemCache;
        synchronized (ItemCache.class) {
            // The first caller's context creates the instance; contexts passed later are ignored.
            if (instance == null) {
                instance = new ItemCache(context);
            }
            itemCache = instance;
        }
        return itemCache;
    }

    public final void indexItems(PhotoList photoList) {
        Map map = this.positions;
        List photos = photoList.photos;
        // Numbering continues from the current map size, so a second page follows the first: three
        // items then two more get 0 to 2, then 3 and 4.
        for (int i = 0; i < photos.size(); i++) {
            map.put(((ItemDetails) photos.get(i)).getTitle(), Integer.valueOf(map.size()));
        }
    }

    /**
     * The wallpaper's key is written back into the request as text only when e() holds.
     */
    public final void logUsage(Request request, boolean bool) {
        LogParams logParams = new LogParams(request);
        logParams.notify = Boolean.valueOf(bool);
        RequestInfo info = request.info;
        // wallpaperId may hold a String or a com.google.a.d; in the second case the key is the
        // result of d().
        Object key = info.wallpaperId;
        String str;
        if (key instanceof String) {
            str = (String) key;
        } else {
            com.google.a.d bytes = (com.google.a.d) key;
            str = bytes.d();
            if (bytes.e()) {
                info.wallpaperId = str;
            }
        }
        logEvent(str, EventType.USAGE, logParams);
    }

    /**
     * Does nothing while enabled is false, and a null key throws NullPointerException. Keys that
     * were never indexed are reported with count -1. important is passed on only when true, so
     * false behaves like unset.
     */
    public final void logEvent(String key, EventType eventType, LogParams logParams) {
        if (this.enabled) {
            RatingBuilder builder = Rating.newBuilder();
            if (key == null) {
                throw new NullPointerException();
            }
            // Bits set directly on builder.bits pair with fields written directly: 1 for url, 8
            // for details, 64 for note, 128 for comment.
            builder.bits |= 1;
            builder.url = key;
            builder.setImpression(eventType);
            Integer num = (Integer) this.positions.get(key);
            if (num != null) {
                builder.setCount(num.intValue());
            } else {
                builder.setCount(-1);
            }
            builder.details = this.detailsBuilder.buildChecked();
            builder.bits |= 8;
            // notify goes to the hidden field, and label and url go to note and comment, each only
            // when non-null.
            if (logParams.notify != null) {
                builder.setHidden(logParams.notify.booleanValue());
            }
            if (logParams.flag != null) {
                builder.setFlag(logParams.flag);
            }
            if (logParams.label != null) {
                String str2 = logParams.label;
                if (str2 == null) {
                    throw new NullPointerException();
                }
                builder.bits |= 64;
                builder.note = str2;
            }
            if (logParams.url != null) {
                String str3 = logParams.url;
                if (str3 == null) {
                    throw new NullPointerException();
                }
                builder.bits |= 128;
                builder.comment = str3;
            }
            if (logParams.important != null && logParams.important.booleanValue()) {
                builder.setReviewed(logParams.important.booleanValue());
            }
            Rating rating = builder.buildChecked();
            // A flag reaches the Rating only through the setFlag call above, and its presence
            // picks reportWithFlags over report.
            if (rating.hasFlag()) {
                EventReporter.getInstance(this.context).reportWithFlags(AppType.GALLERY, rating.toByteArray(), 0);
            } else {
                EventReporter.getInstance(this.context).report(AppType.GALLERY, rating.toByteArray());
            }
        }
    }
}
