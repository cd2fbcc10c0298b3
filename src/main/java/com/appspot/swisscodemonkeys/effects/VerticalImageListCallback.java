/*
 * Item-click listener bound to a vertical image list view and the list's owner, both fixed in
 * final fields at construction; a click reads the owner.
 */
package com.appspot.swisscodemonkeys.effects;

import android.view.View;
import android.widget.AdapterView;

/** Vertical image list callback impl. */
final class VerticalImageListCallback implements AdapterView.OnItemClickListener {
    final VerticalImageListView view;
    final ImageListOwner owner;

    VerticalImageListCallback(VerticalImageListView vv, ImageListOwner owner) {
        view = vv;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
        ImageListOwner listOwner = this.owner;
    }
}
