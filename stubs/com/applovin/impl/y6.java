// Stand-in for the AppLovin SDK (internal, obfuscated name: a callback type).
package com.applovin.impl;

public class y6 {
    public interface a_2 {
        void a();

        static void OooO0Oo(a_2 target, y6 value) {
        }
    }
}
