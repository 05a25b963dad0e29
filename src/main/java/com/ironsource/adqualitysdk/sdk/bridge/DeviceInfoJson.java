/*
 * Builds the JSON object sent for an event. It adds an optional boolean when dest is set, a
 * boolean chosen by a counter when the config flag is on, and then the token, with every key name
 * produced at runtime by decodeString. After that it merges the event's primary and then secondary
 * JSON objects into the result. decodeString turns source characters into text by shifting each
 * character, then optionally rotating and reversing the array, while holding
 * StringDecodeState.lock. nextIndex and indexOffset are counters kept modulo 128 that
 * buildDeviceJson advances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoJson {
    /**
     * Shared counter kept in the range 0 to 127, which buildDeviceJson alternates with
     * indexOffset.
     */
    public static int nextIndex;
    public static int indexOffset = 1;

    /**
     * Decodes an obfuscated string constant: shifts each char, optionally rotates and reverses the result.
     */
    public static String decodeString(boolean reverse, int key, int rotate, int length, String charset) {
        // length must not exceed the source length, or the copy loop throws
        // ArrayIndexOutOfBoundsException.
        char[] src = charset.toCharArray();
        synchronized (StringDecodeState.lock) {
            char[] dst = new char[length];

            for (StringDecodeState.index = 0; StringDecodeState.index < length; StringDecodeState.index++) {
                StringDecodeState.temp = src[StringDecodeState.index];
                // Each character is shifted by key - 158, with wrapping in char range. For
                // example, key 266 adds 108, so 'A' (65) becomes 173.
                dst[StringDecodeState.index] = (char) (StringDecodeState.temp + key);
                dst[StringDecodeState.index] -= 158;
            }
            // Rotates left by rotate positions, which must not exceed length. For example, "abcde"
            // with rotate 2 becomes "cdeab".
            if (rotate > 0) {
                StringDecodeState.shift = rotate;
                char[] temp = new char[length];
                System.arraycopy(dst, 0, temp, 0, length);
                System.arraycopy(temp, 0, dst, length - StringDecodeState.shift, StringDecodeState.shift);
                System.arraycopy(temp, StringDecodeState.shift, dst, 0, length - StringDecodeState.shift);
            }
            // Reversing happens after the rotation, so the two steps cannot be swapped without
            // changing the output.
            if (reverse) {
                char[] reversed = new char[length];

                for (StringDecodeState.index = 0; StringDecodeState.index < length; StringDecodeState.index++) {
                    reversed[StringDecodeState.index] = dst[(length - StringDecodeState.index) - 1];
                }
                dst = reversed;
            }
            return new String(dst);
        }
    }

    public static JSONObject buildDeviceJson(String token, EventData data, boolean dest, QualityConfig cfg) {
        JSONObject json = new JSONObject();
        try {
            if (dest) {
                json.put(decodeString(true, KeyEvent.getDeadChar(0, 0) + 266, 1 - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.getOffsetAfter("", 0) + 2, "").intern(), true);
                int next = indexOffset + 81;
                nextIndex = next % 128;
                int parity = next % 2;
            }
            // When the flag is on, the counter's parity picks which of two key and value pairs is
            // written.
            if (cfg.isFlagEnabled()) {
                int next = nextIndex + 67;
                indexOffset = next % 128;
                int parity = next % 2;
                if (parity == 0) {
                    json.put(decodeString(true, 740 / TextUtils.lastIndexOf("", 'p'), 5 >>> ExpandableListView.getPackedPositionGroup(0L), 4 >> TextUtils.indexOf("", 'e', 1), "").intern(), false);
                } else {
                    json.put(decodeString(false, 264 - TextUtils.lastIndexOf("", '0'), 3 - ExpandableListView.getPackedPositionGroup(0L), 4 - TextUtils.indexOf("", '0', 0), "").intern(), true);
                }
            }
            // token property
            json.put(decodeString(false, 266 - Drawable.resolveOpacity(0, 0), (Process.myPid() >> 22) + 2, 5 - Long.compare(Process.getElapsedCpuTime(), 0L), "").intern(), token);
        } catch (JSONException e) {
            Logger2.logError(decodeString(false, (Process.myTid() >> 22) + 257, View.MeasureSpec.makeMeasureSpec(0, 0) + 22, 25 - TextUtils.lastIndexOf("", '0'), "").intern(), decodeString(true, (ViewConfiguration.getScrollBarSize() >> 8) + 254, TextUtils.getOffsetAfter("", 0) + 28, 51 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "").intern(), e);
        }

        // The merges run even if the puts above failed, always primary first and then secondary.
        JsonUtils.mergeJsonObjectsSimple(json, data.getPrimary());
        JsonUtils.mergeJsonObjectsSimple(json, data.getSecondary());
        return json;
    }

}
