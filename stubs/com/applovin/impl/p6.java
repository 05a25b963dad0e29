// Stand-in for the AppLovin SDK (internal, obfuscated name: restores an object from a bundle; the stand-in has none).
package com.applovin.impl;

import android.os.Bundle;

public class p6 {
    public static m2 OooO00o(Bundle bundle) {
        return null;
    }
}
