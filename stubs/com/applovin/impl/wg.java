// Stand-in for the AppLovin SDK (internal, obfuscated name: a web resource and its callback).
package com.applovin.impl;

public interface wg {
    interface a_2 {
        void a(wg item);
    }
}
