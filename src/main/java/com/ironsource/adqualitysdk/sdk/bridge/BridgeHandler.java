package com.ironsource.adqualitysdk.sdk.bridge;

public final class BridgeHandler {
}
