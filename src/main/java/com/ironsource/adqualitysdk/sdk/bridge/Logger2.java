/*
 * Logger2 is a static logging facade over android.util.Log, driven by the level and kill switch
 * held in ConfigProvider. Each public entry point picks one of four printing paths:
 * logErrorInternal, logInfoWithTag, logDebugWithObject, or a direct Log.v in logVerbose. Each
 * entry point passes the same tag twice and a boolean gate. When isLogDisabled() is true, a
 * message is printed unconditionally under the first tag. Otherwise it is printed only if the gate
 * is set and the configured level accepts the message's level, using the second tag. Every tag is
 * prefixed through applyTag, and every call rewrites the two shared counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class Logger2 {
    // Counters whose parity selects the branches taken below
    public static int callIndexA = 0;
    public static int callIndexB = 1;

    /**
     * Returns the level currently held by ConfigProvider. Trace: with callIndexA at 0, n is 81,
     * callIndexB becomes 81 and the odd branch returns the level.
     */
    public static ISAdQualityLogLevel getLogLevel() {
        ISAdQualityLogLevel iSAdQualityLogLevel;
        int n = callIndexA + 81;
        callIndexB = n % 128;
        if (n % 2 != 0) {
            iSAdQualityLogLevel = ConfigProvider.getInstance().getLogLevel();
        } else {
            iSAdQualityLogLevel = ConfigProvider.getInstance().getLogLevel();
            try {
                int i = 85 / 0;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
        return iSAdQualityLogLevel;
    }

    /**
     * Returns the flag from ConfigProvider; when it is true, each printing path below ignores both
     * the caller's gate and the configured level.
     */
    public static boolean isLogDisabled() {
        int n = callIndexB + 125;
        callIndexA = n % 128;
        if (n % 2 != 0) {
            ConfigProvider.getInstance().isLogDisabled();
            try {
                throw null;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
        return ConfigProvider.getInstance().isLogDisabled();
    }

    /**
     * Routes through logErrorWithTag with the same tag for both tag slots, so the message is
     * printed with Log.e; bl is the gate.
     */
    public static void logDebugOptional(String string, String string2, boolean bl) {
        int n = callIndexA + 9;
        callIndexB = n % 128;
        int n2 = n % 2 == 0 ? 63 : 0;
        Logger2.logErrorWithTag(string, string, string2, bl);
        if (n2 != 63) {
            return;
        }
        try {
            throw null;
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Uses the error path with the same tag in both slots and forwards bl as the gate, so the
     * throwable's stack trace is logged with the message.
     */
    public static void logErrorOptional(String string, String string2, Throwable throwable, boolean bl) {
        int n = 17;
        int n2 = callIndexB;
        callIndexA = (n2 + 41) % 128;
        if ((n2 + 41) % 2 != 0) {
            n = 58;
        }
        Logger2.logErrorInternal(string, string, string2, throwable, bl);
        if (n == 17) {
            return;
        }
        try {
            throw null;
        }
        catch (Throwable throwable2) {
            throw throwable2;
        }
    }

    /**
     * Goes through logErrorForced with no throwable, so the message is printed at error priority
     * whenever ERROR is allowed.
     */
    public static void logDebugDefault(String string, String string2) {
        int n = callIndexB;
        callIndexA = (n + 37) % 128;
        Logger2.logErrorForced(string, string2, null);
        int n2 = callIndexB;
        callIndexA = (n2 + 79) % 128;
    }

    /**
     * Gate is fixed to true, so the message prints whenever the level allows INFO.
     */
    public static void logInfo(String string, String string2) {
        int n = callIndexB;
        callIndexA = (n + 51) % 128;
        Logger2.logInfoWithTag(string, string, string2, true);
        int n2 = callIndexA;
        callIndexB = (n2 + 1) % 128;
    }

    /**
     * Gate is fixed to true; the message is printed when logging is disabled or when the
     * configured level allows ERROR.
     */
    public static void logErrorForced(String string, String string2, Throwable throwable) {
        int n = callIndexA;
        callIndexB = (n + 43) % 128;
        Logger2.logErrorInternal(string, string, string2, throwable, true);
        int n2 = callIndexB + 61;
        callIndexA = n2 % 128;
        if (n2 % 2 != 0) {
            try {
                throw null;
            }
            catch (Throwable throwable2) {
                throw throwable2;
            }
        }
    }

    /**
     * Gate is false, so this message appears only while isLogDisabled() returns true.
     */
    public static void logError(String string, String string2, Throwable throwable) {
        int n = callIndexA;
        callIndexB = (n + 53) % 128;
        Logger2.logErrorInternal(string, string, string2, throwable, false);
        int n2 = callIndexB;
        callIndexA = (n2 + 15) % 128;
    }

    /**
     * Gate is false, so the message, with the object appended, prints only while isLogDisabled()
     * returns true.
     */
    public static void logDebugObject(String string, String string2, Object object) {
        int n = callIndexA;
        callIndexB = (n + 29) % 128;
        Logger2.logDebugWithObject(string, string, string2, object, false);
        int n2 = callIndexB;
        callIndexA = (n2 + 5) % 128;
    }

    // Decodes an obfuscated string using the shared cipher state
    public static String decryptString(String string, int n) {
        // toCharArray returns a new array, so the caller's string is never changed in place.
        char[] cArray = string.toCharArray();
        char[] cArray2 = cArray;
        // CharCipher.index and CharCipher.step are static and are written inside the loop. Holding
        // the lock stops two callers of this method from advancing each other's loop.
        synchronized (CharCipher.lock) {
            int n2;
            long l = 5550938884554185592L;
            cArray = CharCipher.decode(l, cArray2, n);
            CharCipher.index = 4;
            // From position 4 onward, each char is XORed with one of the first four chars
            // (position i % 4) and with (i - 4) times the constant, cut to 16 bits by the char
            // cast. For example, position 5 uses cArray[1] and a step of 1.
            while (CharCipher.index < cArray.length) {
                CharCipher.step = CharCipher.index - 4;
                l = (long)CharCipher.step * 5550938884554185592L;
                n2 = CharCipher.index;
                cArray[n2] = (char)((long)(cArray[n2] ^ cArray[n2 % 4]) ^ l);
                CharCipher.index = CharCipher.index + 1;
            }
            // The first four chars are only used as the XOR pad and are dropped. decode must
            // return at least four chars, or the String constructor throws.
            return new String(cArray, 4, cArray.length - 4);
        }
    }

    /**
     * No caller gate here. Log.v runs when logging is disabled, or when the level accepts VERBOSE.
     */
    public static void logVerbose(String string, String string2) {
        int n = callIndexA + 17;
        callIndexB = n % 128;
        if (Logger2.isLogDisabled()) {
            Log.v(Logger2.applyTag(string), string2);
        } else if (Logger2.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            int n2 = callIndexB + 41;
            callIndexA = n2 % 128;
            int n3 = n2 % 2 == 0 ? 11 : 0;
            Log.v(Logger2.applyTag(string), string2);
            if (n3 != 0) {
                int n4 = callIndexB;
                callIndexA = (n4 + 51) % 128;
            } else {
                try {
                    throw null;
                }
                catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }
        int n5 = callIndexB;
        callIndexA = (n5 + 35) % 128;
    }

    /**
     * Uses logWithLevel with no object, so the message is printed with Log.d at debug priority,
     * not with Log.w.
     */
    public static void logWarning(String string, String string2) {
        int n = callIndexA + 31;
        callIndexB = n % 128;
        int n2 = n % 2 == 0 ? 1 : 0;
        Logger2.logWithLevel(string, string, string2, null);
        if (n2 != 0) {
            try {
                throw null;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    /**
     * Error path with no throwable; string is the tag used when logging is disabled, and string2
     * the tag used otherwise.
     */
    public static void logErrorWithTag(String string, String string2, String string3, boolean bl) {
        int n = callIndexB;
        callIndexA = (n + 21) % 128;
        Logger2.logErrorInternal(string, string2, string3, null, bl);
        int n2 = callIndexA + 93;
        callIndexB = n2 % 128;
        if (n2 % 2 == 0) {
            try {
                throw null;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    /**
     * When logging is disabled, this prints under the first tag regardless of bl. Otherwise it
     * prints only when bl is true and ERROR passes shouldPrintLog, under the second tag. A
     * non-null throwable adds its stack trace to the entry.
     */
    public static void logErrorInternal(String string, String string2, String string3, Throwable throwable, boolean bl) {
        if (Logger2.isLogDisabled()) {
            Log.e(Logger2.applyTag(string), string3, throwable);
            return;
        }
        if (bl && Logger2.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            int n = callIndexA + 85;
            callIndexB = n % 128;
            boolean bl2 = n % 2 == 0;
            Log.e(Logger2.applyTag(string2), string3, throwable);
            if (bl2) {
                try {
                    throw null;
                }
                catch (Throwable throwable2) {
                    throw throwable2;
                }
            }
        }
        int n2 = callIndexA + 109;
        callIndexB = n2 % 128;
        boolean bl3 = n2 % 2 != 0;
        if (bl3) {
            return;
        }
        try {
            throw null;
        }
        catch (Throwable throwable3) {
            throw throwable3;
        }
    }

    /**
     * Same tag in both slots, with the object forwarded so its text is appended to the message.
     */
    public static void logDebugWithLevel(String string, String string2, Object object) {
        int n = callIndexA + 77;
        callIndexB = n % 128;
        boolean bl = n % 2 != 0;
        Logger2.logWithLevel(string, string, string2, object);
        if (bl) {
            return;
        }
        try {
            int n2 = 8 / 0;
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * The gate is the parity of the new callIndexA. Example: callIndexB 1 gives 14, which is even,
     * so the gate is false and the message prints only while logging is disabled.
     */
    public static void logInfoDefault(String string, String string2) {
        int n = callIndexB;
        callIndexA = (n + 13) % 128;
        Logger2.logInfoWithTag(string, string, string2, (n + 13) % 128 % 2 != 0);
    }

    /**
     * When logging is disabled, this prints under the first tag and returns early. Otherwise it
     * needs both bl and a level that accepts INFO, and prints under the second tag.
     */
    public static void logInfoWithTag(String string, String string2, String string3, boolean bl) {
        int n = callIndexA + 35;
        callIndexB = n % 128;
        boolean bl2;
        if (n % 2 != 0) {
            bl2 = Logger2.isLogDisabled();
        } else {
            bl2 = Logger2.isLogDisabled();
            try {
                int n2 = 17 / 0;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
        if (bl2) {
            int n3 = callIndexB;
            callIndexA = (n3 + 103) % 128;
            Log.i(Logger2.applyTag(string), string3);
            int n4 = callIndexA;
            callIndexB = (n4 + 99) % 128;
            return;
        }
        if (bl && Logger2.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(Logger2.applyTag(string2), string3);
        }
    }

    /**
     * The gate passed down depends on counter parity. callIndexA 0 gives 25, which is odd, so the
     * gate is true. callIndexA 1 gives 26, which is even, so the gate is false and the message is
     * kept back unless logging is disabled.
     */
    public static void logWithLevel(String string, String string2, String string3, Object object) {
        int n = callIndexA + 25;
        callIndexB = n % 128;
        if (n % 2 != 0) {
            Logger2.logDebugWithObject(string, string2, string3, object, true);
        } else {
            Logger2.logDebugWithObject(string, string2, string3, object, false);
        }
        int n2 = callIndexA + 71;
        callIndexB = n2 % 128;
        if (n2 % 2 == 0) {
            try {
                int n3 = 33 / 0;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    public static void logDebugWithObject(String string, String string2, String string3, Object object, boolean bl) {
        int n = callIndexB;
        callIndexA = (n + 117) % 128;
        // A non-null object's toString() is appended after a decoded separator. A null object
        // leaves the message as given.
        if (object != null) {
            StringBuilder stringBuilder = new StringBuilder(string3);
            int n2 = View.MeasureSpec.getSize(0);
            stringBuilder.append(Logger2.decryptString("", n2).intern()).append(object.toString());
            string3 = stringBuilder.toString();
        }
        if (Logger2.isLogDisabled()) {
            int n3 = callIndexB + 55;
            callIndexA = n3 % 128;
            if (n3 % 2 != 0) {
                Log.d(Logger2.applyTag(string), string3);
                try {
                    int n4 = 79 / 0;
                }
                catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                Log.d(Logger2.applyTag(string), string3);
            }
        } else {
            // 38 and 83 mark a true or false gate, and 60 and 18 mark the DEBUG check passing or
            // failing. The message prints only when both pass.
            int n5 = bl ? 38 : 83;
            if (n5 == 38) {
                n5 = callIndexB;
                callIndexA = (n5 + 91) % 128;
                n5 = Logger2.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG) ? 60 : 18;
                if (n5 == 60) {
                    Log.d(Logger2.applyTag(string2), string3);
                }
            }
        }
    }

    /**
     * Every tag handed to Log passes through here and gets the decoded prefix placed before it.
     */
    public static String applyTag(String string) {
        String string3 = new StringBuilder().append(decryptString("", Color.blue(0)).intern()).append(string).toString();
        int n2 = callIndexA;
        callIndexB = (n2 + 1) % 128;
        return string3;
    }

    /**
     * Goes to logError with no throwable, so the gate is false and the message is printed only
     * while logging is disabled.
     */
    public static void logErrorMessage(String string, String string2) {
        int n = callIndexB + 107;
        callIndexA = n % 128;
        int n2 = n % 2 != 0 ? 84 : 78;
        Logger2.logError(string, string2, null);
        if (n2 != 84) {
            return;
        }
        try {
            throw null;
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Passes a null object, so nothing is appended. As with logDebugObject, the message prints
     * only while logging is disabled.
     */
    public static void logDebug(String string, String string2) {
        int n = callIndexB;
        callIndexA = (n + 97) % 128;
        Logger2.logDebugObject(string, string2, null);
        int n2 = callIndexB;
        callIndexA = (n2 + 17) % 128;
    }
}
