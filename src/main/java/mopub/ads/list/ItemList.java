/*
 * Serializable holder for loaded items, the next page token (null before any load) and whether the
 * items came from cache.
 */
package mopub.ads.list;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ItemList implements Serializable {
    public final List items = new ArrayList();

    public String nextPage = null;

    boolean fromCache = false;

    public final int size() {
        return items.size();
    }

    public final Object getItem(int position) {
        return items.get(position);
    }
}
