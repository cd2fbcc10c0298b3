/*
 * Has one constant, GALLERY, the only value any caller can pass.
 */
package com.apptornado.stats.data;

/** The app an event report comes from. */
public enum AppType {
  GALLERY
}
