package chooser.handlers;

import android.content.Context;
import android.content.Intent;

import chooser.IntentHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Creates correct tweets that include a link.
 */
public final class TwitterTextHandler implements IntentHandler {

  /**
   * Set of twitter client packages.
   */
  private static final Set twitterPackages = Collections.unmodifiableSet(
      new HashSet<String>(Arrays.asList(
          "com.twidroidpro",
          "com.thedevcats.twit2go",
          "com.disretrospect.twidgit",
          "com.code.twitter",
          "com.twidroid",
          "com.htc.htctwitter",
          "com.seesmic",
          "com.swift_app.app",
          "com.xeeku_market.twitter.core",
          "com.handmark.tweetcaster",
          "com.hootsuite.droid.full",
          "com.hootsuite.droid.lite",
          "com.twitter.android",
          "com.levelup.touiteur",
          "com.levelup.touiteurpremium",
          "com.handmark.tweetcaster.premium",
          "com.thedeck.android.app")));

  @Override
  public final boolean handle(Context context, String pack,
      Intent originalIntent, Intent newIntent) {
    // Applies only to packages in the set; any other client keeps the intent unchanged.
    if (twitterPackages.contains(pack)) {
      // Get the url to share
      String url = originalIntent.getStringExtra("replacement_url");
      // Get text to share
      String text = originalIntent.getStringExtra("twitter_text");
      if (text == null) {
        // If no twitter text is set explicitly, use the default
        // Facebook-type text
        text = newIntent.getStringExtra(Intent.EXTRA_TEXT);
      }
      // Trim text
      if (text != null) {
        // A null text skips formatting, and EXTRA_TEXT below is then set to null. A URL longer
        // than 140 characters leaves the trimmed text as is.
        text = text.trim();
        // Format the text correctly if there is a URL to insert
        if (url != null && url.length() <= 140) {
          // If the text ends with the URL, remove it from the text
          if (text.endsWith(url)) {
            text = text.substring(0, text.length() - url.length());
          }
          // The 1 is the joining space. If the whole text does not fit, 140 - url - 4 reserves
          // room for "... ". With a 20-character URL, 116 + 4 + 20 = 140. The substring cannot
          // overrun, since text is longer than 139 - url here.
          if (text.length() + 1 + url.length() <= 140) {
            // If the whole text including URL fits in 140 characters,
            // just append the url
            text = text + " " + url;
          } else if (url.length() >= 136) {
            // If the URL itself is >= 136 characters, only tweet the URL.
            text = url;
          } else {
            // Otherwise truncate the text such that it fits next to the URL
            int maxLength = 140 - url.length() - 4;
            text = text.substring(0, maxLength).trim() + "... " + url;
          }
        }
      }
      // The subject is dropped so only the composed text is shared.
      newIntent.removeExtra(Intent.EXTRA_SUBJECT);
      newIntent.putExtra(Intent.EXTRA_TEXT, text);
    }
    // Always returns false, even after rewriting newIntent.
    return false;
  }
}
