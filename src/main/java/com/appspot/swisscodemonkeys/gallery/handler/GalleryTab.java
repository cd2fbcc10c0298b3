package com.appspot.swisscodemonkeys.gallery.handler;

public final class GalleryTab {
    
    public final String query;
    public final String category;
    public final int tabId;
    
    /**
     * A search tab uses its query as its category and has tabId 0.
     */
    public GalleryTab(String query) {
        this.query = query;
        this.category = query;
        tabId = 0;
    }

    /**
     * A category tab carries no query.
     */
    public GalleryTab(int tabId, String category) {
        this.query = null;
        this.category = category;
        this.tabId = tabId;
    }
    
}
