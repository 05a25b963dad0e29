/*
 * Adapter whose hooks are mostly empty: it exposes no handlers, resolves no class, and reports a
 * version string decoded from the sKeyChars table. Each overriding method advances the static
 * sSequence and sToken counters, and most of them branch on the parity. Because of this, the order
 * in which these methods are called changes which branch each one takes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class NetworkAdapter2 extends BridgeBase {

    // Counters that only drive the odd/even branch checks below.
    public static int sSequence = 0;
    public static int sToken = 1;
    public static char[] sKeyChars = {0x2f0a, 0x2763, 0x3fca, 0x362b, 0x0e8b, 0x06e0, 0x1d47};

    // Decodes length chars of sKeyChars, starting at offset, with the given key.
    public static String decodeString(final char key, final int offset, final int length) {
        // The loop index lives in the shared static DecodeState2.index, so the lock stops
        // concurrent decodes from overwriting each other's position.
        synchronized (DecodeState2.LOCK) {
            char[] result = new char[length];
            DecodeState2.index = 0;
            for (; DecodeState2.index < length; ++DecodeState2.index) {
                // Each char is key XOR the table char XOR the low 16 bits of the constant times
                // the index. At index 0 the product is 0.
                result[DecodeState2.index] = (char) (key ^ (sKeyChars[offset + DecodeState2.index] ^ (7074291261346613346L * (long) DecodeState2.index)));
            }
            return new String(result);
        }
    }

    @Override
    public final String getSdkVersion() {
        int step = sSequence + 109;
        sToken = step % 128;
        char key;
        int offset;
        int length;
        // With the initial counters, step is 109, which is odd, so this branch runs.
        // Color.alpha(0) and TextUtils.getOffsetBefore("", 0) are both 0, giving key 12111 and
        // length 7, the size of sKeyChars.
        if (step % 2 != 0) {
            key = (char) (Color.alpha(0) + 12111);
            offset = android.os.Process.getGidForName("") + 1;
            length = 7 - TextUtils.getOffsetBefore("", 0);
        } else {
            key = (char) (Color.alpha(0) + 5235);
            offset = android.os.Process.getGidForName("") * 1;
            length = 126 << TextUtils.getOffsetBefore("", 0);
        }
        // intern returns the canonical instance, so equal decodes share one String.
        String string = decodeString(key, offset, length).intern();
        int nextStep = sToken + 57;
        sSequence = nextStep % 128;
        int parity = nextStep % 2;
        return string;
    }

    @Override
    public final Class findClass(String name) {
        // The name is never used, and no Class is ever resolved: the method returns null when
        // check is even.
        int current = sToken;
        int step = current + 71;
        sSequence = step % 128;
        int parity = step % 2;
        int check = current + 93;
        sSequence = check % 128;
        if (check % 2 != 0) {
            int crash = 20 / 0;
            return null;
        }
        return null;
    }

    public NetworkAdapter2(String networkName) {
        super(networkName);
    }

    @Override
    public final Map<String, BridgeBase.BridgeHandler> getFunctionMap() {
        // A new empty map is created on each call, so no handler can be looked up through this
        // adapter.
        HashMap<String, BridgeBase.BridgeHandler> hashMap = new HashMap<>();
        int step = sSequence + 5;
        sToken = step % 128;
        int parity = step % 2;
        return hashMap;
    }

    @Override
    public final boolean isEnabled() {
        int current = sSequence;
        int step = current + 103;
        sToken = step % 128;
        int parity = step % 2;
        int check = current + 9;
        sToken = check % 128;
        // true only when check is odd, which means sSequence is even. For example, sSequence 0
        // gives check 9.
        if (check % 2 != 0) {
            return true;
        }
        throw null;
    }

    @Override
    public final boolean isReady() {
        int step = sSequence + 101;
        int token = sToken = step % 128;
        int parity = step % 2;
        // check is even exactly when step%128 is odd. For example, sSequence 0 gives step 101 and
        // check 152, so the result is true.
        int check = token + 51;
        sSequence = check % 128;
        if (check % 2 == 0) {
            return true;
        }
        throw null;
    }
}
