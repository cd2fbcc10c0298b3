/*
 * Sends an "ai" request that lists which of the comma-separated apps are installed, all of the
 * other apps, and the source. Any settings update in the response is then stored through
 * SharedPrefsSettings. Failures while fetching or applying are printed and otherwise ignored.
 */
package appbrain.internal;

import common.PackageUtils;
import scm.e.AppInfoRequest;
import scm.e.AppInfoRequestBuilder;
import scm.e.AppInfoResponse;

final class SendAppsRunnable implements Runnable {
  private final AppInfoReporter parent;
  private final String apps;
  private final String otherApps;
  private final String source;

  SendAppsRunnable(AppInfoReporter parent, String apps, String otherApps,
      String source) {
    this.parent = parent;
    this.apps = apps;
    this.otherApps = otherApps;
    this.source = source;
  }

  @Override
  public void run() {
    AppInfoRequestBuilder builder = AppInfoRequest.newBuilder();
    // Only packages that PackageUtils reports as installed are kept, so "a,b" with only b
    // installed sends just b.
    for (String pkg : apps.split(",")) {
      if (PackageUtils.isInstalled(parent.context, pkg)) {
        if (pkg == null) {
          throw new NullPointerException();
        }
        builder.ensureInstalledAppsIsMutable();
        builder.installedApps.add(pkg);
      }
    }
    // Other apps are added without any installed check.
    for (String pkg : otherApps.split(",")) {
      if (pkg == null) {
        throw new NullPointerException();
      }
      // Called before each add so that the builder's list can be written to.
      builder.ensureOtherAppsIsMutable();
      builder.otherApps.add(pkg);
    }
    if (source == null) {
      throw new NullPointerException();
    }
    // Mark the source as set.
    builder.bitField0 |= 8;
    builder.source = source;
    try {
      AppInfoResponse config = (AppInfoResponse) AdLoader.getInstance(parent.context)
          .fetchParsed(builder.build(), "ai", AppInfoResponse.PARSER);
      // A null response leaves the stored settings unchanged.
      if (config != null) {
        SharedPrefsSettings.applySettings(parent.context, config.settingsUpdate);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
