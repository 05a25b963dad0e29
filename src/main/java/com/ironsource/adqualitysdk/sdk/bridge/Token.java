/*
 * Pairs a name with an int value. create builds a Token only when the CacheManager instance
 * reports enabled and returns null otherwise, so callers must check the result. toString puts a
 * separator between name and value, decoded from encodedData under ShiftDecoder.lock. Each method
 * also advances the static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

public final class Token {
    // Encoded text placed between the name and the value in toString()
    public static byte[] encodedData = {-11};
    // Counters driving the opaque branches
    public static int flowToggle = 1;
    public static int flowCounter;
    public String name;
    public int value;

    public Token(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * From flowCounter 0, step is 29, which is odd, so the else branch checks isEnabled. nextStep
     * 99 is also odd and the new token is returned.
     */
    public static Token create(String name, int value) {
        int step = flowCounter + 29;
        flowToggle = step % 128;
        if ((step % 2 == 0 ? 46 : 98) != 98) {
            boolean enabled = CacheManager.getInstance().isEnabled();
            int trap = 52 / 0;
            if (!enabled) {
                return null;
            }
        } else if (!CacheManager.getInstance().isEnabled()) {
            return null;
        }
        Token token = new Token(name, value);
        int nextStep = flowCounter + 99;
        flowToggle = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return token;
        }
        int trapAgain = 77 / 0;
        return token;
    }

    public final int getValue() {
        int step = flowToggle + 89;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        int result = this.value;
        int nextStep = counter + 31;
        flowToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(this.name);
        // base, length, key, shift and offset each combine a constant with a platform call result.
        // offset minus 287836758 is the start index into encodedData.
        int base = ImageFormat.getBitsPerPixel(0) + 344876098;
        int length = -13 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        byte key = (byte) (Color.green(0) - 85);
        short shift = (short) TextUtils.indexOf("", "", 0);
        int offset = 287836758 - Gravity.getAbsoluteGravity(0, 0);
        int oddValue;
        String decoded;
        // Decodes the embedded separator text
        synchronized (ShiftDecoder.lock) {
            StringBuilder out = new StringBuilder();
            // A total of -1 means the count is stored in the data. It is then read from
            // encodedData at the start index plus 12, and wrapped adds 1 to the start position.
            int total = length + 12;
            oddValue = 1;
            int wrapped;
            if (total == -1) {
                wrapped = 1;
            } else {
                wrapped = 0;
            }
            if (wrapped != 0) {
                total = (byte) (encodedData[offset - 287836758] + 12);
            }
            // When total is zero or negative, nothing is appended and the separator is empty.
            if (total > 0) {
                // Decoding walks encodedData backwards from position. Each new char is the
                // previous char plus (byte + shift) XOR key, so every char depends on all the
                // chars before it.
                ShiftDecoder.position = offset + total - 2 - 287836758 + wrapped;
                ShiftDecoder.key = key;
                // The first char comes from base alone, not from encodedData, and it seeds
                // previous.
                out.append(ShiftDecoder.current = (char) (base - 344876039));
                ShiftDecoder.previous = ShiftDecoder.current;
                ShiftDecoder.index = 1;
                while (ShiftDecoder.index < total) {
                    byte next = encodedData[ShiftDecoder.position--];
                    out.append(ShiftDecoder.current = (char) (ShiftDecoder.previous + ((byte) (next + shift) ^ ShiftDecoder.key)));
                    ShiftDecoder.previous = ShiftDecoder.current;
                    ShiftDecoder.index++;
                }
            }
            decoded = out.toString();
        }
        String result = builder.append(decoded.intern()).append(this.value).toString();
        int step = flowCounter + 83;
        flowToggle = step % 128;
        // From flowCounter 0, step 83 is odd and oddValue is 1, so the joined name, separator and
        // value are returned.
        if ((step % 2 == 0 ? 0 : oddValue) != 0) {
            return result;
        }
        int trap = 13 / 0;
        return result;
    }
}
