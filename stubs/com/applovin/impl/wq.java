// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

import android.view.Display;

public class wq {
    public static void OooO00o(wq target, Display display) {
    }

    public static class b {
        public interface a_2 {
            void a(Display display);
        }
    }
}
