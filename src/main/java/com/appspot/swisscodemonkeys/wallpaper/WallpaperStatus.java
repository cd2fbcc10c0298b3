/*
 * States of the details screen's set button, chosen by refreshButtons.
 */
package com.appspot.swisscodemonkeys.wallpaper;

public enum WallpaperStatus {
  NORMAL, DOWNLOADING;
}
