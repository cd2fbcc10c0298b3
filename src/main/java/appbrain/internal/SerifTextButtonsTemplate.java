/*
 * Builds a horizontal ad bar on a vertical gradient. A serif, two-line title takes 7 of 10 weight
 * units, and a column holding the install button takes the other 3. Both buttons get a stroked,
 * state-tinted background filled by SplitButtonShader. The open button is styled but left to
 * PromoViews.addOpenButton, which receives the layout and both buttons and whose result is
 * returned.
 */
package appbrain.internal;

import android.content.Context;
import android.graphics.Typeface;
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
public final class SerifTextButtonsTemplate implements ViewBuilder {
  @Override
  public View createView(Context context, final AdContent buttonData) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    LinearLayout.LayoutParams lp;

    TextView title = new FontFitTextView(context);
    title.setMaxLines(2);
    title.setText(buttonData.text);
    title.setTextSize(13 * buttonData.factor);
    // The title is padded 12 scaled units left and right and 6 units top and bottom.
    title.setPadding(
        buttonData.scalePxInt(12),
        buttonData.scalePxInt(6),
        buttonData.scalePxInt(12),
        buttonData.scalePxInt(6));
    title.setTextColor(buttonData.scheme.textColor);
    title.setTypeface(Typeface.SERIF);
    Drawable dr2 =
        new GradientDrawable(
            Orientation.TOP_BOTTOM, new int[] {
              buttonData.scheme.gradientStart, buttonData.scheme.gradientEnd
            });
    AdSizeRules.getInstance().setBackground(layout, dr2);
    lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.CENTER;
    lp.weight = 7;
    layout.addView(title, lp);

    Button openButton = new Button(context);
    FontFitButton installButton = new FontFitButton(context);
    int btnPadding = buttonData.scalePxInt(6);
    for (Button button : new Button[] {installButton, openButton}) {
      StrokedShapeDrawable shapeDrawable =
          StrokedShapeDrawable.create(
              context, buttonData.scalePx(0.5F), buttonData.scheme.strokeColor);
      // This replaces the 0.5-unit width passed to create, so the final stroke is 3 scaled units
      // wide.
      shapeDrawable.strokePaint.setStrokeWidth(buttonData.scalePx(3));
      shapeDrawable.setShaderFactory(new SplitButtonShader(this, buttonData));
      StateColorLayerDrawable drawableButton =
          StateColorLayerDrawable.createTinted(context, shapeDrawable);
      AdSizeRules.getInstance().setBackground(button, drawableButton);
      PromoViews.initButton(button, buttonData);
      button.setTextSize(13 * buttonData.factor);
      button.setPadding(btnPadding, btnPadding, btnPadding, btnPadding);
    }

    // The install button sits centered at its wrap-content size inside this vertical column, so it
    // does not stretch to the column's weighted width.
    LinearLayout buttonLayout = new LinearLayout(context);
    buttonLayout.setOrientation(LinearLayout.VERTICAL);
    lp =
        new LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.CENTER;
    buttonLayout.addView(installButton, lp);

    // The column gets weight 3 of the 10 set below, with 2-unit margins on every side.
    lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
    lp.weight = 3;
    int mrg = buttonData.scalePxInt(2);
    lp.leftMargin = mrg;
    lp.rightMargin = mrg;
    lp.topMargin = mrg;
    lp.bottomMargin = mrg;
    lp.gravity = Gravity.CENTER;
    layout.addView(buttonLayout, lp);

    // Weights 7 and 3 add up to this sum, so the title and the button column share all the width
    // left after margins.
    layout.setWeightSum(10);
    return PromoViews.addOpenButton(layout, installButton, openButton);
  }
}
