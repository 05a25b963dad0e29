// Stand-in for the MobileFuse SDK: holds an ad renderer; its internal callback has nothing to do.
package com.mobilefuse.sdk;

public class AdRendererContainer {
    public static void OooO00o(AdRendererContainer container) {
    }
}
