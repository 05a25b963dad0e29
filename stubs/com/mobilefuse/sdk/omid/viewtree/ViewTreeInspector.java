// Stand-in for the MobileFuse SDK: the view tree inspector; its internal callback has nothing to do.
package com.mobilefuse.sdk.omid.viewtree;

public class ViewTreeInspector {
    public static void OooO00o(ViewTreeInspector inspector) {
    }
}
