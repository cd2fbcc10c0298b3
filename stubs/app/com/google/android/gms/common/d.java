// Stand-in for the outside Google Play services SDK (connection callbacks under the name called).
package com.google.android.gms.common;

public interface d {
  void b();

  void e_();
}
