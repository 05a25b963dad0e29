/*
 * Supplies the AppLovin bridge's identifiers through the AdConfig2 methods. Each string getter
 * passes an offset built around 127 and a salt string to decodeString, which maps the salt's bytes
 * into charTable, and the results are interned. getTargetClass hands back AppLovinSdk.class, and
 * getBridge wraps a decoded string in a StringConfig. Every getter also steps the static callIndex
 * and callCounter fields, which the modulo keeps in 0..127, so all getters share that counter
 * state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinKeys implements AdConfig2
{

    /**
     * Key
     *
     * @return String
     */
    @Override
    public final String getKey() {
        // The counter arithmetic is mod 128, so callIndex stays in 0..127 whatever callCounter
        // held; the string returned comes from decodeString, not from the counters.
        int next = callCounter + 3;
        callIndex = next % 128;
        int parity = next % 2;
        String s = decodeString(KeyEvent.normalizeMetaState(0) + 127,
                "")
                .intern();
        int after = callIndex + 83;
        callCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) == 0) {
            return s;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Key pair
     *
     * @return KeyTypes.KeyPair
     */
    @Override
    public final KeyTypes.KeyPair getKeyPair() {
        // Both halves of the pair go through decodeString and are interned before KeyPair is
        // built, and the counters are stepped only after that.
        KeyTypes.KeyPair keyPair = new KeyTypes.KeyPair(decodeString(127 - View.MeasureSpec.getMode(0),
                "")
                .intern(), decodeString(127 - Color.argb(0, 0, 0, 0), "").intern());
        int next = callCounter + 13;
        callIndex = next % 128;
        int parity = next % 2;
        return keyPair;
    }

    /**
     * Platform SDK class
     *
     * @return Class
     */
    @Override
    public final Class getTargetClass() {
        int current = callIndex;
        int next = current + 19;
        callCounter = next % 128;
        int parity = next % 2;
        int after = current + 15;
        callCounter = after % 128;
        int afterParity = after % 2;
        return AppLovinSdk.class;
    }

    /**
     * Value
     *
     * @return String
     */
    @Override
    public final String getAltKey() {
        int next = callCounter + 65;
        callIndex = next % 128;
        int parity = next % 2;
        final String s = decodeString(127 - TextUtils.indexOf("", "", 0), "")
                .intern();
        int after = callIndex + 31;
        callCounter = after % 128;
        int afterParity = after % 2;
        return s;
    }

    /**
     * Adapter config
     *
     * @return BridgeBase
     */
    @Override
    public final BridgeBase getBridge() {
        final StringConfig baseBridge = new StringConfig(decodeString(127 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                "").intern());
        int next = callIndex + 77;
        callCounter = next % 128;
        if ((next % 2 != 0 ? 71 : 1) != 71) {
            return baseBridge;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * decodeString reads every character from this table, so each offset plus byte value it
     * computes must fall within the table's length.
     */
    public static char[] charTable = new char[]{};

    public static int callIndex = 1;

    public static int callCounter = 0;

    /**
     * Builds a string by reading the salt's bytes back to front as offsets into the character table.
     */
    public static String decodeString(int offset, String salt) {
        try {
            byte[] bytes = salt.getBytes("");
            String result;
            // The loop position and length live in CharPool's static fields, so the lock stops
            // concurrent decodes from overwriting each other's progress.
            synchronized (CharPool.object) {
                char[] table = charTable;
                char[] chars = new char[CharPool.objSize = bytes.length];
                CharPool.counter = 0;
                while (CharPool.counter < CharPool.objSize) {
                    int target = CharPool.counter;
                    int last = CharPool.objSize - 1;
                    int current = CharPool.counter;
                    // The salt is read from its last byte backwards. For example, bytes {2, 5}
                    // with offset 127 give table[132] - 3 and then table[129] - 3. A negative byte
                    // moves the index below the offset.
                    chars[target] = (char) (table[bytes[last - current] + offset] - 3);
                    CharPool.counter = current + 1;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure leaves through sneakyThrow unchanged rather than wrapped, including a
            // checked exception from getBytes.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is unchecked under erasure, so a checked Throwable can be
     * thrown without a throws clause; the declared RuntimeException return only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
