/*
 * Holds one InterstitialAd made with the manager. getAd returns that same instance each time.
 */
package appbrain.internal;

/**
 * Keeps the interstitial that the next exit may show.
 */
final class InterstitialManager {
  private final InterstitialAd ad = new InterstitialAd();

  InterstitialAd getAd() {
    return ad;
  }
}
