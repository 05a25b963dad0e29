// Stand-in for the MobileFuse SDK: the VAST renderer (no playback); its internal callbacks have nothing to do.
package com.mobilefuse.sdk.vast;

public class VastAdRenderer {
    public static void OooO0o0(VastAdRenderer renderer) {
    }

    public static void OooO0oo(VastAdRenderer renderer) {
    }
}
