/*
 * Ad provider that promotes other apps listed in its JSON config and renders them through
 * MoreAppsViewFactory. parseConfig fills four parallel lists with each app's package, name, icon
 * URL and link. createAppView turns one entry into a clickable icon-and-label row. The static
 * style fields set by setStyle are read while views are built, so they affect only views created
 * afterwards. register adds a MoreAppsAdFactory to the shared provider registry.
 */
package appbrain.internal;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.AppConfig;
import common.DensityUtil;
import mopub.ads.drawables.LoadingLevelDrawable;
import ad.view.AdContent;
import ad.view.AdProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MoreAppsAd extends AdProvider {
  /**
   * -1 means no background is set on the row.
   */
  static int backgroundResource = -1;
  /**
   * Until setStyle runs, the text is opaque white.
   */
  static int textColor = Color.WHITE;
  /**
   * Null means the default "More apps" button is built instead.
   */
  static MoreAppsButtonFactory viewFactory = null;

  /**
   * Parallel lists: index i in each one describes the same app.
   */
  List<String> packages = new ArrayList<String>();
  List<String> names = new ArrayList<String>();
  List<String> images = new ArrayList<String>();
  List<String> hrefs = new ArrayList<String>();
  private String packageName;
  private String imagePrefix;

  protected MoreAppsAd(Context context) {
    super(context);
    // The app's own package with the "com.example.apps." prefix removed, e.g.
    // "com.example.apps.notes" becomes "notes"; it is used in the referrer of default links.
    packageName = AppConfig.get(context).packageName;
    if (packageName.startsWith("com.example.apps.")) {
      packageName = packageName.substring(
          "com.example.apps.".length());
    }
  }

  /**
   * Creates the view for a single app: its icon and its name.
   */
  static View createAppView(MoreAppsAd owner, Context context, String name,
      String imageUrl, String href, Runnable onDone) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    ImageView icon = new ImageView(context);
    icon.setImageDrawable(new LoadingLevelDrawable(context,
        android.R.drawable.sym_def_app_icon, imageUrl));
    icon.setScaleType(ImageView.ScaleType.FIT_XY);
    // 40dp square icon with 5dp padding on every side.
    icon.setLayoutParams(new LinearLayout.LayoutParams(
        DensityUtil.dpToPx(40.0f), DensityUtil.dpToPx(40.0f)));
    int padding = DensityUtil.dpToPx(5.0f);
    icon.setPadding(padding, padding, padding, padding);
    ((LinearLayout.LayoutParams) icon.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
    layout.addView(icon);
    TextView label = new TextView(context);
    label.setText(name);
    // A zero width with weight 1 lets the label take all width left after the icon.
    label.setLayoutParams(new LinearLayout.LayoutParams(0,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    ((LinearLayout.LayoutParams) label.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
    ((LinearLayout.LayoutParams) label.getLayoutParams()).weight = 1.0f;
    label.setTextColor(textColor);
    layout.addView(label);
    layout.setClickable(true);
    layout.setFocusable(true);
    layout.setOnClickListener(new MarketClickListener(owner, href, context, onDone));
    layout.setGravity(Gravity.CENTER_HORIZONTAL);
    return layout;
  }

  @Override
  public AdContent createAd(Context context,
      AppConfig settings, Runnable onDone) {
    return new MoreAppsViewFactory(this, settings, context, onDone);
  }

  @Override
  public void parseConfig(JSONObject adObject) throws JSONException {
    super.parseConfig(adObject);
    // Entries are appended to the lists rather than replacing them; a missing "apps" array adds
    // nothing.
    JSONArray appArray = adObject.optJSONArray("apps");
    imagePrefix = adObject.optString("imgprefix",
        "http://www.appvendor.example/static/");
    if (appArray != null) {
      for (int i = 0; i < appArray.length(); i++) {
        JSONObject appObj = appArray.getJSONObject(i);
        // getString throws JSONException for a missing "pkg" or "name" before anything is added
        // for that entry, so the lists keep equal lengths.
        String pkg = appObj.getString("pkg");
        // A bare name is expanded, e.g. "notes" becomes "com.example.apps.notes". Its short form
        // "notes" then gives the default icon imagePrefix + "notes.png".
        if (!pkg.contains(".")) {
          pkg = "com.example.apps." + pkg;
        }
        names.add(appObj.getString("name"));
        packages.add(pkg);
        String shortPkg = pkg;
        if (shortPkg.startsWith("com.example.apps.")) {
          shortPkg = shortPkg.substring(
              "com.example.apps.".length());
        }
        images.add(appObj.optString("img", imagePrefix + shortPkg + ".png"));
        // The referrer value is percent-encoded (%3D for =, %26 for &) so its parts stay inside
        // the single referrer parameter.
        String defaultRef = "market://details?id=" + pkg
            + "&referrer=utm_source%3D"
            + packageName + "%26utm_medium%3Dscmref%26utm_campaign%3D"
            + packageName;
        hrefs.add(appObj.optString("href", defaultRef));
      }
    }
  }

  public static void setStyle(int background, MoreAppsButtonFactory vf) {
    backgroundResource = background;
    textColor = Color.BLACK;
    viewFactory = vf;
  }

  public static void register() {
    // A later call keeps whatever factory is already registered under "SCMFeat".
    if (!registry.containsKey("SCMFeat")) {
      MoreAppsAdFactory factory = new MoreAppsAdFactory();
      registry.put("SCMFeat", factory);
    }
  }
}
