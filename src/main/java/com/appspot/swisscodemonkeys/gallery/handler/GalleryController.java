/*
 * Drives a gallery screen. It loads search or category results from a remote API, logs impressions
 * and clicks, and passes activity results, picks and clicks on to a GalleryEventListener. The
 * constructor builds a loader from a stored server config, the application's snapshot and the
 * event cache, and reads the category tabs from the application. onNewIntent chooses between a
 * text search and the first category; both set the loader's query or category and reload the
 * GalleryView. search() builds a request from that loader state and the previous cursor, then
 * stores the new cursor for the next call.
 */
package com.appspot.swisscodemonkeys.gallery.handler;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.SearchRecentSuggestions;
import android.text.TextUtils;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.gallery.cache.ItemCache;
import com.appspot.swisscodemonkeys.gallery.cache.ItemSource;
import com.appspot.swisscodemonkeys.gallery.cache.ItemSourceProvider;
import com.appspot.swisscodemonkeys.gallery.cache.LogParams;
import com.appspot.swisscodemonkeys.gallery.cache.Snapshot;
import com.appspot.swisscodemonkeys.gallery.proto.EventType;
import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.gallery.proto.Annotation;
import com.appspot.swisscodemonkeys.gallery.proto.AnnotationBuilder;
import com.appspot.swisscodemonkeys.gallery.proto.PhotoList;
import com.appspot.swisscodemonkeys.gallery.view.GalleryView;
import com.appspot.swisscodemonkeys.search.SearchApplication;
import com.appspot.swisscodemonkeys.search.SearchAdConfig;

import common.ServerConfig;

import mopub.ads.LoadException;
import scm.api.ApiClient;
import mopub.ads.list.LoadResult;

import ad.view.ScmAnalytics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class GalleryController implements GalleryHandler {
    
    @SuppressWarnings("unused")
    private static final String TAG = GalleryController.class.getSimpleName();

    /** The event listener that gets notified on gallery events */
    protected final GalleryEventListener eventListener;

    /** The result view which we load the results into */
    protected final GalleryView resultView;
    
    /** The cache manager to track user activity */
    protected final ItemCache eventTracker;

    /** The loader which fetches the results */
    public final com.appspot.swisscodemonkeys.gallery.cache.GalleryController loader;
    
    /** My activity */
    public final Activity activity;
    
    /** The categories we're exploring */
    private List categories;
    
    /** Indicates whether our activity was started with the GET_CONTENT action. */
    private final boolean getContentAction;
    
    /** Stores the index of the category that has been clicked. -1 by default. */
    private int selectedIndex = -1;
    
    /**
     * The application object must implement both ItemSourceProvider and ItemSource, or the casts
     * below throw ClassCastException.
     */
    public GalleryController(Activity activity, GalleryView resultView, GalleryEventListener eventListener) {
        this.activity = activity;
        this.resultView = resultView;
        this.eventTracker = ItemCache.getInstance(activity);
        this.eventListener = eventListener;
        // The config is read from the default shared preferences under the "gallery" key, with two
        // comma-separated endpoints as the fallback.
        ServerConfig config = ServerConfig.load(
                PreferenceManager.getDefaultSharedPreferences(activity),
                "gallery",
                "http://gallery-a.example/api/gallery?action=,http://gallery-b.example/api/gallery?action=");
        Snapshot snapshot = ((ItemSourceProvider) activity.getApplication()).getSnapshot();
        loader = new com.appspot.swisscodemonkeys.gallery.cache.GalleryController(new ApiClient(activity, config), eventTracker, snapshot);
            
        categories = ((ItemSource)this.activity.getApplication()).getItems();
        // Items opened for a GET_CONTENT request have their logged events marked important.
        getContentAction = TextUtils.equals(activity.getIntent().getAction(), Intent.ACTION_GET_CONTENT);
    }
    
    @Override
    public final LoadResult search() throws LoadException {
        try {
            // build the request; bitField0 marks which fields are set
            AnnotationBuilder builder = Annotation.newBuilder();
            // The snapshot's licence setting travels with every request, so changing it (see
            // refreshIfMarked) changes the results.
            builder.setFlagged(loader.snapshot.withNoDerivs);
            // A cursor left by the previous response asks for the next page; after setQuery the
            // loader's cursor state decides whether paging restarts.
            if (loader.cursor != null) {
                builder.metadata = loader.cursor;
                builder.bitField0 |= 4;
            }
            String name = loader.snapshot.name;
            if (name == null) {
                throw new NullPointerException();
            }
            // A snapshot without a name fails the search with a NullPointerException before
            // anything is sent.
            builder.bitField0 |= 0x10;
            builder.note = name;
            // A query takes precedence over a category. For example, a paged text search sets bits
            // 0x10, 4 and 1, giving bitField0 0x15.
            if (loader.query != null) {
                builder.bitField0 |= 1;
                builder.text = loader.query;
            } else {
                if (loader.category == null) {
                    throw new IllegalStateException("Both, category and query are null");
                }
                builder.bitField0 |= 2;
                builder.author = loader.category;
            }
            Annotation request = builder.build();
            PhotoList response = (PhotoList) loader.client.execute(request, "search", PhotoList.getDefaultInstance());
            LoadResult result = new LoadResult();
            result.items = response.photos;
            // Results are indexed in the event cache before being returned, so later impression or
            // click logs can refer to them.
            loader.cache.indexItems(response);
            result.fromCache = response.info.complete;
            // The response info becomes the cursor for the next search() call.
            loader.cursor = response.info;
            return result;
        } catch (LoadException e) {
            // The user sees the error, and the rethrow still tells the caller that loading failed.
            // search() runs on the loader's background thread; the toast needs the main thread.
            final String message = e.getMessage();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
            });
            throw e;
        }
    }

    @Override
    public final void selectCategory(final int index) {
        // The index must be within the current tab list, or get throws IndexOutOfBoundsException.
        String category = ((GalleryTab)categories.get(index)).category;
        // Passing a null query switches the loader to category mode, which search() uses when no
        // query is set.
        loader.setQuery(null, category);
        resultView.reload();
        selectedIndex = index;
    }

    /**
     * Once the loader is marked for refresh, reads the tabs and the licence filter again. If they
     * changed, the tabs are shown again and the first one reloads.
     */
    public final void refreshIfMarked() {
        if (!loader.autoRefresh) {
            return;
        }
        // The mark is cleared before comparing, so one mark causes at most one check, whether or
        // not anything changed.
        loader.autoRefresh = false;
        List items = ((ItemSource) activity.getApplication()).getItems();
        Snapshot snapshot = ((ItemSourceProvider) activity.getApplication()).getSnapshot();
        // The list equals compares element by element, so a new list with the same tabs does not
        // count as a change.
        if (!items.equals(categories) || snapshot.withNoDerivs != loader.snapshot.withNoDerivs) {
            categories = items;
            loader.snapshot = snapshot;
            resultView.showItems(categories);
            // Needs at least one tab, since index 0 is read.
            selectCategory(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        eventListener.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public final void onNewIntent(Intent intent) {
        // show the categories as tabs
        resultView.showItems(categories);
        // A search intent runs the query without changing selectedIndex, so the previously
        // selected tab still answers isSelected with true.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            final String query = intent.getStringExtra(SearchManager.QUERY);
            loader.setQuery(query, null);
            
            // save the search to the suggestions list for auto completion
            if (activity.getApplication() instanceof SearchApplication) {
                SearchApplication application = (SearchApplication)activity.getApplication();
                SearchAdConfig suggestionConfig = application.getAdConfig(); 
                
                new SearchRecentSuggestions(
                        activity,
                        suggestionConfig.authority,
                        suggestionConfig.mode)
                        .saveRecentQuery(query, null);
            }
            
            try {
                // UTF-8 is a charset every Java platform must support, so the catch below is not
                // reached in practice.
                ScmAnalytics.trackScreen(
                        "/search?q=" + URLEncoder.encode(query, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // intentionally ignoring the exception
            }
            
            resultView.reload();
        } else {
            // Any other intent, including the first launch, shows the first category.
            selectCategory(0);
        }
    }

    @Override
    public final void onItemPicked(ItemDetails item) {
        eventListener.onItemPicked(item);
    }

    @Override
    public final void setLoggingEnabled(boolean enabled) {
        eventTracker.enabled = enabled;
    }
    
    @Override
    public final String getQuery() {
        return loader.query;
    }

    @Override
    public final void recordImpression(final ItemDetails item) {
        LogParams params = new LogParams(item);
        // Each impression is logged with the item's title; the important flag depends only on how
        // the activity was started.
        params.important = getContentAction;
        eventTracker.logEvent(
                item.getTitle(),
                EventType.IMPRESSION,
                params);
    }

    @Override
    public final boolean isSelected(int index) {
        // Starts at -1, so no tab reports selected until selectCategory runs.
        return index == selectedIndex;
    }
    
    @Override
    public final void onItemClicked(ItemDetails item) {
        LogParams params = new LogParams(item);
        params.important = getContentAction;
        eventTracker.logEvent(
                item.getTitle(),
                EventType.CLICK,
                params);
        // The click is logged before the listener runs, so it is recorded even if the listener
        // finishes the activity.
        eventListener.onItemClicked(item);
    }
    
}
