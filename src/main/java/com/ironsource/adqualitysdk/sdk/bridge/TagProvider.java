/*
 * BridgeBase provider that is always enabled, resolves no classes, registers no handlers, and
 * reports as its SDK version a string produced by decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public final class TagProvider extends BridgeBase {
    // Decodes an XOR-obfuscated string with the given key.
    public static String decode(int key) {
        char[] encoded = "".toCharArray();
        // The key and loop index live in static XorDecoderState fields, so the lock keeps
        // concurrent decodes from mixing keys.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] decoded = new char[encoded.length];
            XorDecoderState.index = 0;
            while (true) {
                int i = XorDecoderState.index;
                if (i >= encoded.length) {
                    return new String(decoded);
                }
                // Each char is XORed with the key times its index and with a fixed 64-bit
                // constant; the casts keep the low 16 bits, and at index 0 the key term adds
                // nothing.
                decoded[i] = (char) (int) (encoded[i] ^ XorDecoderState.key * i ^ 0xac7c08d8a39e4d17L);
                XorDecoderState.index++;
            }
        }
    }

    public TagProvider(String clazz) {
        super(clazz);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase
    public final boolean isEnabled() {
        return true;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase
    public final String getSdkVersion() {
        return decode(1019 - Color.argb(0, 0, 0, 0)).intern();
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase
    public final Class findClass(String str) {
        return null;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase
    public final Map<String, BridgeBase.BridgeHandler> getFunctionMap() {
        return new HashMap<>();
    }
}
