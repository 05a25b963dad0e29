// Stand-in for the AppLovin SDK (internal, obfuscated name: a predicate type).
package com.applovin.impl;

public class ta {
    public interface a_2 {
        boolean a(int first, int second, int third, int fourth, int fifth);
    }
}
