/*
 * Grid item listener that passes only the clicked position to notifyEffectSelected; the item view
 * and id are ignored.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.view.View;
import android.widget.AdapterView;

final class EffectItemClickListener implements AdapterView.OnItemClickListener {
	final EditImageView view;

	EffectItemClickListener(EditImageView view) {
		this.view = view;
	}

	@Override
	public final void onItemClick(AdapterView parent, View item, int position, long id) {
		view.notifyEffectSelected(position);
	}
}
