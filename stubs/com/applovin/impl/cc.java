// Stand-in for the AppLovin SDK (internal, obfuscated name: result callbacks).
package com.applovin.impl;

public class cc {
    public interface a_2 {
        void a(Object value);
    }

    public interface b {
        void a(Object value, z8 detail);
    }
}
