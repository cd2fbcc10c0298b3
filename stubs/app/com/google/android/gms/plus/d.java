// Stand-in for the outside Google+ SDK (+1 click listener under the name the code calls).
package com.google.android.gms.plus;

import android.content.Intent;

public interface d {
  void a(Intent intent);
}
