package com.ironsource.adqualitysdk.sdk.bridge;

/** What the SDK knows of one ad network: its key, its SDK class and its bridge. */
public interface AdConfig2 {
    String getKey();

    KeyTypes.KeyPair getKeyPair();

    Class getTargetClass();

    BridgeBase getBridge();

    String getAltKey();
}
