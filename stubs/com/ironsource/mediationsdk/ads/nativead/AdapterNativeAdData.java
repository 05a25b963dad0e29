// Stand-in for the ironSource mediation SDK: a native ad's assets from an adapter.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
