// Stand-in for the AppLovin SDK (internal, obfuscated name: a response callback).
package com.applovin.impl;

public class zb {
    public interface a_2 {
        void a(hb request, yb response);
    }
}
