// Stand-in for the AppLovin SDK (internal, obfuscated name: a player type and its bundle creators; the stand-in restores nothing).
package com.applovin.impl;

import android.os.Bundle;

public class nh {
    public static class b {
        public static m2 OooO00o(Bundle bundle) {
            return null;
        }
    }

    public static class c {
    }

    public static class f {
        public static m2 OooO00o(Bundle bundle) {
            return null;
        }
    }
}
