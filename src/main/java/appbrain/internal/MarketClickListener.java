/*
 * Click handler that opens its URL with an ACTION_VIEW intent and shows a short toast if starting
 * the activity throws.
 */
package appbrain.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

final class MarketClickListener implements View.OnClickListener {
  private final MoreAppsAd owner;
  private final String url;
  private final Context context;
  private final Runnable onDone;

  MarketClickListener(MoreAppsAd owner, String url,
      Context context, Runnable onDone) {
    this.owner = owner;
    this.url = url;
    this.context = context;
    this.onDone = onDone;
  }

  @Override
  public void onClick(View v) {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url));
      context.startActivity(intent);
    } catch (Exception e) {
      Toast.makeText(context, "Sorry, there was an error starting the Android "
          + "market.", Toast.LENGTH_SHORT).show();
    }
    // Runs after both success and failure, so the caller hears of every click.
    if (onDone != null) {
      onDone.run();
    }
  }
}
