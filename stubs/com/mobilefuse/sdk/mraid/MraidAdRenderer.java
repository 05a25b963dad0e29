// Stand-in for the MobileFuse SDK: the MRAID renderer; its internal callbacks have nothing to do.
package com.mobilefuse.sdk.mraid;

public class MraidAdRenderer {
    public static void OooO00o(MraidAdRenderer renderer) {
    }

    public static void OooO0o0(MraidAdRenderer renderer) {
    }

    public static void OooO0oo(MraidAdRenderer renderer) {
    }
}
