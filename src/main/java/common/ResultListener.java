/*
 * Each callback is named after the host activity's lifecycle step that it receives.
 */
package common;

/**
 * Receives the lifecycle of the activity that hosts it.
 */
public interface ResultListener {

  void onHostResume();

  void onHostPause();

  void onHostDestroy();
}
