// Stand-in for the outside AppBrain SDK (banner listener under the name the code calls).
package com.appbrain;

public interface h {
  void a();

  void a(boolean ready);
}
