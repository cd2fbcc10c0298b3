// Stand-in for the outside Google Play services SDK (connection result under the name called).
package com.google.android.gms.common;

public final class a_2 {
}
