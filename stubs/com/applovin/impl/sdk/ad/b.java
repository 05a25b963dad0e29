// Stand-in for the AppLovin SDK (internal, obfuscated name: an ad and its response readers; the stand-in reads none).
package com.applovin.impl.sdk.ad;

import org.json.JSONArray;

public class b {
    public static Object OooOo(b ad, JSONArray array) {
        return null;
    }

    public static Object OooOo0o(b ad, com.applovin.impl.ql response) {
        return null;
    }

    public static Object OooO0O0(b ad, com.applovin.impl.ql response) {
        return null;
    }

    public static Object OooOo0O(com.applovin.impl.ql response) {
        return null;
    }

    public static Object OooOOoo(b ad, com.applovin.impl.ql response) {
        return null;
    }
}
