/*
 * Builds a horizontal ad bar on a vertical gradient, with a two-line title on the left and an
 * install button on the right, sized by weights out of 3. The open button gets the same styling
 * but is not added to the layout here. PromoViews.addOpenButton receives the layout and both
 * buttons, and its result is returned. The buttons' fill comes from WeightedButtonShader.
 */
package appbrain.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.AdSizeRules;
import common.FontFitButton;
import common.FontFitTextView;
import mopub.ads.drawables.StateColorLayerDrawable;
import mopub.ads.drawables.StrokedShapeDrawable;

/**
 * Template using two buttons.
 */
public final class GradientTextButtonsTemplate implements ViewBuilder {

  @Override
  public View createView(Context context, final AdContent buttonData) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    LinearLayout.LayoutParams lp;

    TextView title = new FontFitTextView(context);
    title.setMaxLines(2);
    title.setText(buttonData.text);
    // The size is 13 times buttonData.factor in setTextSize's default scaled-pixel unit, while
    // padding uses scalePxInt pixels.
    title.setTextSize(13 * buttonData.factor);
    int padding = buttonData.scalePxInt(2);
    title.setPadding(padding, padding, padding, padding);
    title.setTextColor(buttonData.scheme.textColor);

    Drawable dr2 = new GradientDrawable(
        Orientation.TOP_BOTTOM, new int[] {
            buttonData.scheme.gradientStart, buttonData.scheme.gradientEnd});
    AdSizeRules.getInstance().setBackground(layout, dr2);
    // Width 0 with weight 2 out of the weight sum of 3 gives the title about two thirds of the
    // free width. The install button's weight of 1 takes the rest.
    lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.CENTER;
    lp.weight = 2;
    layout.addView(title, lp);

    Button openButton = new Button(context);
    FontFitButton installButton = new FontFitButton(context);
    int btnPadding = buttonData.scalePxInt(4);
    // Each button gets its own drawables: a shape with a 1-unit stroke in the scheme's stroke
    // color, filled by WeightedButtonShader and tinted for states. Text size and padding are set
    // after initButton, so these values apply last.
    for (Button button : new Button[] {installButton, openButton}) {
      StrokedShapeDrawable shapeDrawable =
          StrokedShapeDrawable.create(
              context, buttonData.scalePx(1), buttonData.scheme.strokeColor);
      shapeDrawable.setShaderFactory(new WeightedButtonShader(this, buttonData));
      StateColorLayerDrawable drawableButton =
          StateColorLayerDrawable.createTinted(context, shapeDrawable);
      AdSizeRules.getInstance().setBackground(button, drawableButton);
      PromoViews.initButton(button, buttonData);
      button.setTextSize(13 * buttonData.factor);
      button.setPadding(btnPadding, btnPadding, btnPadding, btnPadding);
    }
    lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
    lp.weight = 1;
    int mrg = buttonData.scalePxInt(2);
    lp.leftMargin = mrg;
    lp.rightMargin = mrg;
    lp.topMargin = mrg;
    lp.bottomMargin = mrg;
    lp.gravity = Gravity.CENTER_VERTICAL;
    layout.addView(installButton, lp);

    layout.setWeightSum(3);
    // Horizontal padding of 6 scaled units is added on each side, with no vertical padding.
    mrg = buttonData.scalePxInt(6);
    layout.setPadding(mrg, 0, mrg, 0);

    return PromoViews.addOpenButton(layout, installButton, openButton);
  }
}
