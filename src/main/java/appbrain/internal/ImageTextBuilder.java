/*
 * Builds an ad balloon: a left panel with an icon, a one-line title and a two-line description,
 * and a compact header at the right that holds a hidden label and a down-arrow icon. A tap on the
 * left panel lets ToggleExpandListener widen or narrow the header's label. A tap on the header
 * fires the item's click listener. The header's layout, label and icon live in an AdViewHolder, so
 * the listener and the later sizing steps work on the same views.
 */
package appbrain.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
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
import ad.view.AnimationHelper;

/**
 * A view builder that has an icon and a title + description on the left and an arrow button on
 * the right whose label slides in when the left panel is tapped.
 */
public final class ImageTextBuilder implements ViewTemplate {

  /**
   * A uniform index from 0 to SCHEMES.length - 1, which is 0 to 13 for the fourteen schemes.
   */
  @Override
  public final int randomIndex() {
    return PromoViews.random.nextInt(PromoViews.SCHEMES.length);
  }

  @Override
  public final View createView(Context context, AdData item) {
    // A default ColorScheme supplies every color below, including the stroke and the header
    // gradient.
    ColorScheme scheme = new ColorScheme();
    RelativeLayout balloonLayout = new RelativeLayout(context);

    LinearLayout panelLayout = new LinearLayout(context);
    panelLayout.setOrientation(LinearLayout.HORIZONTAL);
    RelativeLayout.LayoutParams panelLayoutParams = new RelativeLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    // Reserves 50 scaled px on the right, where the header is later aligned.
    panelLayoutParams.rightMargin = item.scalePxInt(50);
    balloonLayout.addView(panelLayout, panelLayoutParams);
    AdSizeRules.getInstance().setBackground(balloonLayout, new GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            new int[] {scheme.gradientTop, scheme.gradientBottom}));

    ImageView icon = new ImageView(context);
    icon.setImageDrawable(new LoadingLevelDrawable(context, 0, item.icon));
    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
        item.scalePxInt(38),
        item.scalePxInt(38));
    iconParams.gravity = Gravity.CENTER;
    iconParams.leftMargin = iconParams.rightMargin = item.scalePxInt(4);
    panelLayout.addView(icon, iconParams);

    LinearLayout textPanelLayout = new LinearLayout(context);
    textPanelLayout.setOrientation(LinearLayout.VERTICAL);
    // Title
    TextView title = new FontFitTextView(context);
    title.setMaxLines(1);
    title.setTypeface(title.getTypeface(), Typeface.BOLD);
    title.setText(item.title);
    // COMPLEX_UNIT_PX sizes are raw pixels, so all scaling comes from item.scalePx. The
    // description below uses 9 instead of 12.
    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.scalePx(12));
    title.setTextColor(scheme.titleColor);

    // The title and the description share these params: both fill the column width and wrap their
    // height.
    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    textPanelLayout.addView(title, textParams);

    TextView description = new FontFitTextView(context);
    description.setMaxLines(2);
    description.setText(item.description);
    description.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.scalePx(9));
    description.setTextColor(scheme.titleColor);
    textPanelLayout.addView(description, textParams);

    LinearLayout.LayoutParams textPanelLayoutParams = new LinearLayout.LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    textPanelLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
    textPanelLayoutParams.weight = 2f;
    textPanelLayoutParams.leftMargin = textPanelLayoutParams.rightMargin = item.scalePxInt(4);
    panelLayout.addView(textPanelLayout, textPanelLayoutParams);

    AdViewHolder holder = new AdViewHolder();

    // Language code of the current locale, used to pick the translated header label.
    String langCode = context.getResources().getConfiguration().locale.getLanguage();
    LinearLayout vheader = holder.layout = new LinearLayout(context);
    {
      vheader.setOrientation(LinearLayout.HORIZONTAL);
      vheader.setGravity(Gravity.CENTER_VERTICAL);

      TextView vheaderText = holder.title = new TextView(context);
      vheaderText.setText(Translations.get(11, langCode));
      vheaderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.scalePx(16));
      vheaderText.setTextColor(scheme.textColor);
      vheaderText.setMaxLines(1);
      // Starts GONE, so only the arrow icon shows until the first tap on the left panel expands
      // the label.
      vheaderText.setVisibility(View.GONE);
      vheaderText.setPadding(item.scalePxInt(10), 0, 0, 0);
      vheaderText.setLayoutParams(
          new LinearLayout.LayoutParams(
          LayoutParams.WRAP_CONTENT,
          LayoutParams.WRAP_CONTENT));
      vheader.addView(vheaderText);

      ImageView vheaderIcon = holder.icon = new ImageView(context);
      // item serves as the DensityScaler here, so the arrow's intrinsic size is 48 scaled px.
      vheaderIcon.setImageDrawable(PromoViews.createDownArrowIcon(scheme.textColor,
          item));
      vheaderIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      int vheaderIconPadding = item.scalePxInt(12);
      vheaderIcon.setPadding(vheaderIconPadding, vheaderIconPadding,
          vheaderIconPadding, vheaderIconPadding);
      vheaderIcon.setLayoutParams(new LinearLayout.LayoutParams(
          LayoutParams.WRAP_CONTENT,
          LayoutParams.MATCH_PARENT));
      vheader.addView(vheaderIcon);
    }

    // The animation host is built on the header, the parent of the label whose width changes.
    AnimationHelper host = new AnimationHelper(vheader);
    panelLayout.setOnClickListener(new ToggleExpandListener(holder, host));

    // These lines replace the padding and sizes set above. The label gets 10 scaled px on both
    // sides, and the icon drops its 12 px padding and becomes 38 by 38 scaled px.
    holder.title.setPadding(item.scalePxInt(10), 0, item.scalePxInt(10), 0);
    holder.icon.setPadding(0, 0, 0, 0);
    // getLayoutParams is non-null only because setLayoutParams ran when the icon was built. Moving
    // these lines above that point would throw.
    holder.icon.getLayoutParams().width =  item.scalePxInt(38);
    holder.icon.getLayoutParams().height =  item.scalePxInt(38);
    // Taps on the header itself go to the ad's click listener, separate from the panel's toggle.
    holder.layout.setOnClickListener(item.clickListener);
    StrokedShapeDrawable background = new StrokedShapeDrawable(new RectShape());
    // The stroke color is gradientEnd with each channel darkened to two thirds.
    background.strokePaint.setColor(PromoViews.darken(scheme.gradientEnd));
    background.strokePaint.setStrokeWidth(item.scalePxInt(1));
    // Fills the header with a vertical gradient over 50 scaled px.
    background.setShaderFactory(new ItemGradientFactory(this, item, scheme));

    AdSizeRules.getInstance().setBackground(holder.layout,
        StateColorLayerDrawable.createTinted(context, background));

    RelativeLayout.LayoutParams vheaderParams = new RelativeLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    vheaderParams.rightMargin = item.scalePxInt(6);
    // Pins the header to the right edge, centered vertically and 6 scaled px in from the edge.
    vheaderParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    vheaderParams.addRule(RelativeLayout.CENTER_VERTICAL);

    // Added after panelLayout, so the header draws over the panel where the two overlap.
    balloonLayout.addView(holder.layout, vheaderParams);
    return balloonLayout;
  }
}
