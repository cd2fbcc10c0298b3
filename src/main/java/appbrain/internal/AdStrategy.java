package appbrain.internal;

/**
 * A strategy that chooses between different types of ads.
 */
public interface AdStrategy {
  /**
   * Chooses the type of ad that will be issued for a request, based on the app settings.
   */
  AdChoice choose(AppSettings appSettings, String associatedPackageName);
}
