// Stand-in for the outside Google Play services SDK (connection-failed listener, name as called).
package com.google.android.gms.common;

public interface e {
  void a(a_2 result);
}
