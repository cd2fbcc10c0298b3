/*
 * Sends a one-time market_install analytics event built from the stored install referrer, then
 * marks it as sent in preferences and in the tracker flag. The referrer is split into &-separated
 * key=value pairs. The keys utm_campaign, utm_term, utm_content, utm_medium and rowindex supply
 * the event's campaign, label and row index.
 */
package ad.view;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import common.AdSizeRules;
import common.ReferrerReceiver;

import java.net.URLDecoder;

final class ReferrerTask implements Runnable {
  final AnalyticsTracker tracker;

  ReferrerTask(AnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void run() {
    // The in-memory flag skips the preference reads on every later run.
    if (tracker.referrerTracked)
      return;
    
    SharedPreferences prefs = 
        PreferenceManager.getDefaultSharedPreferences(tracker.context);
    
    String referrer = ReferrerReceiver.getReferrer(prefs);
    
    if (referrer == null)
      referrer = "null";
    
    // The install referrer is reported only once.
    if (prefs.getBoolean("cmn.reftracked", false)) {
      tracker.referrerTracked = true;
      return;
    }
    
    try {
      // Decodes only a referrer whose ampersands are still encoded. For example,
      // "utm_campaign%3Dx%26utm_term%3Dy" becomes "utm_campaign=x&utm_term=y".
      if (referrer.contains("%26") && !referrer.contains("&")) {
        try {
          referrer = URLDecoder.decode(referrer, "UTF-8");
        } catch (Throwable t) {
        }
      }
      
      String[] params = referrer.split("&");
      String label = "";
      String utmMedium = null;
      String utmCampaign = null;
      int rowIndex = -1;
      
      for (String param : params) {
        String[] pv = param.split("=");
        // Pairs without exactly one '=' are skipped, such as "a" or "a=b=c".
        if (pv.length != 2)
          continue;
        
        if ("utm_campaign".equals(pv[0])) {
          utmCampaign = pv[1];
        } else if ("rowindex".equals(pv[0])) {
          String ri = pv[1];
          try {
            // A non-numeric rowindex leaves the row index at -1.
            rowIndex = Integer.parseInt(ri);
          } catch (NumberFormatException ex) {
          }
        } else if ("utm_term".equals(pv[0])) {
          // utm_term and utm_content both set label, so whichever comes later wins; only the
          // term is decoded.
          label = URLDecoder.decode(pv[1], "UTF-8").replace("+", " ");
        } else if ("utm_content".equals(pv[0])) {
          label = pv[1];
        } else if ("utm_medium".equals(pv[0])) {
          utmMedium = pv[1];
        }
      }
      
      // Fall back to the medium when no term or content was given.
      if ((label == null || label.length() == 0) && utmMedium != null) {
        label = utmMedium;
      }
      
      // Without a campaign, the whole referrer becomes the label, so a missing referrer is sent
      // with the label "null".
      if (utmCampaign == null) {
        utmCampaign = "none";
        label = referrer;
      } else if (label.startsWith("pname:")) {
        utmCampaign = "packageName";
      }
      
      tracker.tracker.a(new com.google.android.gms.analytics.c()
              .a("market_install")
              .b(utmCampaign)
              .c(label)
              .a(rowIndex)
              .a());
    } catch (Throwable t) {
    }
    
    // Reached even when parsing or sending throws, since the catch above swallows everything, so a
    // failed report is never retried.
    SharedPreferences.Editor edt = prefs.edit();
    edt.putBoolean("cmn.reftracked", true);
    AdSizeRules.getInstance().save(edt);
    tracker.referrerTracked = true;
  }
}
