/*
 * Supplies the Yandex settings for the bridge layer. String accessors compute a small offset,
 * decode a string, intern it and return it as a key, a key pair or the argument of a new
 * YandexAdBridge, while getTargetClass returns MobileAds.class. decode runs
 * LongKeyDecoder.decrypt, then XORs each char after the fourth with one of the first four and with
 * a multiple of a fixed seed. It works under LongKeyDecoder.lock because the index and key are
 * shared statics. Every accessor advances flowState and flowSeed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.yandex.mobile.ads.common.MobileAds;

public final class YandexConfig implements AdConfig2 {
    public static int flowState;
    public static int flowSeed = 1;

    // Decodes an obfuscated string; the first four decrypted chars act as the running key.
    public static String decode(String str, int i2) {
        char[] charArray = str.toCharArray();
        synchronized (LongKeyDecoder.lock) {
            // LongKeyDecoder.decrypt does a first pass with the fixed long seed and the given
            // offset, and the loop below then reworks every char from index 4 on.
            char[] decrypt = LongKeyDecoder.decrypt(2908425743096906337L, charArray, i2);
            LongKeyDecoder.index = 4;
            while (true) {
                int i4 = LongKeyDecoder.index;
                // The first four chars serve only as key and are dropped from the result; a result
                // shorter than four chars makes the String constructor throw.
                if (i4 >= decrypt.length) {
                    return new String(decrypt, 4, decrypt.length - 4);
                }
                LongKeyDecoder.key = i4 - 4;
                // The char at index k is XORed with char k % 4 and with (k - 4) times the seed,
                // truncated to 16 bits; for example, index 5 uses char 1 and one times the seed.
                decrypt[LongKeyDecoder.index] = (char) ((int) (((long) decrypt[LongKeyDecoder.index]) ^ decrypt[LongKeyDecoder.index % 4] ^ (LongKeyDecoder.key * 2908425743096906337L)));
                LongKeyDecoder.index++;
            }
        }
    }

    @Override
    public final String getKey() {
        int i2 = flowSeed + 121;
        flowState = i2 % 128;
        // An odd sum picks 82 and uses the scroll delay divided by 78; an even sum picks 85 and
        // uses 1 - (delay >> 16), which is 1 for delays below 65536.
        return decode("",
                (i2 % 2 != 0 ? 82 : 85) != 82 ? 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16)
                : ViewConfiguration.getScrollDefaultDelay() / 78 + 0).intern();
    }

    @Override
    public final KeyTypes.KeyPair getKeyPair() {
        // Both offsets come to 1 for pressed-state durations below 65536, since lastIndexOf on an
        // empty text returns -1.
        KeyTypes.KeyPair keyPair = new KeyTypes.KeyPair(decode("", (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern(), decode("", -TextUtils.lastIndexOf("", '0')).intern());
        int i2 = flowState + 65;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw new NullPointerException();
        }
        return keyPair;
    }

    @Override
    public final Class getTargetClass() {
        int i1 = flowSeed + 85;
        int i2 = flowState = i1 % 128;
        int i3 = i1 % 2;
        Class<MobileAds> cls = MobileAds.class;
        int i4 = i2 + 23;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw new NullPointerException();
        }
        return cls;
    }

    @Override
    public final BridgeBase getBridge() {
        // The offset is 1 for key-repeat timeouts below 65536, matching the offsets in getKeyPair.
        YandexAdBridge yandexBridge = new YandexAdBridge(decode("", 1 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
        int i2 = flowState + 113;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return yandexBridge;
    }

    @Override
    public final String getAltKey() {
        int i2 = flowSeed + 41;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // The offset is 1 for window touch slops below 256, since the shift by 8 then yields 0.
        String intern = decode("", 1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
        int i4 = flowSeed + 47;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return intern;
    }
}
