package mopub.ads.list;

import java.util.ArrayList;
import java.util.List;

/**
 * One loaded page: its items, next page token and cache flag.
 */
public final class LoadResult {
    public boolean fromCache = false;

    public String nextPage;

    public List items = new ArrayList();
}
