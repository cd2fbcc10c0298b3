/*
 * Builds a vertical ad block: a one-line title above an install button, on an
 * ArcBackgroundDrawable that draws the scheme's gradient with an arc in the line color. When the
 * scheme's two gradient colors are equal, the end color is derived from the start color. Both
 * buttons get inset, stroked, state-tinted backgrounds filled by ButtonsBackgroundShader, and the
 * open button is passed with the layout to PromoViews.addOpenButton.
 */
package appbrain.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.AdSizeRules;
import common.DensityUtil;
import common.FontFitButton;
import common.FontFitTextView;
import mopub.ads.drawables.StateColorLayerDrawable;
import mopub.ads.drawables.StrokedShapeDrawable;

/**
 * Template using two buttons.
 */
public final class TextTwoButtonsTemplate implements ViewBuilder {
  @Override
  public View createView(Context context, final AdContent buttonData) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams lp;

    TextView title = new FontFitTextView(context);
    title.setMaxLines(1);
    title.setText(buttonData.text);
    title.setTextSize(13 * buttonData.factor);
    int padding = buttonData.scalePxInt(2);
    title.setPadding(padding, padding, padding, 0);
    title.setTextColor(buttonData.scheme.textColor);
    // If both gradient colors are equal, end with the start color darkened by 5% per channel
    int endColor =
        buttonData.scheme.gradientEnd == buttonData.scheme.gradientStart
            ? buttonData.scheme.gradientStart & ~0xFFFFFF
                | (int) ((buttonData.scheme.gradientStart & 0xFF0000) * 0.95) & 0xFF0000
                | (int) ((buttonData.scheme.gradientStart & 0xFF00) * 0.95) & 0xFF00
                | (int) ((buttonData.scheme.gradientStart & 0xFF) * 0.95) & 0xFF
            : buttonData.scheme.gradientEnd;

    // Example of the derived end color: start and end both 0xFF808080 give 0xFF797979. Each
    // channel, 128 times 0.95, is 121.6, which is cut to 121 (0x79), and the alpha is kept by the
    // ~0xFFFFFF mask.
    ArcBackgroundDrawable dr =
        new ArcBackgroundDrawable(this, buttonData.scheme.gradientStart, endColor, buttonData);
    AdSizeRules.getInstance().setBackground(layout, dr);
    // The title row has a fixed height of 20 scaled units and is centered. Its padding leaves the
    // bottom at 0.
    lp = new LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, buttonData.scalePxInt(20));
    lp.gravity = Gravity.CENTER;
    layout.addView(title, lp);

    Button openButton = new Button(context);
    FontFitButton installButton = new FontFitButton(context);
    int btnPadding = buttonData.scalePxInt(4);
    for (Button button : new Button[] {installButton, openButton}) {
      StrokedShapeDrawable backgroundDrawable =
          StrokedShapeDrawable.create(
              context, buttonData.scalePx(0.5F), buttonData.scheme.strokeColor);
      // This replaces the 0.5-unit stroke given to create with 1 dp from DensityUtil, so the
      // stroke does not scale with buttonData.
      backgroundDrawable.strokePaint.setStrokeWidth(DensityUtil.dipToPx(1));
      backgroundDrawable.setShaderFactory(new ButtonsBackgroundShader(this, buttonData));
      // The InsetDrawable draws the tinted background 2 scaled units inside the button's bounds on
      // every side.
      Drawable drawableButton =
          new InsetDrawable(
              StateColorLayerDrawable.createTinted(context, backgroundDrawable),
              buttonData.scalePxInt(2));
      AdSizeRules.getInstance().setBackground(button, drawableButton);
      PromoViews.initButton(button, buttonData);
      // Button text is 12 times factor, one step below the title's 13.
      button.setTextSize(12 * buttonData.factor);
      button.setPadding(btnPadding, btnPadding, btnPadding, btnPadding);
    }
    // The top margin is 0, so the button sits directly under the title row.
    lp = new LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    lp.leftMargin = buttonData.scalePxInt(2);
    lp.rightMargin = buttonData.scalePxInt(2);
    lp.topMargin = 0;
    lp.bottomMargin = buttonData.scalePxInt(2);
    lp.gravity = Gravity.CENTER;
    layout.addView(installButton, lp);

    // The caller receives the new RelativeLayout that addOpenButton wraps around this layout.
    return PromoViews.addOpenButton(layout, installButton, openButton);
  }
}
