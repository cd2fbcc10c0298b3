/*
 * Builds a card-style ad row: a RelativeLayout on a vertical gradient, with a horizontal strip on
 * the left and a clickable button pinned to the right. The strip holds the icon, a title line and
 * a description line. The button comes from PromoViews.createAdView with a play icon, and gets a
 * stroked gradient background from ImageAdShader. randomIndex picks a position in
 * PromoViews.SCHEMES.
 */
package appbrain.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.graphics.drawable.shapes.RectShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.AdSizeRules;
import common.FontFitTextView;
import mopub.ads.drawables.LoadingLevelDrawable;
import mopub.ads.drawables.StateColorLayerDrawable;
import mopub.ads.drawables.StrokedShapeDrawable;

/**
 * A view builder with a gradient background, an icon, two lines of text and a button.
 */
public final class CardTemplate implements ViewTemplate {
  @Override
  public int randomIndex() {
    return PromoViews.random.nextInt(PromoViews.SCHEMES.length);
  }

  @Override
  public View createView(Context context, final AdData adData) {
    // Main layout holds both views (ad view and button)
    RelativeLayout container = new RelativeLayout(context);

    // Ad view with background
    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    // The 60-unit right margin matches the button icon width set below, so the text stops before
    // the button.
    rlp.rightMargin = adData.scalePxInt(60);
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    container.addView(layout, rlp);

    // The gradient is set on the container rather than on the strip, so it also lies behind the
    // button.
    Drawable background = new GradientDrawable(Orientation.TOP_BOTTOM,
        new int[] {adData.scheme.gradientStart, adData.scheme.gradientEnd});
    AdSizeRules.getInstance().setBackground(container, background);

    ImageView icon = new ImageView(context);
    icon.setImageDrawable(new LoadingLevelDrawable(context, 0, adData.icon));

    // The icon is a 40 by 40 scaled square, centered, with 4 units of margin on each side.
    LinearLayout.LayoutParams lp =
        new LinearLayout.LayoutParams(adData.scalePxInt(40), adData.scalePxInt(40));
    lp.gravity = Gravity.CENTER;
    lp.leftMargin = adData.scalePxInt(4);
    lp.rightMargin = adData.scalePxInt(4);
    layout.addView(icon, lp);

    LinearLayout text = new LinearLayout(context);
    text.setOrientation(LinearLayout.VERTICAL);
    TextView text1 = new FontFitTextView(context);
    text1.setMaxLines(1);
    text1.setText(adData.title);
    text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, adData.scalePx(16));
    text1.setTextColor(adData.scheme.textColor);
    // Both text lines share this LayoutParams object. lp is given a new object before the text
    // column's own settings are made, so the lines keep these settings.
    lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    text.addView(text1, lp);
    text1 = new FontFitTextView(context);
    text1.setMaxLines(1);
    text1.setText(adData.description);
    text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, adData.scalePx(13));
    text1.setTextColor(adData.scheme.textColor);
    text.addView(text1, lp);
    // Width MATCH_PARENT with weight 2 lets the text column take the strip's width left over after
    // the fixed-size icon.
    lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    lp.weight = 2;
    lp.leftMargin = adData.scalePxInt(4);
    lp.rightMargin = adData.scalePxInt(4);
    lp.topMargin = adData.scalePxInt(2);
    lp.bottomMargin = adData.scalePxInt(2);
    layout.addView(text, lp);

    // The play icon uses the scheme's icon color. createAdView receives the strip and returns a
    // holder whose layout, icon and title make up the right-hand button.
    Drawable playIconDrawable = PromoViews.createPlayIcon(adData.scheme.iconColor, adData);
    AdViewHolder ahv = PromoViews.createAdView(
        context, adData.scheme, playIconDrawable, layout, adData);

    // This relies on the icon already having layout params after createAdView. Only the width is
    // changed here.
    ahv.icon.getLayoutParams().width = adData.scalePxInt(60);
    ahv.layout.setOnClickListener(adData.clickListener);
    // The button background is a rectangle with a 1-unit stroke in a darkened buttonEnd color,
    // filled by ImageAdShader's gradient, then wrapped by StateColorLayerDrawable.createTinted.
    StrokedShapeDrawable strokedShapeDrawable = new StrokedShapeDrawable(new RectShape());
    strokedShapeDrawable.strokePaint.setColor(PromoViews.darken(adData.scheme.buttonEnd));
    strokedShapeDrawable.strokePaint.setStrokeWidth(adData.scalePxInt(1));
    strokedShapeDrawable.setShaderFactory(new ImageAdShader(this, adData));
    StateColorLayerDrawable drawableButton = StateColorLayerDrawable
        .createTinted(context, strokedShapeDrawable);
    AdSizeRules.getInstance().setBackground(ahv.layout, drawableButton);

    // The button spans the container's full height, takes its content's width and is pinned to the
    // right edge. It is attached only after its background and click listener are set.
    rlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    ahv.layout.setLayoutParams(rlp);
    container.addView(ahv.layout);

    return container;
  }

}
