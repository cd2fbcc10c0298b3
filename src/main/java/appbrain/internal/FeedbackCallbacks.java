/*
 * Static slots shared process-wide. Each stays null until some code assigns it.
 */
package appbrain.internal;

import common.AdLoadCallback;

/**
 * Callbacks told about the feedback dialog: when it is shown and when it is clicked.
 */
final class FeedbackCallbacks {
  static AdLoadCallback clickCallback;
  static AdLoadCallback showCallback;
}
