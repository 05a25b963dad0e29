// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

import android.webkit.WebView;

public class ig {
    public static void OooO0O0(ig target, WebView webView) {
    }
}
