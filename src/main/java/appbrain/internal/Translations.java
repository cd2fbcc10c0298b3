/*
 * Static table of texts keyed by index and language code, with English as the fallback.
 */
package appbrain.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Short texts of the ad views by language; a language without the text gets the English one.
 */
final class Translations {
  private static final Map<String, String> texts = new HashMap<String, String>();

  static {
    // 2: the install button after the ad is tapped; 11: the label next to the download arrow.
    put(2, "en", "Tap to install");
    put(2, "de", "Zum Installieren tippen");
    put(2, "fr", "Appuyez pour installer");
    put(2, "es", "Toca para instalar");
    put(11, "en", "Install");
    put(11, "de", "Installieren");
    put(11, "fr", "Installer");
    put(11, "es", "Instalar");
  }

  private static void put(int index, String lang, String text) {
    // Keys join index and language, so put(11, "de", ...) is stored under 11:de.
    texts.put(index + ":" + lang, text);
  }

  static String get(int index, String lang) {
    String text = texts.get(index + ":" + lang);
    // get(11, "it") misses 11:it and returns Install. An index with no English text gives null.
    return text != null ? text : texts.get(index + ":en");
  }
}
