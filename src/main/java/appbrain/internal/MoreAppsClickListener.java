/*
 * Click listener for the "More apps" row.
 */
package appbrain.internal;

import android.view.View;

/**
 * Opens the developer's page in the market, which lists all of their apps.
 */
final class MoreAppsClickListener implements View.OnClickListener {
  final MoreAppsViewFactory factory;

  MoreAppsClickListener(MoreAppsViewFactory factory) {
    this.factory = factory;
  }

  @Override
  public void onClick(View v) {
    new MarketClickListener(factory.owner,
        "market://search?q=pub:" + factory.settings.developerId,
        factory.context, factory.onDone).onClick(v);
  }
}
