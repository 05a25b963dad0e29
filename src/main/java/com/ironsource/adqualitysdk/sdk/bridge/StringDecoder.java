/*
 * Decodes strings by XORing each char with the key times its index and a fixed long mask. The
 * decoded prefixes then serve as tags for Analytics error reports and Logger2 info logs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class StringDecoder {

    public static int counterA = 0;
    public static int counterB = 1;

    public static String decryptString(String str, int key) {
        char[] chars = str.toCharArray();
        synchronized (XorCipherState.lock) {
            // Key and index are shared statics also used by LogBridgeFunctions, so both are set
            // and read only under XorCipherState.lock.
            XorCipherState.key = key; XorCipherState.index = 0;
            char[] result = new char[chars.length];
            while (XorCipherState.index < chars.length) {
                result[XorCipherState.index] = (char) (chars[XorCipherState.index] ^ XorCipherState.key * XorCipherState.index ^ 0x4265d97e2fbfcc0cL);
                ++XorCipherState.index;
            }
            return new String(result);
        }
    }

    public static void logError(String title, String id, Throwable error) {
        counterB = (counterA + 19) % 128;
        // The key argument is the hex hash of id, e.g. hashCode 26 gives 1a; the decode key is
        // 9901 less the touch slop shifted right by 8.
        Analytics.logThrowableWithData(decryptString("", 9901 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern() + title, id, Integer.toHexString(id.hashCode()), error, null, false);
        int i = counterB + 31;
        int n = i % 128;
        counterA = n;
        if (i % 2 != 0) {
            throw null;
        }
        counterB = (n + 123) % 128;
    }

    public static void logInfo(String title, String message) {
        Logger2.logInfoDefault(decryptString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6673).intern() + title, message);
        counterA = (counterB + 51) % 128;
    }
}
