// Stand-in for the AppLovin SDK (internal, obfuscated name: a player exception).
package com.applovin.exoplayer2;

public class p extends Exception {
    public p(String message) {
        super(message);
    }
}
