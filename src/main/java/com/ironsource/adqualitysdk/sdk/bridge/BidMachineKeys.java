/*
 * Supplies the BidMachine bridge's identifiers. Each string comes from decodeChars, which XORs a
 * run of charTable with a per-position mask and a char key. The key, start and count are given as
 * platform-call expressions around fixed numbers. getTargetClass returns BidMachine.class,
 * getBridge wraps a decoded string in a BidConfig, and getAltKey chooses between two argument sets
 * by the parity of a counter. The static callIndex and callCounter are stepped mod 128 around each
 * call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.bidmachine.BidMachine;

public final class BidMachineKeys implements AdConfig2
{

    /**
     * to get Key
     */
    @Override
    public final String getKey() {
        int next = callCounter + 15;
        callIndex = next % 128;
        int parity = next % 2;
        // The key, start and count are worked out before the call, and the result is interned
        // before the counters move again.
        String str = decodeChars((char) (51902 - KeyEvent.normalizeMetaState(0)), -1 - TextUtils.indexOf("", '0'),
                (ViewConfiguration.getTouchSlop() >> 8) + 24).intern();
        int after = callCounter + 107;
        callIndex = after % 128;
        if ((after % 2 == 0 ? 96 : 60) != 60) {
            try {
                int i = 71 / 0;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * to get Platform SDK Class
     */
    @Override
    public final Class getTargetClass() {
        int current = callCounter;
        int next = current + 17;
        callIndex = next % 128;
        int parity = next % 2;
        int after = current + 117;
        callIndex = after % 128;
        if ((after % 2 == 0 ? 1 : 0) == 0) {
            // BidMachine.class is returned when callCounter + 117 is odd.
            return BidMachine.class;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * to get Configuration
     */
    @Override
    public final BridgeBase getBridge() {
        final BidConfig bidConfig = new BidConfig(decodeChars((char) ((byte) KeyEvent.getModifierMetaStateMask() + 10319),
                TextUtils.lastIndexOf("", '0', 0, 0) + 49, (KeyEvent.getMaxKeyCode() >> 16) + 10).intern());
        int next = callIndex + 15;
        callCounter = next % 128;
        int parity = next % 2;
        return bidConfig;
    }

    /**
     * to get Key Pair
     */
    @Override
    public final KeyTypes.KeyPair getKeyPair() {
        // The pair's two halves use different keys, offsets and counts. They are decoded one after
        // the other, each taking the same lock.
        KeyTypes.KeyPair keyPair = new KeyTypes.KeyPair(decodeChars((char) (TextUtils.lastIndexOf("", '0', 0) + 18869),
                (ViewConfiguration.getTapTimeout() >> 16) + 24, 21 - View.getDefaultSize(0, 0)).intern(),
                decodeChars((char) (android.os.Process.getGidForName("") + 40504), 45 - (android.os.Process.myPid() >> 22),
                3 - TextUtils.getOffsetAfter("", 0)).intern());
        int next = callIndex + 59;
        callCounter = next % 128;
        if ((next % 2 != 0 ? 11 : 95) != 11) {
            return keyPair;
        }
        try {
            int i = 72 / 0;
            return keyPair;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * to get Value
     */
    @Override
    public final String getAltKey() {
        int next = callCounter + 93;
        callIndex = next % 128;
        // When callCounter + 93 is odd the second argument set is used, otherwise the first;
        // either result is interned.
        final String str = ((next % 2 == 0 ? 64 : 79) != 79
                ? decodeChars((char) (27382 >> ViewConfiguration.getTapTimeout() * 20),
                21 >> TextUtils.indexOf("", '\u007f', 0), 64 % ExpandableListView.getPackedPositionType(0L))
                : decodeChars((char) (24060 - (ViewConfiguration.getTapTimeout() >> 16)),
                57 - TextUtils.indexOf("", '0', 0), 8 - ExpandableListView.getPackedPositionType(0L))).intern();
        int after = callIndex + 73;
        callCounter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            return str;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Each decodeChars call reads positions offset through offset + count - 1 from this table, so
     * those positions must exist.
     */
    public static char[] charTable = new char[]{};

    public static int callIndex = 1;

    public static int callCounter = 0;

    /**
     * XORs a run of the character table with a position-dependent mask and the given key.
     */
    public static String decodeChars(char key, int offset, int count) {
        // DecodeState2.index is static, so the lock stops concurrent decodes from sharing one
        // position.
        synchronized (DecodeState2.object) {
            char[] chars = new char[count];
            DecodeState2.index = 0;
            while (true) {
                int current = DecodeState2.index;
                if (current >= count) {
                    // The string is returned from inside the lock once index reaches count; a
                    // count of 0 gives an empty string.
                    return new String(chars);
                }
                // Only the low 16 bits of the long product survive the char cast. At position 0
                // the mask is zero, so the first char is charTable[offset] ^ key.
                chars[current] = (char) (int) (charTable[offset + current] ^ current * -2663183463915893622L ^ key);
                current++;
                DecodeState2.index = current;
            }
        }
    }
}
