package com.ironsource.adqualitysdk.sdk.bridge;

/** Keys of the JSON data the SDK reads and writes. The given names are hidden; each key stands as its own name. */
public final class JsonKeys {
    public static final String AD_UNIT_ID = "AD_UNIT_ID";
    public static final String EXCLUDED_ON_FINISH = "EXCLUDED_ON_FINISH";
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String HAS_WINDOW_TOKEN = "HAS_WINDOW_TOKEN";
    public static final String ITEMS = "ITEMS";
    public static final String SESSION_ID = "SESSION_ID";
    public static final String STATUS = "STATUS";
    public static final String TOKEN = "TOKEN";
}
