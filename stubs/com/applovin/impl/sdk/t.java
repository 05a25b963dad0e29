// Stand-in for the AppLovin SDK (internal, obfuscated name: a settings store; the stand-in keeps none).
package com.applovin.impl.sdk;

public class t {
    public void a(String key, String value) {
    }
}
