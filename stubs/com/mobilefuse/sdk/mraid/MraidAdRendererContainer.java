// Stand-in for the MobileFuse SDK: holds the MRAID renderer; its internal callback has nothing to do.
package com.mobilefuse.sdk.mraid;

public class MraidAdRendererContainer {
    public static void OooO0Oo(MraidAdRendererContainer container) {
    }
}
