// Stand-in for the Google Mobile Ads SDK: what the ad server answered for a loaded ad (the
// stand-in loads none).
package com.google.android.gms.ads;

public final class ResponseInfo {
}
