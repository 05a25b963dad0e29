/*
 * Supplies the IronSource settings for the bridge layer through the AdConfig2 accessors. The
 * string accessors each pass an integer offset to decode, intern the result and return it as a
 * key, a key pair or the argument of a new IronSourceAccessor, while getTargetClass returns
 * IronSource.class. Every accessor also advances the static counters flowState and flowSeed, so
 * their values depend on the order of earlier calls. decode holds DecodeKeysN.lock for its whole
 * loop because its index and length live in shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.mediationsdk.IronSource;

public final class IronSourceConfig implements AdConfig2 {

    /**
     * The accessors update these two counters in turn, each new value being the other counter plus
     * a fixed constant modulo 128, so both stay within 0..127; flowSeed starts at 1.
     */
    public static int flowState;
    public static int flowSeed = 1;
    public static char[] charTable = {};

    // Decodes an obfuscated string by looking up its reversed bytes in the char table.
    public static String decode(int i, String simpleName) {
        try {
            byte[] bytes = simpleName.getBytes("");
            String str;
            synchronized (DecodeKeysN.lock) {
                char[] cArr = charTable;
                // The output length equals the input byte count and is kept in the shared
                // DecodeKeysN.length, which is why the loop must run under DecodeKeysN.lock.
                char[] cArr2 = new char[DecodeKeysN.length = bytes.length];
                DecodeKeysN.position = 0;
                while (DecodeKeysN.position < DecodeKeysN.length) {
                    int i6 = DecodeKeysN.position;
                    // Reads the input bytes from last to first, adds offset i to each to index
                    // charTable, then subtracts '-' (45); with three bytes, output[0] comes from
                    // bytes[2] and output[2] from bytes[0].
                    cArr2[i6] = (char) (cArr[bytes[(DecodeKeysN.length - 1) - i6] + i] - '-');
                    DecodeKeysN.position = i6 + 1;
                }
                str = new String(cArr2);
            }
            return str;
        } catch (Throwable thrown) {
            // Any failure, such as an index outside charTable, is rethrown unchanged without being
            // wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getKey() {
        // From the initial state, flowSeed 1 gives 86 here, so flowState becomes 86; 86 + 51 = 137
        // then sets flowSeed to 9.
        int i2 = flowSeed + 85;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // lastIndexOf on an empty text returns -1, so the offset is 127.
        String key = decode(126 - TextUtils.lastIndexOf("", '0'), "").intern();
        int i4 = flowState + 51;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
        return key;
    }

    @Override
    public final KeyTypes.KeyPair getKeyPair() {
        // Both offsets come to 127 when the scroll-bar fade duration is below 65536 ms, since the
        // shift then yields 0 and argb(0, 0, 0, 0) is 0.
        KeyTypes.KeyPair keyPair = new KeyTypes.KeyPair(decode(127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "").intern(), decode(Color.argb(0, 0, 0, 0) + 127, "").intern());
        int i = flowState + 97;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            return keyPair;
        }
        throw new NullPointerException();
    }

    @Override
    public final Class getTargetClass() {
        int i = flowSeed + 123;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i1 = 12 / 0;
        }
        return IronSource.class;
    }

    @Override
    public final BridgeBase getBridge() {
        // indexOf of an empty pattern from index 0 returns 0, so the accessor gets the string
        // decoded at offset 127, the same offset getKeyPair uses.
        IronSourceAccessor ironSourceAccessor = new IronSourceAccessor(decode(127 - TextUtils.indexOf("", "", 0), "").intern());
        int i = flowState + 45;
        flowSeed = i % 128;
        int i2 = i % 2;
        return ironSourceAccessor;
    }

    @Override
    public final String getAltKey() {
        int i = flowState + 103;
        flowSeed = i % 128;
        int i2 = i % 2;
        String key = decode(126 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern();
        int i3 = flowState + 39;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return key;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
