/*
 * Supplies the Presage settings for the bridge layer. String accessors derive an offset and a seed
 * char from Android configuration values, decode a string, intern it and return it as a key, a key
 * pair or the argument of a new PresageBridge, while getTargetClass returns Presage.class. decode
 * XORs each input char with a keystream from a multiply-with-carry generator seeded by str, c2 and
 * i2. It holds StringCipherState.lock because its cursor and carry are shared statics. Every
 * accessor advances flowState and flowSeed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import io.presage.Presage;

public final class PresageConfig implements AdConfig2 {
    public static int flowState;
    public static int flowSeed = 1;

    // Decodes str2 with a keystream derived from the seed chars in str and the given offsets.
    public static String decode(String str, int i2, char c2, String str2) {
        char[] charArray = str2.toCharArray();
        int i3 = 0;
        char[] charArray2 = str.toCharArray();
        char[] charArray3 = "".toCharArray();
        synchronized (StringCipherState.lock) {
            // Works on clones so the seed arrays stay unchanged; str needs at least four chars
            // because the state is indexed modulo 4.
            char[] cArr = charArray2.clone();
            char[] cArr2 = charArray3.clone();
            // Only the first seed char is mixed with c2, and slot 2 of the carry ring is offset by
            // i2 before the loop starts.
            cArr[0] = (char) (c2 ^ cArr[i3]);
            cArr2[2] =  (char)(((cArr2[2] + i2) ) ^ 0);
            char[] cArr3 = new char[charArray.length];
            StringCipherState.position = 0;
            while (StringCipherState.position < charArray.length) {
                // In each step, a state char times 32718 plus a carry is divided by 65535. The
                // remainder becomes the new state char and the quotient the new carry, both
                // written at slot (position + 3) % 4 of their four-slot rings.
                StringCipherState.carry = (char) ((cArr2[(StringCipherState.position + 2) % 4] + (cArr[StringCipherState.position % 4] * 32718)) % 65535);
                cArr2[(StringCipherState.position + 3) % 4] = (char) ((cArr2[(StringCipherState.position + 2) % 4] + (cArr[(StringCipherState.position + 3) % 4] * 32718)) / 65535);
                cArr[(StringCipherState.position + 3) % 4] =  StringCipherState.carry;
                // Each output char is the input char XORed with the state char just written and
                // with the long constant, of which only the low 16 bits survive the cast to char.
                cArr3[StringCipherState.position] = (char) (int) (charArray[StringCipherState.position] ^ cArr[(StringCipherState.position + 3) % 4] ^ 0xe45d18c1fab2118cL);
                StringCipherState.position++;
            }
            return new String(cArr3);
        }
    }

    @Override
    public final String getKey() {
        int i2 = flowState + 55;
        flowSeed = i2 % 128;
        int i1 = i2 % 2;
        int green = Color.green(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Color.green(0) is 0, so i2 is 0 and c2 is 24112 plus the sign of the zoom timeout, for
        // example 24113 when the timeout is positive.
        String k2 = decode("", green, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 24112), "").intern();
        int i3 = flowSeed + 51;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return k2;
    }

    @Override
    public final KeyTypes.KeyPair getKeyPair() {
        // lastIndexOf and indexOf of '0' in an empty text both return -1, giving a first seed char
        // of 34583 and a second offset of 1529655396.
        KeyTypes.KeyPair keyPair = new KeyTypes.KeyPair(decode("", android.os.Process.getGidForName("") + 1, (char) (TextUtils.lastIndexOf("", '0', 0) + 34584), "").intern(), decode("", TextUtils.indexOf("", '0', 0) + 1529655397, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 22857), "").intern());
        int i2 = flowState + 45;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return keyPair;
        }
        throw new NullPointerException();
    }

    @Override
    public final Class getTargetClass() {
        int i2 = flowSeed + 37;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            return Presage.class;
        }
        throw new NullPointerException();
    }

    @Override
    public final BridgeBase getBridge() {
        // For fading-edge lengths and maximum key codes below 65536 the shifts yield 0, so this
        // decodes with offset -643939006 and seed char 58333.
        PresageBridge presageBridge = new PresageBridge(decode("", (ViewConfiguration.getFadingEdgeLength() >> 16) - 643939006, (char) (58333 - (KeyEvent.getMaxKeyCode() >> 16)), "").intern());
        int i2 = flowSeed + 83;
        flowState = i2 % 128;
        if (!(i2 % 2 == 0)) {
            int i3 = 45 / 0;
        }
        return presageBridge;
    }

    @Override
    public final String getAltKey() {
        int i2 = flowState + 35;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // resolveOpacity returns its first argument when both are equal, so the seed char is
        // 58333; with a positive elapsedRealtime the offset is -643939006, the same arguments
        // getBridge uses.
        String key = decode("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 643939007, (char) (58333 - Drawable.resolveOpacity(0, 0)), "").intern();
        int i4 = flowSeed + 45;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            return key;
        }
        throw new NullPointerException();
    }
}
