/*
 * Adapter behind the effect grid: effects and owners grow in step as categories are added, and
 * each row is a vertical LinearLayout with an ImageView above a TextView. setThumbnail swaps the
 * source bitmap, returns the old one to pool and redraws. getView asks the owning category for a
 * preview and keeps it in the ImageView's tag, so a recycled row can hand it back.
 */
package com.appspot.swisscodemonkeys.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.image.BitmapPool;
import com.appspot.swisscodemonkeys.image.effects.EffectCategory;
import com.appspot.swisscodemonkeys.image.effects.ImageEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the effects of its categories in order, each as a preview of the effect on the thumbnail
 * above its name.
 */
public class EffectListAdapter extends BaseAdapter {
    private final Context context;
    private final BitmapPool pool;
    /**
     * Index i here and in owners always refers to the same entry, because addCategory is the only
     * place either list grows.
     */
    private final List effects = new ArrayList();
    /** The category of each entry of effects. */
    private final List owners = new ArrayList();
    private Bitmap thumbnail;

    public EffectListAdapter(Context context, BitmapPool pool) {
        this.context = context;
        this.pool = pool;
    }

    public void setThumbnail(Bitmap thumbnail) {
        // Only a different bitmap is released: passing the current one again keeps it, and passing
        // null releases the old one and stops new previews.
        if (this.thumbnail != null && this.thumbnail != thumbnail) {
            pool.release(this.thumbnail);
        }
        this.thumbnail = thumbnail;
        notifyDataSetChanged();
    }

    public void addCategory(EffectCategory category) {
        // Adding the same category twice lists its effects twice.
        for (Object effect : category.effects) {
            effects.add(effect);
            owners.add(category);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return effects.size();
    }

    @Override
    public Object getItem(int position) {
        return effects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is taken to be one made below, with the image at child 0 and the name at
        // child 1.
        LinearLayout item = (LinearLayout) convertView;
        if (item == null) {
            item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.addView(new ImageView(context));
            item.addView(new TextView(context));
        }
        ImageEffect effect = (ImageEffect) effects.get(position);
        ImageView image = (ImageView) item.getChildAt(0);
        ((TextView) item.getChildAt(1)).setText(effect.getName());
        if (thumbnail != null) {
            // A reused view's previous preview goes back to the pool.
            Bitmap preview = ((EffectCategory) owners.get(position)).preview(effect, thumbnail,
                (Bitmap) image.getTag());
            image.setImageBitmap(preview);
            image.setTag(preview);
        }
        return item;
    }
}
