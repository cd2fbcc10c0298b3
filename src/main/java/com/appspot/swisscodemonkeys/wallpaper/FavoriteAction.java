/*
 * The two actions the details screen's favorite button can offer.
 */
package com.appspot.swisscodemonkeys.wallpaper;

public enum FavoriteAction {
  ADD_TO_FAVORITES, REMOVE_FROM_FAVORITES;
}
