// Stand-in for the AppLovin SDK (internal, obfuscated name: a supplier type).
package com.applovin.impl;

public interface wh {
    interface a_2 {
        wh a();
    }
}
