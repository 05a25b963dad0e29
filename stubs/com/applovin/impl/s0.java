// Stand-in for the AppLovin SDK (internal, obfuscated name: an ad load task and its owner type).
package com.applovin.impl;

public class s0 {
    public interface a_2 {
    }
}
