/*
 * Declares one method returning a raw List of items.
 */
package com.appspot.swisscodemonkeys.gallery.cache;

import java.util.List;

public interface ItemSource
{

    public abstract List getItems();
}
