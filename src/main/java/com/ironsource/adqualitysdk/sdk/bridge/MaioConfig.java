/*
 * Supplies the Maio settings for the bridge layer. Each string accessor computes a length from
 * Android configuration values, decodes a string, interns it and returns it as a key, a key pair
 * or the argument of a new MaioAdapter, while getTargetClass returns MaioAds.class. decode runs
 * every pair of input chars through the 16-round decrypt and then truncates the result, holding
 * DecodeKeys.lock because its cursor is a shared static field. Every accessor advances the static
 * counters flowState and flowSeed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import jp.maio.sdk.android.MaioAds;

public final class MaioConfig implements AdConfig2 {

    public static int flowState;
    public static int flowSeed = 1;

    // Decodes an obfuscated string two chars at a time and keeps the first i2 chars.
    public static String decode(String str, int i2) {
        int i3;
        char[] charArray = str.toCharArray();
        synchronized (DecodeKeys.lock) {
            char[] cArr = new char[charArray.length];
            DecodeKeys.position = 0;
            // Consumes the input in pairs, so the input length must be even; with an odd length,
            // charArray[position + 1] runs past the end.
            while (DecodeKeys.position < charArray.length) {
                char[] cArr2 = {charArray[DecodeKeys.position], charArray[DecodeKeys.position + 1]};
                // decrypt rewrites the pair in place, and each output pair depends only on its own
                // input pair.
                decrypt(cArr2);
                cArr[DecodeKeys.position] = cArr2[0];
                cArr[DecodeKeys.position + 1] = cArr2[1];
                i3 = DecodeKeys.position + 2;
                DecodeKeys.position = i3;
            }
            // Keeps only the first i2 chars, so i2 must not exceed the input length.
            return new String(cArr, 0, i2);
        }
    }

    /**
     * Runs sixteen rounds over two 16-bit halves. Each round subtracts from one half a mix of
     * shifted and summed copies of the other half, then lowers the running sum by 40503. Every
     * result is truncated to a char.
     */
    private static void decrypt(char[] cArr) {
        int sum = 58224;
        for (int i2 = 0; i2 < 16; i2++) {
            cArr[1] = (char) (cArr[1] - ((((cArr[0] << 4) + 38200) ^ (cArr[0] + sum)) ^ ((cArr[0] >>> 5) + 762)));
            cArr[0] = (char) (cArr[0] - ((((cArr[1] << 4) + 52606) ^ (cArr[1] + sum)) ^ ((cArr[1] >>> 5) + 41287)));
            sum -= 40503;
        }
    }

    @Override
    public final String getKey() {
        int i2 = flowSeed + 71;
        flowState = i2 % 128;
        // An odd sum picks 23, which is not 28, so the length is 40 % (delay + 123); an even sum
        // picks 28 and gives 27 whenever the key-repeat delay is below 65536.
        return decode("",
                (i2 % 2 != 0 ? 23 : 28) != 28 ? 40 % (ViewConfiguration.getKeyRepeatDelay() + 123)
                : (ViewConfiguration.getKeyRepeatDelay() >> 16) + 27).intern();
    }

    @Override
    public final KeyTypes.KeyPair getKeyPair() {
        // getMirror returns '0' unchanged because it has no mirror, so the first length is 63 - 48
        // = 15; the second is 3 for edge slops below 65536.
        KeyTypes.KeyPair keyPair = new KeyTypes.KeyPair(decode("", 63 - AndroidCharacter.getMirror('0')).intern(), decode("", 3 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());
        int i2 = flowState + 9;
        flowSeed = i2 % 128;
        if (!(i2 % 2 == 0)) {
            throw new NullPointerException();
        }
        return keyPair;
    }

    @Override
    public final Class getTargetClass() {
        int i2 = flowSeed + 41;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            return MaioAds.class;
        }
        throw new NullPointerException();
    }

    @Override
    public final BridgeBase getBridge() {
        // The shift yields 0 for cache sizes below 2^24, giving a length of 4.
        MaioAdapter maioAdapter = new MaioAdapter(decode("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4).intern());
        int i2 = flowState + 13;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return maioAdapter;
    }

    @Override
    public final String getAltKey() {
        int i2 = flowSeed + 125;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom timeout adds -1, 0 or 1 to 3, so a positive timeout gives length 4
        // and a zero timeout gives 3.
        String key = decode("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3).intern();
        int i4 = flowState + 115;
        flowSeed = i4 % 128;
        if (i4 % 2 != 0) {
            return key;
        }
        throw new NullPointerException();
    }
}
