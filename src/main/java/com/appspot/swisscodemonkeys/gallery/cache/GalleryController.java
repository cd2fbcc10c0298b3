/*
 * Holds the state of one gallery browse: the active query and category, an EventBatch cursor, an
 * auto-refresh flag, and the ApiClient, ItemCache and Snapshot it works with. Calling setQuery
 * clears the shared ItemCache position index.
 */
package com.appspot.swisscodemonkeys.gallery.cache;

import com.appspot.swisscodemonkeys.gallery.proto.EventBatch;

import scm.api.ApiClient;

public class GalleryController
{

    public GalleryController(ApiClient client, ItemCache itemcache, Snapshot snapshot)
    {
        // Auto-refresh starts on, while query, category and cursor start null.
        autoRefresh = true;
        this.snapshot = snapshot;
        this.client = client;
        cache = itemcache;
    }

    /**
     * A new query clears every indexed position, so positions restart at 0. It also drops the
     * current cursor.
     */
    public final void setQuery(String query, String category)
    {
        this.query = query;
        this.category = category;
        cache.positions.clear();
        cursor = null;
    }

    public String query;
    public String category;
    public EventBatch cursor;
    public boolean autoRefresh;
    public final ApiClient client;
    public final ItemCache cache;
    public Snapshot snapshot;
    private static final String TAG = GalleryController.class.getSimpleName();
}
