/*
 * Builds a horizontal ad row: a serif title over a gradient with two stroked chevrons, and a
 * styled button on the right. It makes two identically styled buttons. The first sits in the row;
 * the second stays detached until a tap on the row, outside the buttons, lets ButtonExpandListener
 * lay it over the first and animate it. The row is wrapped in a RelativeLayout so that the overlay
 * can be placed above it.
 */
package appbrain.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import common.AdSizeRules;
import common.FontFitButton;
import common.FontFitTextView;
import mopub.ads.drawables.StateColorLayerDrawable;
import mopub.ads.drawables.StrokedShapeDrawable;
import ad.view.AnimationHelper;

/**
 * Builds an ad view with a title on an arrow background and an expandable button.
 */
public final class DualButtonBuilder implements ViewBuilder {
  @Override
  public final View createView(Context context, AdContent content) {
    LinearLayout rootLayout = new LinearLayout(context);

    // The title:
    int triggerPadding = content.scalePxInt(10);
    // These three scaled values become ArrowDrawable's tipX, tipY and stroke width.
    // arrowBodyHeight also widens the button panel's right margin.
    int arrowBodyHeight = content.scalePxInt(30);
    int triggerSplit = content.scalePxInt(16);

    rootLayout.setOrientation(LinearLayout.HORIZONTAL);
    FontFitTextView title = new FontFitTextView(context);
    title.setMaxLines(2);
    title.setText(content.text);
    // setTextSize without a unit takes sp, so content.factor multiplies a 13 sp base.
    title.setTextSize(13 * content.factor);
    int paddingForRegularLayout = content.scalePxInt(6);
    int titlePadding = content.scalePxInt(12);
    title.setPadding(titlePadding, paddingForRegularLayout,
        paddingForRegularLayout, paddingForRegularLayout);
    title.setTextColor(content.scheme.titleColor);
    title.setTypeface(Typeface.SERIF);

    // Stroke width triggerSplit, with the tip at (triggerPadding, arrowBodyHeight).
    ArrowDrawable arrow = new ArrowDrawable(this, content,
       triggerSplit,
        triggerPadding,
        arrowBodyHeight);

    // The arrow is the upper layer, so its strokes paint over the top-to-bottom gradient.
    LayerDrawable bg = new LayerDrawable(new Drawable[] {
        new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
            content.scheme.gradientTop,
            content.scheme.gradientBottom}), arrow});
    AdSizeRules.getInstance().setBackground(rootLayout, bg);

    LinearLayout.LayoutParams titleLayout = new LinearLayout.LayoutParams(
        0, LinearLayout.LayoutParams.WRAP_CONTENT);
    titleLayout.gravity = Gravity.CENTER;
    // Both children declare width 0. With the button panel's weight 1 and weightSum 3, the title
    // gets two thirds of the row and the panel one third.
    titleLayout.weight = 2.0f;

    // Add padding and margins, subsequently correcting for padding
    int regularPadding = content.scalePxInt(4);
    // A margin of 10 + 4 scaled px starts the title just past the arrow's tip column.
    titleLayout.leftMargin = triggerPadding + regularPadding;
    rootLayout.addView(title, titleLayout);
    Button plainButton = new Button(context);
    FontFitButton fontFitButton = new FontFitButton(context);
    int buttonsPadding = content.scalePxInt(12);
    // Index 0 is the button shown in the row. Index 1 is the overlay that ButtonExpandListener
    // attaches on a tap.
    Button[] buttons = {
        fontFitButton,
        plainButton,
    };
    // Styles both buttons the same way, each with its own background drawables.
    for (Button button : buttons) {
      StrokedShapeDrawable background = StrokedShapeDrawable.create(context,
          content.scalePx(0.5f),
          content.scheme.strokeColor);

      // Replaces the stroke paint's width with 1.4 scaled px after create.
      background.strokePaint.setStrokeWidth(content.scalePx(1.4f));

      background.setShaderFactory(new ButtonGradientFactory(this, content));

      // The shadow is built from the same StrokedShapeDrawable, so it follows that drawable's
      // shape.
      StateColorLayerDrawable stateDrawable = StateColorLayerDrawable.createWithOverlay(context,
          background, new BlurShadowDrawable(this, content, background));

      // Shrinks the drawn background by 6 scaled px on every side within the button's bounds.
      InsetDrawable insetStateDrawable = new InsetDrawable(
          stateDrawable,
          content.scalePxInt(6));

      AdSizeRules.getInstance().setBackground(button, insetStateDrawable);
      button.setMaxLines(2);
      button.setGravity(Gravity.CENTER);
      button.setTextColor(content.scheme.textColor);
      button.setText(content.buttonText);
      button.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      // Both buttons share the content's click listener. Having a listener makes each button take
      // its own taps, so only taps elsewhere in the row reach the row's expand listener.
      button.setOnClickListener(content.clickListener);
      button.setTextSize(13 * content.factor);
      button.setPadding(buttonsPadding, buttonsPadding,
          buttonsPadding, buttonsPadding);
    }

    // Put the main button (first in the array) into the button panel.
    LinearLayout buttonPanel = new LinearLayout(context);
    buttonPanel.setOrientation(LinearLayout.VERTICAL);

    LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    buttonParams.gravity = Gravity.CENTER;
    buttonPanel.addView(buttons[0], buttonParams);

    LinearLayout.LayoutParams layout2 = new LinearLayout.LayoutParams(
        0, LinearLayout.LayoutParams.WRAP_CONTENT);
    layout2.weight = 1f;

    // Add padding and margins, subsequently correcting for padding
    int buttonMargin = content.scalePxInt(2);
    layout2.leftMargin = buttonMargin;
    // 2 + 30 scaled px: the plain margin plus arrowBodyHeight.
    layout2.rightMargin = buttonMargin + arrowBodyHeight;
    layout2.topMargin = buttonMargin;
    layout2.bottomMargin = buttonMargin;
    layout2.gravity = Gravity.CENTER;

    rootLayout.addView(buttonPanel, layout2);
    rootLayout.setWeightSum(3);
    // Gives ButtonExpandListener a parent in which the overlay button is positioned by margins
    // over the row.
    RelativeLayout overlayContainer = new RelativeLayout(rootLayout.getContext());
    overlayContainer.addView(rootLayout, new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT));

    AnimationHelper host = new AnimationHelper(overlayContainer);
    // buttons[0] sits in buttonPanel, inside rootLayout, inside overlayContainer, so the
    // listener's walk up from it reaches the container.
    rootLayout.setOnClickListener(new ButtonExpandListener(buttons[1], buttons[0], overlayContainer,
        host));

    return overlayContainer;
  }
}
