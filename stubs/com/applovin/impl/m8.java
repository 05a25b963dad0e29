// Stand-in for the AppLovin SDK (internal, obfuscated name: an extractor factory).
package com.applovin.impl;

public interface m8 {
    i8[] a();
}
