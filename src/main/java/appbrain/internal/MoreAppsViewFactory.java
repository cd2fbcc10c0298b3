/*
 * Builds the ad view for a MoreAppsAd: a 50dp-high row holding up to two apps that are not
 * installed, followed by a "More apps" button. Layout weights split the row's width between them.
 * App rows react to clicks through MarketClickListener and the button through
 * MoreAppsClickListener, while the lifecycle callbacks do nothing.
 */
package appbrain.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import common.AppConfig;
import common.DensityUtil;
import ad.view.AdContent;

import java.util.ArrayList;
import java.util.List;

final class MoreAppsViewFactory implements AdContent {
  final MoreAppsAd owner;
  final AppConfig settings;
  final Context context;
  final Runnable onDone;

  MoreAppsViewFactory(MoreAppsAd owner, AppConfig settings,
      Context context, Runnable onDone) {
    this.owner = owner;
    this.settings = settings;
    this.context = context;
    this.onDone = onDone;
  }

  @Override
  public void onAdRemoved(View adView) {
  }

  @Override
  public void onAdHidden(View adView) {
  }

  @Override
  public void onAdShown(View adView) {
  }

  /**
   * Creates a view for {@link MoreAppsAd}.
   */
  @Override
  public View createView() {
    int appCount = 2;
    List<Integer> includedApps = new ArrayList<Integer>();
    // Takes the first two apps in config order whose package is not in installedPackages; entries
    // after the second match are not examined.
    for (int i = 0; i < owner.packages.size()
        && includedApps.size() < appCount; i++) {
      if (!settings.installedPackages.contains(owner.packages.get(i))) {
        includedApps.add(i);
      }
    }

    LinearLayout layout = new FixedMeasureLayout(this, context);
    layout.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        DensityUtil.dpToPx(50)));

    float buttonWeight;
    float appWeight;

    // The weights sum to 1 in each case: two apps get 0.375 each plus 0.25 for the button, one app
    // gets 0.6 plus 0.4, and with no apps the button takes the whole row.
    if (includedApps.size() == 2) {
      appWeight = 0.75f / 2;
      buttonWeight = 0.25f;
    } else if (includedApps.size() == 1) {
      appWeight = 0.6f;
      buttonWeight = 0.4f;
    } else {
      appWeight = 0;
      buttonWeight = 1f;
    }

    for (int appIndex : includedApps) {
      View item = MoreAppsAd.createAppView(owner, context,
          owner.names.get(appIndex), owner.images.get(appIndex),
          owner.hrefs.get(appIndex), onDone);
      // A zero width makes the weight alone decide each item's share.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
          ViewGroup.LayoutParams.MATCH_PARENT);
      params.weight = appWeight;
      item.setLayoutParams(params);
      layout.addView(item);
    }

    View button;
    if (MoreAppsAd.viewFactory != null) {
      button = MoreAppsAd.viewFactory.createButton(context);
    } else {
      RelativeLayout rl = new RelativeLayout(context);
      rl.setGravity(Gravity.CENTER);
      Button b = new Button(context);
      b.setText("More apps");
      rl.addView(b);
      b.setOnClickListener(new MoreAppsButtonClickListener(this, rl));
      button = rl;
    }

    // A button from the custom factory that already has layout params must use
    // LinearLayout.LayoutParams, or this cast throws ClassCastException.
    LinearLayout.LayoutParams params =
      (button.getLayoutParams() == null) ? new LinearLayout.LayoutParams(0,
          ViewGroup.LayoutParams.MATCH_PARENT) : (LinearLayout.LayoutParams)
          button.getLayoutParams();
    params.weight = buttonWeight;
    button.setLayoutParams(params);
    // This listener is set on the wrapper; in the default case the inner Button keeps its own
    // MoreAppsButtonClickListener.
    button.setOnClickListener(new MoreAppsClickListener(this));
    layout.addView(button);
    if (MoreAppsAd.backgroundResource != -1) {
      layout.setBackgroundResource(MoreAppsAd.backgroundResource);
    }
    return layout;
  }
}
