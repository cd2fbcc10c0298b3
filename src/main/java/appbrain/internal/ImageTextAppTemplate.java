package appbrain.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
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
 * A view builder that shows an icon and two lines of text next to a button.
 */
public final class ImageTextAppTemplate implements ViewTemplate {
  /**
   * Picks a color scheme index in 0..SCHEMES.length - 1. nextInt throws if SCHEMES is empty.
   */
  @Override
  public int randomIndex() {
    return PromoViews.random.nextInt(PromoViews.SCHEMES.length);
  }

  @Override
  public View createView(Context context, final AdData adData) {
    // This template builds its own ColorScheme for the text, play icon and button label. The
    // background and button gradients still come from adData.scheme.
    final ColorScheme scheme = new ColorScheme();

    // Main layout holds both views (ad view and button)
    RelativeLayout container = new RelativeLayout(context);

    // Ad view with background
    RelativeLayout.LayoutParams rlp =
        new RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    // The 50-unit right margin leaves a strip for the button added below. That button's icon is
    // also 50 units wide, so the text never runs under it.
    rlp.rightMargin = adData.scalePxInt(50);
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    container.addView(layout, rlp);
    ShapeDrawable background = new ShapeDrawable(new RectShape());
    background.setShaderFactory(new ImageTextBackgroundShader(this, adData));
    // The background goes on the container, not the inner layout, so it also covers the button
    // strip.
    AdSizeRules.getInstance().setBackground(container, background);

    ImageView icon = new ImageView(context);
    icon.setImageDrawable(
        new LoadingLevelDrawable(context, 0, adData.icon));

    // The app icon is a square of 38 scaled units, centered with 4 units on each side.
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
        adData.scalePxInt(38), adData.scalePxInt(38));
    lp.gravity = Gravity.CENTER;
    lp.leftMargin = adData.scalePxInt(4);
    lp.rightMargin = adData.scalePxInt(4);
    layout.addView(icon, lp);

    LinearLayout text = new LinearLayout(context);
    text.setOrientation(LinearLayout.VERTICAL);
    TextView text1 = new FontFitTextView(context);
    text1.setMaxLines(1);
    text1.setTypeface(text1.getTypeface(), Typeface.BOLD);
    text1.setText(adData.title);
    // scalePx already returns pixels, so the size is passed as COMPLEX_UNIT_PX. The default sp
    // unit would scale it a second time.
    text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, adData.scalePx(16));
    text1.setTextColor(scheme.textColor);
    lp = new LinearLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    // The same LayoutParams object serves both text lines. It is not changed afterwards: lp gets a
    // new object before its next change.
    text.addView(text1, lp);
    text1 = new FontFitTextView(context);
    text1.setMaxLines(1);
    text1.setText(adData.description);
    text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, adData.scalePx(13));
    text1.setTextColor(scheme.textColor);
    text.addView(text1, lp);
    lp = new LinearLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    // Weight 2 lets the text column take the width left over after the icon.
    lp.weight = 2;
    lp.topMargin = adData.scalePxInt(2);
    int mrg = adData.scalePxInt(4);
    lp.leftMargin = mrg;
    lp.rightMargin = mrg;
    lp.bottomMargin = mrg;
    layout.addView(text, lp);

    // Both the play icon and the button use the scheme built above, so they match the text color
    // set.
    Drawable playIcon = PromoViews.createPlayIcon(scheme.iconColor, adData);
    AdViewHolder ahv = PromoViews.createAdView(context, scheme, playIcon, layout, adData);

    ahv.title.setPadding(
        adData.scalePxInt(10), 0, adData.scalePxInt(10), 0);
    // Makes the button icon a square of 50 scaled units, matching the right margin reserved above.
    ahv.icon.getLayoutParams().height = ahv.icon.getLayoutParams().width =
        adData.scalePxInt(50);
    ahv.layout.setOnClickListener(adData.clickListener);
    StrokedShapeDrawable strokedShapeDrawable =
        new StrokedShapeDrawable(new RectShape());
    // This stroke color is fixed and does not follow the color scheme.
    strokedShapeDrawable.strokePaint.setColor(0xFF598E10);
    strokedShapeDrawable.strokePaint.setStrokeWidth(
        adData.scalePxInt(1));
    strokedShapeDrawable.setShaderFactory(new ImageTextButtonShader(this, adData));
    StateColorLayerDrawable drawableButton =
        StateColorLayerDrawable.createTinted(context, strokedShapeDrawable);
    AdSizeRules.getInstance().setBackground(ahv.layout, drawableButton);

    rlp = new RelativeLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    // Pins the button to the right edge, in the gap left by the layout's right margin.
    rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    container.addView(ahv.layout, rlp);
    return container;
  }
}
