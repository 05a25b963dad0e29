/*
 * Reacts to two jk activity callbacks by passing work to p.ｋ: one wraps an anonymous il task that
 * sends decoded names to the held ah session along with a JSON record of the activity, and the
 * other wraps a PauseTask. The record is a JSONObject holding the activity's class name under a
 * decoded key. String constants are decoded at call time by two routines, each guarding shared
 * static decoder state with a lock. The counters indexCounter and pendingCount are static, shared
 * by every instance and kept in 0..127.
 */
package app.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.ah;
import com.ironsource.adqualitysdk.sdk.bridge.g;
import com.ironsource.adqualitysdk.sdk.bridge.il;
import com.ironsource.adqualitysdk.sdk.bridge.jk;
import com.ironsource.adqualitysdk.sdk.bridge.k;
import com.ironsource.adqualitysdk.sdk.bridge.m;
import com.ironsource.adqualitysdk.sdk.bridge.p;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityLifecycleTracker implements jk {
    public final ah session;

    public static int indexCounter = 1;
    public static int pendingCount = 0;
    public static JSONObject getActivityInfo(Activity activity) {
        JSONObject ret;
        int i = indexCounter + 43;
        pendingCount = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            ret = buildActivityInfo(activity);
            i = pendingCount + 29;
            indexCounter = i % 128;
            i %= 2;
            return ret;
        }
        buildActivityInfo(activity);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds a new JSONObject on each call. If put fails, two decoded strings go to m.ﾒ and the
     * object is returned without the class name, so callers always get a non-null result.
     */
    public static JSONObject buildActivityInfo(Activity activity) {
        JSONObject json = new JSONObject();
        try {
            json.put(decryptString("", 53783 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            String decryptString = decryptString("", 40152 + (packedPositionForChild < 0 ? -1 : packedPositionForChild == 0 ? 0 : 1)).intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            m.ﾒ(decryptString, decryptString("", 58658 - (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1)).intern());
            return json;
        }
        int i = indexCounter + 11;
        pendingCount = i % 128;
        i %= 2;
        return json;
    }

    // Decodes an encoded string constant with the given key under the shared decoder lock.
    public static String decryptString(String s, int key) {
        char[] input = s.toCharArray();
        // The key and position live in static fields of g, so the lock on g.ﻛ stops concurrent
        // decodes from overwriting each other's state.
        synchronized (g.ﻛ) {
            g.ｋ = key;
            char[] output = new char[input.length];
            g.ﻐ = 0;
            while (true) {
                int index = g.ﻐ;
                if (index >= input.length) {
                    return new String(output);
                }
                // Each output character is the input character XORed with key times its position
                // and with a fixed 64-bit constant, then cut to its low 16 bits by the char cast.
                output[index] = (char) (input[index] ^ g.ｋ * index ^ 0xfc65763680059df6L);
                g.ﻐ++;
            }
        }
    }

    public ActivityLifecycleTracker(ah eventManager) {
        this.session = eventManager;
    }

    @Override
    public final void ｋ(final Activity activity) {
        p.ｋ(new il() {
            @Override
            public final void ﻛ() {
                int i = callIndex + 9;
                callCounter = i % 128;
                i %= 2;
                ah.OooOO0O(ActivityLifecycleTracker.this.session).onEvent(decodeString(623283754 - TextUtils.indexOf("", '0', 0), View.resolveSize(0, 0) + 4, (byte) Color.red(0), (short) ExpandableListView.getPackedPositionGroup(0L), Gravity.getAbsoluteGravity(0, 0) + 1993413537).intern());
                ActivityLifecycleTracker.this.session.ﾒ(decodeString(623283754 - TextUtils.lastIndexOf("", '0'), 4 - KeyEvent.normalizeMetaState(0), (byte) KeyEvent.normalizeMetaState(0), (short) (TextUtils.indexOf("", '0', 0) + 1), TextUtils.indexOf("", "", 0, 0) + 1993413537).intern(), ActivityLifecycleTracker.getActivityInfo(activity));
                i = callCounter + 123;
                callIndex = i % 128;
                i %= 2;
            }

            // Rebuilds a string from the key table, each character relative to the previous one.
            public static String decodeString(int seed, int length, byte key, short shift, int start) {
                String sb;
                // Cursor, key and previous-character state are static fields of k, so the lock on
                // k.ﱡ serialises every decode that shares them.
                synchronized (k.ﱡ) {
                    StringBuilder sb2 = new StringBuilder();
                    // The output length is length + 6, e.g. length 4 gives 10 characters: one from
                    // the seed and nine from keyBytes.
                    int count = length + 6;
                    int i3 = count == -1 ? 1 : 0;
                    // Only length -7 makes count -1; the length is then read from keyBytes at
                    // start - 1993413537 instead.
                    if (i3 != 0) {
                        count = (byte) (keyBytes[start - 1993413537] + 6);
                    }
                    if (count > 0) {
                        // Reading starts at the last table byte and walks backwards: with start
                        // 1993413537 and count 10 it reads index 8 down to index 0.
                        k.ﻐ = ((start + count) - 2) - 1993413537;
                        // When the length came from the table, the start moves up one so that
                        // length byte at index 0 is not read as a character.
                        k.ﻐ += i3;
                        k.ﻛ = key;
                        k.ｋ = (char) (seed - 623283653);
                        sb2.append(k.ｋ);
                        k.ﾇ = k.ｋ;
                        k.ﾒ = 1;
                        while (k.ﾒ < count) {
                            byte b2 = keyBytes[k.ﻐ];
                            k.ﻐ--;
                            // Each later character is the previous one plus the table byte shifted
                            // by shift, wrapped to a byte and XORed with key, so one wrong byte
                            // changes every character after it.
                            k.ｋ = (char) (k.ﾇ + ((byte) (b2 + shift) ^ k.ﻛ));
                            k.ﾇ = k.ｋ;
                            sb2.append(k.ｋ);
                            k.ﾒ++;
                        }
                    }
                    sb = sb2.toString();
                }
                return sb;
            }

            public static int callCounter = 1;
            public static byte[] keyBytes = {};
            public static int callIndex = 0;
        });
        pendingCount = (indexCounter + 7) % 128;
    }

    @Override
    public final void ﾇ(Activity activity) {
        p.ｋ(new PauseTask(this, activity));
        int i = indexCounter + 117;
        pendingCount = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
