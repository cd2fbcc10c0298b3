// Stand-in for the outside AdMob (legacy) SDK.
package com.google.ads.mediation;

public class MediationAdRequest {
}
