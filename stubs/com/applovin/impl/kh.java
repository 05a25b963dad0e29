// Stand-in for the AppLovin SDK (internal, obfuscated name: an object restored from a bundle).
package com.applovin.impl;

import android.os.Bundle;

public class kh implements m2 {
    private final Bundle bundle;

    public kh(Bundle bundle) {
        this.bundle = bundle;
    }
}
