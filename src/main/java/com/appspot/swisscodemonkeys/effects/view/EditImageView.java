/*
 * A composite view that inflates its own layout with an image, apply and reset buttons, and an
 * effect grid, then fills the grid with thumbnails of the current image under each effect.
 * setEffects and setImage each store their value and call updateView, which does nothing until
 * both are set, so the two calls may come in either order. notifyEffectSelected turns grid clicks
 * into effect objects and passes them to each registered EffectSelectionListener in the order it
 * was added.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.effects.EffectGridView;
import com.appspot.swisscodemonkeys.effects.EffectListAdapter;
import com.appspot.swisscodemonkeys.image.BitmapPool;
import com.appspot.swisscodemonkeys.image.effects.EffectCategory;
import com.appspot.swisscodemonkeys.image.effects.EffectParameter;
import com.appspot.swisscodemonkeys.image.effects.ImageEffect;
import com.appspot.swisscodemonkeys.image.effects.ImageEffects;

import java.util.ArrayList;
import java.util.List;

public class EditImageView extends LinearLayout {
	private static final String TAG = EditImageView.class.getSimpleName();
	private EffectGridView effectGridView;
	private Button applyButton;
	private Button resetButton;
	private ImageEffects effects;
	private EffectListAdapter adapter;
	private ImageView imageView;
	private Bitmap image;
	private boolean showApply;
	List effectList;
	List listeners;

	public EditImageView(Context context) {
		super(context);
		listeners = new ArrayList();
		initViews();
	}

	public EditImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		listeners = new ArrayList();
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(
			Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.edit_image_view, this);
		effects = new ImageEffects(getContext());
		imageView = (ImageView)findViewById(R.id.image_view);
		applyButton = (Button)findViewById(R.id.apply_button);
		resetButton = (Button)findViewById(R.id.reset_button);
		effectGridView = (EffectGridView)findViewById(R.id.effect_grid);
		// Layouts may name the grid either effect_grid or effect_list. If neither exists, the
		// listener setup below fails with a NullPointerException.
		if (effectGridView == null) {
			effectGridView = (EffectGridView)findViewById(R.id.effect_list);
		}
		applyButton.setOnClickListener(new ApplyClickListener(this));
		effectGridView.setOnItemClickListener(new EffectItemClickListener(this));
		resetButton.setOnClickListener(new ResetClickListener(this));
	}

	void notifyEffectSelected(int position) {
		// The clicked position is used directly as an index into effectList.
		ImageEffect effect = (ImageEffect)effectList.get(position);
		for (Object object : listeners) {
			((EffectSelectionListener)object).onEffectSelected(effect);
		}
	}

	private void updateView() {
		if (this.image == null || this.effectList == null) {
			return;
		}
		imageView.setImageBitmap(this.image);
		applyButton.setVisibility(showApply ? View.VISIBLE : View.GONE);
		if (this.effectList == null) {
			return;
		}
		// preset parameters alternately at one third and two thirds of their range
		for (Object object : this.effectList) {
			ImageEffect effect = (ImageEffect)object;
			boolean atOneThird = true;
			for (EffectParameter parameter : (List<EffectParameter>)effect.getParameters()) {
				float fraction = atOneThird ? 0.33F : 0.66F;
				// For a parameter ranging from 10 to 40, the first gets 0.33 * 30 + 10 = 19.9 and
				// the second 0.66 * 30 + 10 = 29.8. These values are overwritten on every
				// updateView call.
				parameter.value = fraction * (parameter.maxValue - parameter.minValue) + parameter.minValue;
				atOneThird = !atOneThird;
			}
		}
		// A new adapter and category are built on every call, so the grid is rebuilt from scratch
		// whenever the image or the effect list changes.
		adapter = new EffectListAdapter(getContext(), BitmapPool.getInstance());
		float density = Resources.getSystem().getDisplayMetrics().density;
		// The thumbnail side is 100 density-independent pixels converted with the system density,
		// for example 200 pixels at density 2.0.
		Bitmap previewBitmap = effects.createThumbnail(this.image, (int)(density * 100.0F));
		adapter.setThumbnail(previewBitmap);
		EffectCategory category = new EffectCategory("Effects", BitmapPool.getInstance());
		category.addEffects(this.effectList);
		adapter.addCategory(category);
		effectGridView.setAdapter(adapter);
	}

	public final void addListener(EffectSelectionListener listener) {
		listeners.add(listener);
	}

	public void setEffects(List effectList, boolean showApply) {
		this.showApply = showApply;
		this.effectList = effectList;
		updateView();
	}

	public void setImage(Bitmap image) {
		this.image = image;
		updateView();
	}
}
