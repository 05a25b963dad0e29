/*
 * Looks up a class by a name that decryptString produces, then invokes methods on it and on given
 * target objects by reflection: a static factory that takes a Context, and calls that register or
 * unregister a BroadcastReceiver. Method names and the class name all come from decryptString,
 * which runs a Feistel-style block loop over packed int pairs using a cloned key schedule and
 * WordMixer's shared static state under one lock. Each public method also steps the two static
 * counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class ReflectionHelper {
    /**
     * Both counters are set from step % 128, so after any update they stay in the range 0 to 127.
     */
    public static int callIndex;
    public static int callIndexAlt = 1;
    /**
     * Each decryptString call reads entries 0 through 17, so this table needs at least 18 entries.
     */
    public static int[] keySchedule = {};

    /**
     * Finds the method whose name and argument list match the Context on the loaded class and
     * invokes it with a null receiver, as a static call; reflection failures give null.
     */
    public static Object getInstance(Context context) {
        int step = callIndex + 35;
        callIndexAlt = step % 128;
        int parity = step % 2;
        Object invoke;
        try {
            // Color.argb(0, 0, 0, 0) is 0, so the requested length is 11.
            invoke = ReflectUtils.findMethod(loadClass(),
                    decryptString(new int[]{}, 11 - Color.argb(0, 0, 0, 0)).intern(),
                    Arrays.asList(new Object[]{context})).invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
        int exitStep = callIndex + 63;
        callIndexAlt = exitStep % 128;
        int exitParity = exitStep % 2;
        return invoke;
    }

    public static void registerReceiver(Object target, BroadcastReceiver receiver, IntentFilter filter) {
        int step = callIndex + 49;
        callIndexAlt = step % 128;
        int parity = step % 2;
        try {
            // For any key repeat delay below 65536 ms the shift gives 0, so the length is 16.
            ReflectUtils.findMethod(target,
                    decryptString(new int[]{}, 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(),
                    Arrays.asList(new Object[]{receiver, filter})).invoke(target, receiver, filter);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int exitStep = callIndexAlt + 27;
        callIndex = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    public static void unregisterReceiver(Object target, BroadcastReceiver receiver) {
        int step = callIndexAlt + 27;
        callIndex = step % 128;
        int parity = step % 2;
        try {
            // axisFromString returns -1 for an unknown label, so the length is 18, which fits the
            // 20 chars that ten payload ints produce.
            ReflectUtils.findMethod(target,
                    decryptString(new int[]{1761125448, 73092192, -237665650, -719015499, 65192151, -231321596, -991121714, 250210269, -529891362, 187078866},
                            17 - MotionEvent.axisFromString("")).intern(),
                    Arrays.asList(new Object[]{receiver})).invoke(target, receiver);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int exitStep = callIndexAlt + 99;
        callIndex = exitStep % 128;
        if (exitStep % 2 == 0) {
            return;
        }
        throw null;
    }

    public static Class loadClass() {
        int step = callIndexAlt + 19;
        callIndex = step % 128;
        int parity = step % 2;
        // TextUtils.indexOf returns -1 when the char is not found, so the length becomes 60.
        Class forName = ReflectUtils.findClass(decryptString(new int[]{},
                59 - TextUtils.indexOf("", '0', 0)).intern(), false);
        int exitStep = callIndex + 13;
        callIndexAlt = exitStep % 128;
        if (exitStep % 2 != 0) {
            return forName;
        }
        int trap = 79 / 0;
        return forName;
    }

    /**
     * Decrypts pairs of packed words with an 18-entry key schedule in a Feistel-style
     * round loop and returns the first {@code size} characters.
     */
    public static String decryptString(int[] payload, int size) {
        // The lock serializes use of WordMixer's static reserved fields, which carry the position
        // and both block halves.
        synchronized (WordMixer.lock) {
            char[] input = new char[4];
            // Two chars come from each int, so the payload length must be even and size at most
            // twice that length.
            char[] output = new char[payload.length << 1];
            // The clone is reversed before each block to apply subkeys in reverse order, and
            // reversed back after it, so every block starts from the same order.
            int[] keys = keySchedule.clone();
            WordMixer.reserved1 = 0;
            while (true) {
                int position = WordMixer.reserved1;
                if (position >= payload.length) {
                    return new String(output, 0, size);
                }
                // Each int is split into its high and low 16 bits, and each pair is rejoined into
                // a 32-bit half.
                input[0] = (char) (payload[position] >> 16);
                input[1] = (char) payload[position];
                position++;
                input[2] = (char) (payload[position] >> 16);
                input[3] = (char) payload[position];
                WordMixer.reserved3 = (input[0] << 16) + input[1];
                WordMixer.reserved2 = (input[2] << 16) + input[3];
                WordMixer.reverseArray(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with a subkey, mixes it into the right half,
                    // then swaps the halves.
                    WordMixer.reserved2 = WordMixer.mixWord(WordMixer.reserved3 ^= keys[round]) ^ WordMixer.reserved2;
                    int swap = WordMixer.reserved3;
                    WordMixer.reserved3 = WordMixer.reserved2;
                    WordMixer.reserved2 = swap;
                }
                // Undoes the final swap, then XORs in keys[16] and keys[17] as output whitening.
                int swap = WordMixer.reserved3;
                WordMixer.reserved3 = WordMixer.reserved2;
                WordMixer.reserved2 = swap;
                WordMixer.reserved2 = swap ^ keys[16];
                WordMixer.reserved3 ^= keys[17];
                int left = WordMixer.reserved3;
                input[0] = (char) (left >>> 16);
                input[1] = (char) left;
                int right = WordMixer.reserved2;
                input[2] = (char) (right >>> 16);
                input[3] = (char) right;
                WordMixer.reverseArray(keys);
                int current = WordMixer.reserved1;
                // The position counts ints, so doubling it gives the char offset, and the step of
                // 2 moves to the next pair.
                int offset = current << 1;
                output[offset] = input[0];
                output[offset + 1] = input[1];
                output[offset + 2] = input[2];
                output[offset + 3] = input[3];
                WordMixer.reserved1 = current + 2;
            }
        }
    }
}
