/*
 * Pairs a horizontal image list view with the owner of the list, both fixed at construction, so
 * the bd callback can reach them.
 */
package com.appspot.swisscodemonkeys.effects;

import common.bd;

/** Horizontal image list callback impl. */
final class HorizontalImageListCallback implements bd {
    final HorizontalImageListView view;
    final ImageListOwner owner;

    HorizontalImageListCallback(HorizontalImageListView hv, ImageListOwner owner) {
        view = hv;
        this.owner = owner;
    }

    @Override
    public final void a() {
        ImageListOwner listOwner = this.owner;
    }
}
