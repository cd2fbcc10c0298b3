// Stand-in for the outside AppBrain SDK: a grey "Ad" placeholder.
package com.appbrain;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AppBrainBanner extends FrameLayout {
  public AppBrainBanner(Context context) {
    super(context);
    TextView text = new TextView(context);
    text.setText("Ad");
    text.setGravity(Gravity.CENTER);
    text.setBackgroundColor(Color.LTGRAY);
    addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }
}
