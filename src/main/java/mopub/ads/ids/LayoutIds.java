/*
 * Fixed layout resource ids. The list adapter inflates layoutLoading and layoutRetry from here.
 */
package mopub.ads.ids;

public final class LayoutIds {
    public static final int layoutFooter = 2130903090;
    public static final int layoutItem = 2130903076;
    public static final int layoutLoading = 2130903086;
    public static final int layoutRetry = 2130903087;
}
