// Stand-in for the AppLovin SDK (internal, obfuscated name: a value consumer).
package com.applovin.impl;

public interface p4 {
    void accept(Object value);
}
