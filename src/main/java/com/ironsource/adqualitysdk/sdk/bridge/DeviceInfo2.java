/*
 * Supplies static helpers for the bridge layer. decodeChars builds strings from a byte table, and
 * those strings serve as cipher and key-factory names, a charset name and log text. hexToBytes and
 * decryptString turn Base64 ciphertext, with a hex IV and salt, into text using a password-derived
 * key. Small wrappers read the clocks, return the device name, add a locale entry to a JSON
 * payload, merge lists, or start a task on its own thread. Several methods advance the shared
 * counters decodeIndex and decodeOffset modulo 128 on entry and exit. Scheduling and decryption
 * failures are passed to Analytics.logExceptionNoDetail and not rethrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class DeviceInfo2 {
    /**
     * Shared counter kept in the range 0 to 127. Each method that touches it reads one of
     * decodeIndex or decodeOffset and writes the other, so the two values alternate between calls.
     */
    public static int decodeIndex;
    public static int decodeOffset = 1;
    /**
     * Byte table read by decodeChars, indexed downward from an offset derived from its totalLen
     * argument.
     */
    public static byte[] emptyBytes = {};

    /**
     * Decodes an obfuscated string constant from the byte table.
     */
    public static String decodeChars(int startChar, int lengthOffset, byte key, short xorVal, int totalLen) {
        String result;
        synchronized (DecodeState4.lock) {
            StringBuilder builder = new StringBuilder();
            // Number of characters to produce. For example, lengthOffset -35 gives 2 characters,
            // -37 gives 0 (an empty result), and -38 gives -1, which is the sentinel handled next.
            int count = lengthOffset + 37;
            int fromTable = 0;
            // A count of -1 means the real length is stored in the table at position totalLen -
            // 1064341490. fromTable then moves the start index up by one so that this length byte
            // is not also read as character data.
            if (count == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                // the length itself is stored in the table
                count = (byte) (emptyBytes[totalLen - 1064341490] + 37);
            }
            // A zero or negative count skips all decoding, and the method returns an empty string.
            if (count > 0) {
                // Points at the last byte of this string's run, which is read backwards, one byte
                // per character after the first. For example, a table base of 0 with count 3
                // starts at index 1 and then reads index 0.
                DecodeState4.index = totalLen + count - 2 - 1064341490 + fromTable;
                DecodeState4.key = key;
                // The first character comes only from startChar plus a constant, with int
                // arithmetic wrapping before the cast to char. It uses no table byte.
                builder.append(DecodeState4.cur = (char) (startChar + 1960820136));
                DecodeState4.prev = DecodeState4.cur;
                DecodeState4.counter = 1;

                while (DecodeState4.counter < count) {
                    byte byteVal = emptyBytes[DecodeState4.index--];
                    // Each later character is the previous one plus ((byte)(tableByte + xorVal)
                    // XOR key). Because every character is a delta from the one before, one wrong
                    // byte shifts all the characters after it.
                    builder.append(DecodeState4.cur = (char) (DecodeState4.prev + ((byte) (byteVal + xorVal) ^ DecodeState4.key)));
                    DecodeState4.prev = DecodeState4.cur;
                    DecodeState4.counter++;
                }
            }
            // The string is built while the lock is held because the loop state lives in static
            // DecodeState4 fields that other threads also use.
            result = builder.toString();
        }
        return result;
    }

    /**
     * Converts a string of hex digits (ie: "deadCAFE") to byte[].
     */
    public static byte[] hexToBytes(String s) {
        int next = decodeOffset + 5;
        decodeIndex = next % 128;
        int len;
        byte[] data;
        int i;
        // The even branch reads two hex digits per byte, starting at index 0. For example, "0aFF"
        // becomes {0x0A, (byte) 0xFF}. An odd-length string makes charAt(i + 1) throw on the last
        // digit.
        if (next % 2 == 0) {
            len = s.length();
            data = new byte[len / 2];
            i = 0;
        } else {
            len = s.length();
            data = new byte[len % 4];
            i = 1;
        }
        for (; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        int after = decodeOffset + 49;
        decodeIndex = after % 128;
        int parity = after % 2;
        return data;
    }

    /**
     * Runs the task in a background thread.
     */
    public static void runInBackground(BaseTask task) {
        int next = decodeIndex + 29;
        decodeOffset = next % 128;
        int parity = next % 2;
        try {
            // Each call creates its own single-thread executor, so tasks from separate calls run
            // on separate threads and are not ordered against each other.
            Executors.newSingleThreadExecutor().execute(task);
        } catch (Throwable th) {
            // Reached when the executor cannot be created or rejects the task. The error is logged
            // with two decoded strings and then swallowed.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Analytics.logExceptionNoDetail(
                    decodeChars(-1960820072 - Process.getGidForName(""), TextUtils.indexOf("", '0', 0) - 37, (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (short) (33 - TextUtils.getOffsetBefore("", 0)), TextUtils.getOffsetAfter("", 0) + 1064341490).intern(),
                    decodeChars((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1960820068, -37 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), (byte) (Process.myTid() >> 22), (short) (-46 - (ViewConfiguration.getFadingEdgeLength() >> 16)), 1064341504 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)).intern(),
                    th,
                    false);
            return;
        }
        int after = decodeIndex + 91;
        decodeOffset = after % 128;
        if (after % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Returns current timestamp in milliseconds.
     */
    public static long getCurrentTimeMillis() {
        int next = decodeOffset + 119;
        decodeIndex = next % 128;
        int parity = next % 2;
        // Calendar.getInstance().getTimeInMillis() gives epoch wall-clock milliseconds, which move
        // when the user changes the clock, unlike getElapsedRealtime.
        long outcome = Calendar.getInstance().getTimeInMillis();
        int after = decodeIndex + 105;
        decodeOffset = after % 128;
        int afterParity = after % 2;
        return outcome;
    }

    /**
     * Decrypts Base64 data (skipping its first 16 bytes) with a password-derived key.
     * Errors are logged; the text decrypted up to that point is returned.
     */
    public static String decryptString(String str, String key, String ivStr, String saltStr) {
        StringBuilder decrypted = new StringBuilder();
        try {
            byte[] decoded = Base64.decode(str.getBytes(), Base64.DEFAULT);
            // Drops the first 16 decoded bytes. Input that decodes to fewer than 16 bytes makes
            // copyOfRange throw, which the outer catch logs before returning an empty string.
            byte[] encrypted = Arrays.copyOfRange(decoded, 16, decoded.length);
            InputStream head = null;
            try {
                // IV and salt arrive as hex text. The IV must hold at least cipher.getBlockSize()
                // bytes, because the IvParameterSpec below takes exactly that many from offset 0.
                byte[] iv = hexToBytes(ivStr);
                byte[] salt = hexToBytes(saltStr);
                float complexValue = TypedValue.complexToFloat(0);
                Cipher cipher = Cipher.getInstance(decodeChars(-1960820071 - (Process.getThreadPriority(0) + 20 >> 6), (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 38, (byte) (Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 1), (short) ((complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1)) - 9), TextUtils.indexOf("", "") + 1064341530).intern());
                // The key spec uses the password characters, the decoded salt, 1 iteration and a
                // 256-bit key length.
                PBEKeySpec keySpec = new PBEKeySpec(key.toCharArray(), salt, 1, 256);
                String factoryAlgorithm = decodeChars((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1960820056, TextUtils.lastIndexOf("", '0') - 37, (byte) Color.argb(0, 0, 0, 0), (short) (72 - TextUtils.lastIndexOf("", '0', 0, 0)), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 1064341549).intern();
                int providerStart = -1960820070 - Color.alpha(0);
                float pointLength = PointF.length(0.0f, 0.0f);
                float pointLength2 = PointF.length(0.0f, 0.0f);
                // Mode 2 is Cipher.DECRYPT_MODE. The key-factory algorithm and provider names both
                // come from decodeChars, so the key must be generated after those strings are
                // built.
                cipher.init(2, SecretKeyFactory.getInstance(factoryAlgorithm, decodeChars(providerStart, -38 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)), (byte) (pointLength2 > 0.0f ? 1 : (pointLength2 == 0.0f ? 0 : -1)), (short) (-120 - (ViewConfiguration.getPressedStateDuration() >> 16)), 1064341584 - View.getDefaultSize(0, 0)).intern()).generateSecret(keySpec), new IvParameterSpec(iv, 0, cipher.getBlockSize()));
                // CipherInputStream decrypts lazily, so padding or key errors surface during the
                // read loop below rather than here.
                head = new CipherInputStream(new ByteArrayInputStream(encrypted), cipher);
                decodeChars(Color.rgb(0, 0, 0) - 1944042835, -38 - View.combineMeasuredStates(0, 0), (byte) KeyEvent.getDeadChar(0, 0), (short) (90 - View.combineMeasuredStates(0, 0)), TextUtils.indexOf("", "") + 1064341586).intern();
                byte[] block = new byte[8192];
                // Reads in 8 KB blocks until read returns -1, converting each block to text with a
                // charset name produced by decodeChars.
                for (int size = head.read(block); size >= 0; size = head.read(block)) {
                    decrypted.append(new String(block, 0, size, decodeChars(TextUtils.getTrimmedLength("") - 1960820051, -38 - TextUtils.indexOf("", "", 0, 0), (byte) KeyEvent.normalizeMetaState(0), (short) (Color.alpha(0) + 90), KeyEvent.normalizeMetaState(0) + 1064341586).intern()));
                }
            } catch (Throwable tr) {
                // If logging the failure itself throws, the stream is closed first and the logging
                // error goes to the outer catch, which logs again and still returns the text
                // decrypted so far.
                try {
                    float pointLength = PointF.length(0.0f, 0.0f);
                    float complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    Analytics.logExceptionNoDetail(
                            decodeChars(-1960820072 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L), -38 - TextUtils.getCapsMode("", 0, 0), (byte) (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)), (short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33), Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 1064341491).intern(),
                            decodeChars((complexFraction > 0.0f ? 1 : (complexFraction == 0.0f ? 0 : -1)) - 1960820067, Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) - 39, (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (short) (KeyEvent.keyCodeFromString("") - 117), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1064341591).intern(),
                            tr,
                            false);
                } catch (Throwable logFailure) {
                    if (head != null) {
                        try {
                            head.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    throw logFailure;
                }
                if (head == null) {
                    int next = decodeOffset + 63;
                    decodeIndex = next % 128;
                    int parity = next % 2;
                }
            }
            // Both the normal path and the logged-failure path close the stream here. Any error
            // from close is ignored so it cannot replace the result.
            if (head != null) {
                try {
                    head.close();
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable th) {
            // Catches Base64 errors, input that is too short, and logging failures rethrown from
            // the inner handler.
            Analytics.logExceptionNoDetail(
                    decodeChars(Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) - 1960820072, TextUtils.lastIndexOf("", '0', 0) - 37, (byte) (ViewConfiguration.getTapTimeout() >> 16), (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33), Gravity.getAbsoluteGravity(0, 0) + 1064341490).intern(),
                    decodeChars(-1960820066 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), View.resolveSizeAndState(0, 0, 0) - 38, (byte) View.MeasureSpec.getMode(0), (short) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 85), 1064341614 - View.MeasureSpec.getMode(0)).intern(),
                    th,
                    false);
        }
        // Returns whatever text was appended before any failure, or an empty string if none was.
        return decrypted.toString();
    }

    /**
     * Returns the union of both lists with duplicates removed through a HashSet. The result
     * follows HashSet iteration order, not input order. For example, [a, b, a] and [b, c] give a,
     * b and c in some order. The first list must be non-null, while a null second list just
     * deduplicates the first.
     */
    public static List mergeUnique(List list, List list2) {
        Set set = new HashSet<>(list);
        if (list2 != null) {
            int next = decodeOffset + 47;
            decodeIndex = next % 128;
            boolean odd = next % 2 != 0;
            set.addAll(list2);
            if (odd) {
                int unused = 71 / 0;
            }
        }
        ArrayList arrayList = new ArrayList<>(set);
        int after = decodeIndex + 103;
        decodeOffset = after % 128;
        int parity = after % 2;
        return arrayList;
    }

    /**
     * Milliseconds since boot, including time spent in deep sleep. This value never goes backwards
     * and is not affected by clock changes.
     */
    public static long getElapsedRealtime() {
        int next = decodeOffset + 67;
        decodeIndex = next % 128;
        long elapsedRealtime;
        if (next % 2 != 0) {
            elapsedRealtime = SystemClock.elapsedRealtime();
            int unused = 3 / 0;
        } else {
            elapsedRealtime = SystemClock.elapsedRealtime();
        }
        return elapsedRealtime;
    }

    public static String getInfo() {
        // Build.DEVICE is the device's industrial design name, not its marketing model name.
        return android.os.Build.DEVICE;
    }

    /**
     * Adds or replaces the "locale" key with Configuration.locale.toString(), such as "en_US". A
     * JSONException from put reaches the caller.
     */
    public static void appendTo(android.content.Context context, org.json.JSONObject payload) throws org.json.JSONException {
        payload.put("locale", context.getResources().getConfiguration().locale.toString());
    }
}
