package com.appspot.swisscodemonkeys.gallery.handler;

public final class GalleryTab {
    
    public final String query;
    public final String category;
    public final int titleResId;
    
    /**
     * A search tab uses its query as its category and has titleResId 0.
     */
    public GalleryTab(String query) {
        this.query = query;
        this.category = query;
        titleResId = 0;
    }

    /**
     * A category tab carries no query.
     */
    public GalleryTab(int titleResId, String category) {
        this.query = null;
        this.category = category;
        this.titleResId = titleResId;
    }
    
}
