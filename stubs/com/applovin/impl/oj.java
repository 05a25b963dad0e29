// Stand-in for the AppLovin SDK (internal, obfuscated name: a keyed setting value).
package com.applovin.impl;

public class oj {
    private final String key;
    private final Long value;

    private oj(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    public static oj a(String key, Long value) {
        return new oj(key, value);
    }
}
