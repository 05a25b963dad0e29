package com.ironsource.adqualitysdk.sdk.bridge;

/** The seed of the stored values cipher. The given value is hidden; it stands as its own name. */
public final class SdkConstants {
    public static final String KEY_SEED = "KEY_SEED";
}
