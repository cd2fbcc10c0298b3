// Stand-in for the outside Google Mobile Ads SDK.
package com.google.android.gms.ads;

public final class AdRequest {
}
