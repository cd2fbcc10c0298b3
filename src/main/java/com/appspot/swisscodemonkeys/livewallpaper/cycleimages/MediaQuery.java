/*
 * Accumulates an SQL selection string joined with AND, together with its positional arguments in
 * matching order.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MediaQuery {
    final StringBuilder where;
    private final List<String> args;

    public MediaQuery() {
        where = new StringBuilder();
        args = new ArrayList<String>();
    }

    /**
     * Example: "width >= ?" with "200", then "_data like ?" with a path, gives "width >= ? AND
     * _data like ?" and args ["200", path].
     */
    public final void addCondition(final String sql, final String... args) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        where.append(sql);
        this.args.addAll(Arrays.asList(args));
    }

    public final String[] getArgs() {
        return args.toArray(new String[] {});
    }
}
