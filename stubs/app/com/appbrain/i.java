// Stand-in for the outside AppBrain SDK (screen event listener under the name the code calls).
package com.appbrain;

public interface i {
  void a();

  void b();

  void c();
}
