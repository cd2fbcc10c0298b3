/*
 * load splits the stored or default string on commas without trimming, so spaces stay part of the
 * URLs; getBaseUrl returns the first entry. Example: "a,b" gives urls {a, b} and base URL a.
 */
package common;

import android.content.SharedPreferences;

/**
 * The base URLs of a server: a comma separated list, primary first.
 */
public final class ServerConfig {

  public final String[] urls;

  private ServerConfig(String[] urls) {
    this.urls = urls;
  }

  /** The list stored under key overrides the defaults. */
  public static ServerConfig load(SharedPreferences prefs, String key, String defaults) {
    return new ServerConfig(prefs.getString(key, defaults).split(","));
  }

  public String getBaseUrl() {
    return urls[0];
  }
}
