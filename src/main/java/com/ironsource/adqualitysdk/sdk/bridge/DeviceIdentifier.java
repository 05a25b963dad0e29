/*
 * Supplies a per-device identifier: getOrCreateId reads a secure system setting and, only when
 * that read yields null, logs a warning and falls back to a random UUID kept in private
 * SharedPreferences, generating and saving one the first time. The setting name, preference file,
 * entry keys and log texts are all rebuilt by decode from keyTable at call time. logDebugSafe
 * passes a tag and message straight to Logger2.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.UUID;

public final class DeviceIdentifier {
    // XORs a slice of keyTable with a position-dependent mask to recover a string.
    public static String decode(char mask, int offset, int length) {
        // The lock matters because the loop position lives in the shared DecodeState2.index rather
        // than a local; without it, concurrent decodes would reset and advance each other's
        // position.
        synchronized (DecodeState2.lock) {
            char[] chars = new char[length];
            DecodeState2.index = 0;
            while (true) {
                int index = DecodeState2.index;
                if (index >= length) {
                    return new String(chars);
                }
                // The mask term is a long product, and only its low 16 bits survive the char cast;
                // at index 0 the term is zero, so the first char is keyTable[offset] ^ mask.
                // keyTable must hold at least offset + length entries.
                chars[index] = (char) (int) (keyTable[offset + index] ^ index * -7521007289698674187L ^ mask);
                index++;
                DecodeState2.index = index;
            }
        }
    }

    /**
     * Shared step counters: every update stores a sum modulo 128, so both stay within 0–127.
     */
    public static int controlCounter;
    public static int controlIndex = 1;
    public static char[] keyTable = {};

    /**
     * Settings.Secure から識別子を取得し、取得できない場合は SharedPreferences に保存した UUID を返す。
     *
     * @param context context
     * @return 識別子
     */
    public static String getOrCreateId(Context context) {
        int step = controlCounter + 69;
        controlIndex = step % 128;
        int parity = step % 2;
        // Only a null result leads to the fallback below; an empty string from the setting is
        // returned unchanged.
        String string = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                decode((char) (Color.blue(0) + 58937), ViewConfiguration.getScrollDefaultDelay() >> 16,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10).intern());
        if ((string == null ? 1 : 0) == 1) {
            int missingStep = controlCounter + 117;
            controlIndex = missingStep % 128;
            int missingParity = missingStep % 2;
            String tag = decode((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                    (android.os.Process.myTid() >> 22) + 10, 33 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))
                    .intern();
            String message = decode((char) Color.red(0), 43 - Color.alpha(0),
                    46 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
            int logStep = controlIndex + 21;
            controlCounter = logStep % 128;
            int shouldThrow = logStep % 2 != 0 ? 1 : 0;
            Logger2.logWarning(tag, message);
            if (shouldThrow == 1) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int prefsStep = controlCounter + 39;
            controlIndex = prefsStep % 128;
            int prefsParity = prefsStep % 2;
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences(decode((char) View.getDefaultSize(0, 0),
                    89 - (ViewConfiguration.getLongPressTimeout() >> 16), MotionEvent.axisFromString("") + 12).intern(),
                    0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            string = sharedPreferences.getString(decode((char) ((packedPositionForGroup < 0L ? -1
                    : packedPositionForGroup == 0L ? 0 : 1) + 50426), 100 - TextUtils.getOffsetAfter("", 0),
                    17 - TextUtils.lastIndexOf("", '0', 0)).intern(), null);
            // A missing entry (null) and an empty stored string both count as absent, so a new
            // UUID replaces either.
            if ((TextUtils.isEmpty(string) ? 19 : 73) != 73) {
                int createStep = controlIndex + 119;
                controlCounter = createStep % 128;
                int createParity = createStep % 2;
                string = UUID.randomUUID().toString();
                // commit writes synchronously and its boolean result is ignored, so if the write
                // fails this call still returns the new UUID and a later call generates a
                // different one.
                sharedPreferences.edit()
                        .putString(decode((char) (ExpandableListView.getPackedPositionChild(0L) + 50427),
                        100 - Color.green(0), 18 - TextUtils.indexOf("", "", 0, 0)).intern(), string).commit();
            }
            int endStep = controlCounter + 25;
            controlIndex = endStep % 128;
            int endParity = endStep % 2;
        }
        return string;
    }

    /**
     * Advances controlIndex from controlCounter, then hands tag and message unchanged to
     * Logger2.logDebug.
     */
    public static void logDebugSafe(String tag, String message) {
        int step = controlCounter + 19;
        controlIndex = step % 128;
        int marker = step % 2 == 0 ? 35 : 62;
        Logger2.logDebug(tag, message);
        if (marker == 35) {
            try {
                int quotient = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
