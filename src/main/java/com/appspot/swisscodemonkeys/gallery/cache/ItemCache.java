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

/**
 * Process-wide singleton. It maps item titles to list positions and reports rating events.
 */
public class ItemCache {

    private static final String TAG = ItemCache.class.getSimpleName();

    private static ItemCache instance;

    private final Context context;

    final Map positions = new HashMap();
    public boolean enabled = true;

    public final DetailsBuilder detailsBuilder = Details.newBuilder();

    private ItemCache(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's application context is kept. Context arguments from later calls are
     * ignored.
     */
    public static synchronized ItemCache getInstance(Context context) {
        ItemCache itemCache;
        synchronized (ItemCache.class) {
            if (instance == null) {
                instance = new ItemCache(context);
            }
            itemCache = instance;
        }
        return itemCache;
    }

    /**
     * Positions continue from the current map size, so they keep growing across calls until
     * cleared. A repeated title gets a new position without growing the map: titles A, B, A give
     * A=2, B=1.
     */
    public final void indexItems(PhotoList photoList) {
        Map map = this.positions;
        List photoList2 = photoList.photos;
        for (int i = 0; i < photoList2.size(); i++) {
            map.put(((ItemDetails) photoList2.get(i)).getTitle(), Integer.valueOf(map.size()));
        }
    }

    /**
     * The wallpaper's key is written back into the request as text only when e() holds.
     */
    public final void logUsage(Request request, boolean bool) {
        LogParams logParams = new LogParams(request);
        logParams.notify = Boolean.valueOf(bool);
        RequestInfo info = request.info;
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
     * Does nothing while enabled is false, and a null str throws NullPointerException. Keys that
     * were never indexed are reported with count -1. important is passed on only when true, so
     * false behaves like unset.
     */
    public final void logEvent(String str, EventType eventType, LogParams logParams) {
        if (this.enabled) {
            RatingBuilder newBuilder = Rating.newBuilder();
            if (str == null) {
                throw new NullPointerException();
            }
            newBuilder.bits |= 1;
            newBuilder.url = str;
            newBuilder.setImpression(eventType);
            Integer num = (Integer) this.positions.get(str);
            if (num != null) {
                newBuilder.setCount(num.intValue());
            } else {
                newBuilder.setCount(-1);
            }
            newBuilder.details = this.detailsBuilder.buildChecked();
            newBuilder.bits |= 8;
            if (logParams.notify != null) {
                newBuilder.setHidden(logParams.notify.booleanValue());
            }
            if (logParams.flag != null) {
                newBuilder.setFlag(logParams.flag);
            }
            if (logParams.label != null) {
                String str2 = logParams.label;
                if (str2 == null) {
                    throw new NullPointerException();
                }
                newBuilder.bits |= 64;
                newBuilder.note = str2;
            }
            if (logParams.url != null) {
                String str3 = logParams.url;
                if (str3 == null) {
                    throw new NullPointerException();
                }
                newBuilder.bits |= 128;
                newBuilder.comment = str3;
            }
            if (logParams.important != null && logParams.important.booleanValue()) {
                newBuilder.setReviewed(logParams.important.booleanValue());
            }
            Rating buildChecked = newBuilder.buildChecked();
            // Ratings carrying a flag go through reportWithFlags with a final argument of 0. All
            // others go through report.
            if (buildChecked.hasFlag()) {
                EventReporter.getInstance(this.context).reportWithFlags(AppType.GALLERY, buildChecked.toByteArray(), 0);
            } else {
                EventReporter.getInstance(this.context).report(AppType.GALLERY, buildChecked.toByteArray());
            }
        }
    }
}
