/*
 * Reads typed settings (strings, string lists, longs and ints) from the session JSON returned by
 * getJson(), using key names and fallbacks produced by the two static decoders decodeString and
 * decodeKey. Each decoder holds its own lock while it works, because its loop position is a shared
 * static field. Every getter advances the static counters branchKey and branchSeed modulo 128, and
 * in several getters the parity of the new counter value picks which key and which fallback are
 * used. The list getters start from the list RequestParams returns and append entries found in the
 * JSON.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class ConfigReader extends BaseSession {
    /**
     * Counters shared by all instances. A getter adds a constant to one counter and stores the
     * remainder modulo 128 in the other; for example, branchSeed 0 plus 83 gives branchKey 83.
     */
    public static int branchKey = 1;
    public static int branchSeed = 0;

    /**
     * Source characters for decodeKey, which copies a slice of them chosen by the offset and
     * length in its layout array.
     */
    public static char[] decodeTable = {
    };

    /**
     * 120 seconds converted to milliseconds, which is 120000; getIntWithDefault uses it as its
     * fallback.
     */
    public final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);

    public ConfigReader(RequestParams params) {
        super();
        // The two decoded strings are interned but not kept; init(params) runs only after both
        // calls return.
        decodeKey("", new int[]{}, false).intern();
        // A fading edge length below 65536 shifts down to 0, so the requested length is 9.
        decodeString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 9).intern();
        init(params);
    }

    // Decodes the text two chars at a time with a 16-round block cipher.
    public static String decodeString(String source, int length) {
        // Works on pairs of chars, reading index and index + 1 on each pass, so the source length
        // must be even; the result is cut to the first length chars.
        char[] input = source.toCharArray();
        // TeaDecodeState.index is static and shared, so the lock keeps concurrent calls from
        // moving each other's position.
        synchronized (TeaDecodeState.lock) {
            char[] output = new char[input.length];
            TeaDecodeState.index = 0;
            char[] block = new char[2];
            while (TeaDecodeState.index < input.length) {
                block[0] = input[TeaDecodeState.index];
                block[1] = input[TeaDecodeState.index + 1];
                // Each pair restarts with sum 58224, which drops by 40503 after each of the 16
                // rounds; within a round, block[1] is changed first and block[0] then uses the new
                // block[1].
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Subtracts a mix of the other half shifted left by 4 and right by 5, plus
                    // constants and the running sum; the char cast keeps each half within 16 bits.
                    block[1] = (char) (block[1] - (((block[0] << 4) + 29085 ^ block[0] + sum) ^ (block[0] >>> 5) + 4316));
                    block[0] = (char) (block[0] - (((block[1] << 4) + 10581 ^ block[1] + sum) ^ (block[1] >>> 5) + 62589));
                    sum -= 40503;
                }
                output[TeaDecodeState.index] = block[0];
                output[TeaDecodeState.index + 1] = block[1];
                TeaDecodeState.index += 2;
            }
            return new String(output, 0, length);
        }
    }

    /**
     * Reads layout as offset, length, shift and rotation. It copies that slice of decodeTable and
     * applies, in order, the bit step, the rotation, the optional reversal and the shift.
     */
    public static String decodeKey(String source, int[] layout, boolean reverse) {
        try {
            // A null source leaves bits null, which skips the bit-driven step below.
            byte[] bits = (byte[]) (null != source ? source.getBytes("") : source);
            synchronized (KeyDecodeState.lock) {
                int offset = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] table = decodeTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (null != bits) {
                    char[] decoded = new char[length];
                    // Each output char is twice the input char, plus 1 when the matching byte is
                    // 1, minus the previous output char; for example, input 5 with bit 1 after
                    // previous 3 gives 10 + 1 - 3 = 8.
                    char previous = '\0';
                    KeyDecodeState.index = 0;
                    while (KeyDecodeState.index < length) {
                        if ((bits[KeyDecodeState.index] == 1)) {
                            decoded[KeyDecodeState.index] = (char) ((chars[KeyDecodeState.index] << 1) + 1 - previous);
                        } else {
                            decoded[KeyDecodeState.index] = (char) ((chars[KeyDecodeState.index] << 1) - previous);
                        }
                        previous = decoded[KeyDecodeState.index];
                        KeyDecodeState.index++;
                    }
                    chars = decoded;
                }
                // Moves the first rotation chars to the end; "abcde" with rotation 2 becomes
                // "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, (length - rotation), rotation);
                    System.arraycopy(copy, rotation, chars, 0, (length - rotation));
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    KeyDecodeState.index = 0;
                    while (KeyDecodeState.index < length) {
                        reversed[KeyDecodeState.index] = chars[(length - KeyDecodeState.index - 1)];
                        KeyDecodeState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts layout[2], the same value as shift, from every char.
                if (shift > 0) {
                    KeyDecodeState.index = 0;
                    while (KeyDecodeState.index < length) {
                        chars[KeyDecodeState.index] = (char) (chars[KeyDecodeState.index] - layout[2]);
                        KeyDecodeState.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked one from getBytes, reaches the caller unchanged
            // and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final String getStringSetting() {
        int next = branchSeed + 83;
        branchKey = next % 128;
        // Looks up a nested JSON object first; the string is read from that object only when it
        // exists.
        JSONObject settings = getJson().optJSONObject(decodeKey("", new int[]{}, true).intern());
        if (settings != null) {
            String name = decodeKey("", new int[]{}, true).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The fallback length is 8 plus the sign of the scroll friction, so a positive
            // friction gives 9.
            return settings.optString(name, decodeString("", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8).intern());
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // The length is 10 minus the sign of the uptime, so a positive uptime gives 9.
        String fallback = decodeString("", (10 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)))).intern();
        int after = branchKey + 113;
        branchSeed = after % 128;
        if (after % 2 == 0) return fallback;
        throw null;
    }

    public final String getStringFallback() {
        // When the nested object is missing, the decoded default is returned without reading any
        // other key.
        JSONObject settings = getJson().optJSONObject(decodeKey("", new int[]{}, true).intern());
        if (settings == null) {
            String fallback = decodeKey("", new int[]{}, false).intern();
            int next = branchSeed + 35;
            branchKey = next % 128;
            return fallback;
        }
        int next = branchKey + 35;
        branchSeed = next % 128;
        // Passing null as the source skips decodeKey's bit step for the name; the second decoded
        // string is the default when the name is absent.
        String value = settings.optString(decodeKey(null, new int[]{}, true).intern(), decodeKey("", new int[]{}, false).intern());
        int after = branchKey + 1;
        branchSeed = after % 128;
        if (after % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return value;
    }

    public final List<String> getPrimaryList() {
        // Entries from the JSON are appended in place to the list RequestParams returns, after its
        // own entries; the empty ArrayList default means a fallback adds nothing.
        List<String> list = getParams().getPrimaryList();
        list.addAll(JsonUtils.getStringListOrDefault(getJson(), decodeKey("", new int[]{}, false).intern(), new ArrayList<String>()));
        int next = branchSeed + 19;
        branchKey = next % 128;
        return list;
    }

    public final List<String> getSecondaryList() {
        // Same merge as getPrimaryList, with a different decoded JSON key.
        List<String> list = getParams().getSecondaryList();
        list.addAll(JsonUtils.getStringListOrDefault(getJson(), decodeKey("", new int[]{}, true).intern(), new ArrayList<String>()));
        int next = branchKey + 9;
        branchSeed = next % 128;
        if (!(next % 2 == 0)) throw null;
        return list;
    }

    public final long getLongSetting() {
        int next = branchKey + 95;
        branchSeed = next % 128;
        int parity = next % 2;
        // The parity of the new branchSeed picks the reversed or non-reversed decoded key; a
        // missing value reads as 0.
        return getJson().optLong((parity == 0 ? decodeKey("", new int[]{}, true) : decodeKey("", new int[]{}, false)).intern(), 0L);
    }

    public final long getLongValue() {
        int next = branchSeed + 77;
        branchKey = next % 128;
        // Uses 0 when the decoded key is absent.
        long value = getJson().optLong(decodeKey("", new int[]{}, true).intern(), 0L);
        int after = branchSeed + 63;
        branchKey = after % 128;
        return value;
    }

    public final long getLongWithPriority() {
        int next = branchKey + 67;
        branchSeed = next % 128;
        JSONObject json = getJson();
        String name;
        long fallback;
        if (next % 2 == 0) {
            // Thread priorities range from -20 to 19, so priority + 20 is from 0 to 39 and shifts
            // to 0, giving length 2; this branch falls back to 0 and the other branch to 1.
            name = decodeString("", (Process.getThreadPriority(0) + 20 >> 6) + 2).intern();
            fallback = 0L;
        } else {
            name = decodeString("", 2 / ((Process.getThreadPriority(0) - 83) * 110)).intern();
            fallback = 1L;
        }
        long value = json.optLong(name, fallback);
        int after = branchKey + 3;
        branchSeed = after % 128;
        if (after % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return value;
    }

    public final int getIntSetting() {
        int next = branchSeed + 99;
        branchKey = next % 128;
        JSONObject json = getJson();
        String name;
        int fallback;
        if (next % 2 != 0) {
            // getPackedPositionChild returns -1 for these group-type positions, so both branches
            // ask for length 3 and differ only in their fallback, 9850 or 25429.
            name = decodeString("", ExpandableListView.getPackedPositionChild(0L) + 4).intern();
            fallback = 9850;
        } else {
            name = decodeString("", 2 - ExpandableListView.getPackedPositionChild(1L)).intern();
            fallback = 25429;
        }
        return json.optInt(name, fallback);
    }

    public final int getIntWithDefault() {
        int next = branchSeed + 125;
        branchKey = next % 128;
        JSONObject json;
        int length;
        if (next % 2 == 0) {
            json = getJson();
            length = 5 / (Process.myPid() / 72);
        } else {
            json = getJson();
            // Process ids below 4194304 shift to 0, giving length 3.
            length = (Process.myPid() >> 22) + 3;
        }
        // When the key is absent, both branches fall back to timeoutMillis, which is 120000.
        return json.optInt(decodeString("", length).intern(), timeoutMillis);
    }

    public final int getIntValue() {
        int next = branchSeed + 83;
        branchKey = next % 128;
        JSONObject json = getJson();
        String name;
        int fallback;
        if (next % 2 != 0) {
            name = decodeKey("", new int[]{}, false).intern();
            fallback = 40;
        } else {
            name = decodeKey("", new int[]{}, true).intern();
            fallback = 74;
        }
        // The fallback is 40 or 74, depending on which decoded key the parity chose.
        int value = json.optInt(name, fallback);
        int after = branchKey + 43;
        branchSeed = after % 128;
        return value;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time, and the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
