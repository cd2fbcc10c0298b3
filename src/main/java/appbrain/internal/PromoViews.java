/*
 * Shared helpers for the ad view templates: fixed color schemes and builder instances, a random
 * type picker that honours an exclusion list, and a factory from type number to template. It also
 * draws vector icons as paths and wires buttons and expandable headers to the listeners that
 * animate them. pickRandomIndex and ImageTextBuilder.randomIndex share one Random. addOpenButton
 * and createAdView build views and attach listeners; the callers place the returned views in their
 * own layouts.
 */
package appbrain.internal;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.view.AnimationHelper;
import common.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class PromoViews {

  private static final String TAG = PromoViews.class.getSimpleName();

  /**
   * One shared generator, also read by ImageTextBuilder.randomIndex.
   */
  final static Random random = new Random();
  /**
   * Fourteen schemes; ImageTextBuilder.randomIndex returns an index within this array's length.
   */
  public static final ColorScheme[] SCHEMES = {
      new ColorScheme(-12303292, -15658735, -1118482, -12207149, -12736838, -1, -1, -10967038),
      new ColorScheme(-1, -1118482, -13421773, -12207149, -12736838, -1, -1, -10967038),
      new ColorScheme(-2565928, -2565928, -13421773, -10967038, -10967038, -1, -1, -10967038),
      new ColorScheme(-13224394, -13224394, -1, -16738603, -16738603, 0, -1, -37373),
      new ColorScheme(-16738603, -16738603, -1, -2796288, -2796288, -1, -1, -10967038),
      new ColorScheme(-1, -1, -16777216, -10967038, -10967038, -1, -1, -37373),
      new ColorScheme(-34304, -2135038, -1, -2031540, -2031540, -1, -1, -13824),
      new ColorScheme(-5869824, -4223184, -1, -22016, -22016, -1, -1, -12173),
      new ColorScheme(-5895168, -4244944, -1, -60672, -60672, -1, -1, -4105646),
      new ColorScheme(-16744682, -14314952, -1, -15897058, -15897058, -1, -1, -13049514),
      new ColorScheme(-15252318, -13876104, -1, -16308633, -16308633, -1, -1, -10057779),
      new ColorScheme(-12384921, -10868616, -1, -9695070, -9695070, -1, -1, -6004531),
      new ColorScheme(-1710619, -3618873, -12435134, -1, -1, -1, -12435134, -3223858),
      new ColorScheme(-1, -1, -12435134, -856091, -856091, -4609383, -12435134, -1645868),
  };

  /**
   * Single shared instances of the four builders, reused for every view they create.
   */
  public static ViewBuilder[] BUILDERS = {
      new GradientTextButtonsTemplate(),
      new SerifTextButtonsTemplate(),
      new DualButtonBuilder(),
      new TextTwoButtonsTemplate(),
  };

  /**
   * Must stay sorted ascending, because isExcluded looks values up with Arrays.binarySearch.
   */
  private static final int[] EXCLUDED_TYPES = {3};

  /**
   * Darkens a color by 1/3 and makes it fully opaque.
   */
  public static int darken(int color) {
    // Each channel is scaled by 2/3 in place and masked back to its own byte, so leftover bits
    // from the division can't spill into the channel below. A red byte of 0x01 divides to 0xAAAA,
    // which the mask clears. For 0xFF9966 the result is 0xFFAA6644, and any input alpha is
    // dropped.
    return 0xFF000000 | (((((color & 0xFF0000) * 2) / 3) & 0xFF0000))
        | (((((color & 0xFF00) * 2) / 3) & 0xFF00))
        | (((((color & 0xFF) * 2) / 3) & 0xFF));
  }

  /**
   * Picks a random view type for createBuilder, skipping the excluded
   * types unless allowExcluded is true.
   */
  public static int pickRandomIndex(boolean allowExcluded) {
    List<Integer> choice = new ArrayList<Integer>();
    // Four view types, matching createBuilder's cases 0 to 3. With EXCLUDED_TYPES {3} and
    // allowExcluded false, the pick is uniform over 0, 1 and 2. At least one type must pass the
    // filter, because Random.nextInt(0) throws.
    int nofBuilders = 4;
    for (int i = 0; i < nofBuilders; i++) {
      if (allowExcluded || !isExcluded(i)) {
        choice.add(i);
      }
    }
    return choice.get(random.nextInt(choice.size()));
  }

  /**
   * Draws on an 88 by 88 grid that PathShape scales to the drawable's bounds. The intrinsic size
   * is 44 dp, or 44 scaled px when a scaler is given.
   */
  public static ShapeDrawable createPlayIcon(int color, DensityScaler factorInformation) {
    Path path = new Path();
    RectF rectF = new RectF();

    // The contours are: an outer half-disc of radius 22 centred at (44,24); a body from y 24 to 88
    // with lower corners of radius 5; a half-disc of radius 14 swept the other way; and a
    // triangle. The inner half-disc and the triangle wind opposite to the shapes around them, so
    // the default winding fill leaves them as holes.
    path.moveTo(0, 24);
    rectF.set(22, 2, 66, 46);
    path.arcTo(rectF, 180, 180);
    path.moveTo(88, 24);
    rectF.set(78, 78, 88, 88);
    path.arcTo(rectF, 0, 90);
    rectF.set(0, 78, 10, 88);
    path.arcTo(rectF, 90, 90);
    path.lineTo(0, 24);
    path.close();

    rectF.set(30, 10, 58, 38);
    path.arcTo(rectF, 0, -180);
    path.close();

    path.moveTo(32, 40);
    path.lineTo(32, 40 + 33);
    path.lineTo(32 + 29, 40 + 33 / 2f);
    path.close();

    ShapeDrawable playButton = new ShapeDrawable(new PathShape(path, 88, 88));
    if (factorInformation == null) {
      playButton.setIntrinsicHeight(DensityUtil.dpToPx(44));
      playButton.setIntrinsicWidth(DensityUtil.dpToPx(44));
    } else {
      playButton.setIntrinsicHeight(factorInformation.scalePxInt(44));
      playButton.setIntrinsicWidth(factorInformation.scalePxInt(44));
    }
    playButton.getPaint().setColor(color);
    return playButton;
  }

  /**
   * Draws on a 38 by 38 grid: a shaft 9 units wide from y 7 to 19, then a head spanning x 9 to 29
   * that meets at (19,30). The scaler must be non-null, because unlike createPlayIcon this method
   * has no fallback.
   */
  public static ShapeDrawable createDownArrowIcon(int color, DensityScaler factorInformation) {
    Path path = new Path();
    path.moveTo(14, 7);
    path.lineTo(23, 7);
    path.lineTo(23, 19);
    path.lineTo(29, 19);
    path.lineTo(19, 30);
    path.lineTo(9, 19);
    path.lineTo(14, 19);
    path.close();
    ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 38, 38));
    drawable.setIntrinsicHeight(factorInformation.scalePxInt(48));
    drawable.setIntrinsicWidth(factorInformation.scalePxInt(48));
    drawable.getPaint().setColor(color);
    return drawable;
  }

  public static boolean isExcluded(int i) {
    // binarySearch returns a non-negative index only on an exact match.
    return Arrays.binarySearch(EXCLUDED_TYPES, i) >= 0;
  }

  /**
   * Any type outside 0 to 3 returns null.
   */
  public static ViewTemplate createBuilder(int viewType) {
    ViewTemplate builder = null;
    switch (viewType) {
      case 0:
        builder = new ImageTextAppTemplate();
        break;
      case 1:
        builder = new ImageTextBuilder();
        break;
      case 2:
        builder = new CardTemplate();
        break;
      case 3:
        builder = new ImageAdTemplate();
        break;
    }
    return builder;
  }

  /**
   * Styles a template's button with the content's button text, colors and click listener.
   */
  static void initButton(Button button, AdContent content) {
    // Unlike DualButtonBuilder's own loop, this uses buttonTextColor and leaves text size, padding
    // and background to the template.
    button.setMaxLines(2);
    button.setGravity(Gravity.CENTER);
    button.setTextColor(content.scheme.buttonTextColor);
    button.setText(content.buttonText);
    button.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    button.setOnClickListener(content.clickListener);
  }

  /**
   * Wraps the layout in a RelativeLayout; tapping the layout lays openButton over installButton.
   */
  static View addOpenButton(LinearLayout layout, Button installButton, Button openButton) {
    RelativeLayout container = new RelativeLayout(layout.getContext());
    container.addView(layout, new RelativeLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    // installButton must lie inside layout, so that ButtonExpandListener's walk up from it reaches
    // container. openButton stays detached until the first tap.
    layout.setOnClickListener(new ButtonExpandListener(openButton, installButton, container,
        new AnimationHelper(container)));
    return container;
  }

  /**
   * The button panel: the button text, hidden until the content layout is tapped, and the icon.
   */
  static AdViewHolder createAdView(Context context, ColorScheme scheme, Drawable playIcon,
      LinearLayout layout, AdData adData) {
    AdViewHolder holder = new AdViewHolder();
    // holder.layout is returned detached; the caller adds it to its own hierarchy.
    holder.layout = new LinearLayout(context);
    holder.layout.setOrientation(LinearLayout.HORIZONTAL);
    holder.layout.setGravity(Gravity.CENTER_VERTICAL);
    holder.title = new TextView(context);
    holder.title.setText(adData.buttonText);
    holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, adData.scalePx(16));
    holder.title.setTextColor(scheme.textColor);
    holder.title.setMaxLines(1);
    // Hidden at first, so only the icon shows until a tap on layout widens the title.
    holder.title.setVisibility(View.GONE);
    holder.layout.addView(holder.title, new LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    holder.icon = new ImageView(context);
    holder.icon.setImageDrawable(playIcon);
    holder.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    holder.layout.addView(holder.icon, new LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    // The animation host is built on holder.layout, the parent of the title whose width is
    // animated.
    layout.setOnClickListener(new ToggleExpandListener(holder, new AnimationHelper(holder.layout)));
    return holder;
  }
}
