/*
 * Forwards each call of a to the superclass, then runs the optional callback passed to the
 * constructor.
 */
package com.appspot.swisscodemonkeys.search;

/**
 * Ad listener that runs a callback.
 */
public final class SearchAdListener extends com.google.android.gms.ads.a_2 {
  final Runnable callback;

  public SearchAdListener(Runnable callback) {
    this.callback = callback;
  }

  @Override
  public final void a(int code) {
    super.a(code);
    if (callback != null) {
      callback.run();
    }
  }
}
