// Stand-in for the outside AppBrain SDK (banner size under the name the code calls).
package com.appbrain;

public enum g {
  LARGE,
  RESPONSIVE
}
