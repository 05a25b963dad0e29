// Stand-in for the Unity Ads SDK (internal, obfuscated member): shared bridge instances; the stand-in has no web view bridge.
package com.unity3d.services.core.webview.bridge;

public class SharedInstances {
    public static void OooO00o(Invocation invocation) {
    }
}
