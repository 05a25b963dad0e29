// Stand-in for the ironSource mediation SDK: binds a native ad's views for an adapter.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
