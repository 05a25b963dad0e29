// Stand-in for the AppLovin SDK (internal, obfuscated name: a bundleable type and its creator).
package com.applovin.impl;

import android.os.Bundle;

public interface m2 {
    interface a_2 {
        m2 a(Bundle bundle);
    }
}
