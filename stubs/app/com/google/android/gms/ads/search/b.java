// Stand-in for the outside Google Mobile Ads SDK (search request builder under the name called).
package com.google.android.gms.ads.search;

import com.google.android.gms.ads.AdRequest;

public final class b {
  /** Channel. */
  public void a(String channel) {
  }

  /** Query. */
  public void b(String query) {
  }

  public void b() {
  }

  public void c() {
  }

  public void d() {
  }

  public void e() {
  }

  public void f() {
  }

  public void g() {
  }

  public void h() {
  }

  public AdRequest a() {
    return new AdRequest();
  }
}
