/*
 * Immutable pair: the constructor sets the authority string and int mode, and callers read the
 * public final fields directly.
 */
package com.appspot.swisscodemonkeys.search;

/**
 * Where the app's recent search suggestions are kept: the provider's authority and its mode.
 */
public final class SearchAdConfig {
  public final String authority;
  public final int mode;

  public SearchAdConfig(String authority, int mode) {
    this.authority = authority;
    this.mode = mode;
  }
}
