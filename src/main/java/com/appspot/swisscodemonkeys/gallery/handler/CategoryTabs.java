package com.appspot.swisscodemonkeys.gallery.handler;

public interface CategoryTabs {

    /** Select the category at the given index */
    void selectCategory(final int index);
    
    /** return the query */
    String getQuery();

    /**
     * True when the index matches the tab most recently chosen.
     */
    boolean isSelected(int index);

}
