/*
 * Reads five URL-style fields (host, path, scheme, query and a secure flag) from a JSON object and
 * returns them through getters. The JSON key names are produced at runtime by decode. Each getter
 * also advances the shared static flowCounter/flowToggle pair modulo 128 and picks its exit by the
 * parity of the result. decode maps input bytes in reverse order through charTable. It uses the
 * static CharPool fields under CharPool.lock, so concurrent callers cannot overwrite each other's
 * index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class AdInfo2 {
    // Counters driving the opaque branches
    public static int flowCounter;
    /**
     * decode reads this table at each byte value plus its offset, so every such index must lie
     * inside the table.
     */
    public static char[] charTable = {};
    public static int flowToggle = 1;
    public String host;
    public String path;
    public String query;
    public String scheme;
    public boolean secure;

    public AdInfo2(JSONObject adInfoJson) {
        // A null object leaves the strings null and secure false. For a missing key, optString
        // gives an empty string and optBoolean gives false instead of throwing.
        if (adInfoJson != null) {
            float maxVolume = AudioTrack.getMaxVolume();
            // Each key comes from decode with a fixed base adjusted by a platform call result;
            // intern lets equal keys share one instance.
            this.host = adInfoJson.optString(decode(128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    "").intern());
            this.path = adInfoJson.optString(decode(127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    "").intern());
            this.scheme = adInfoJson.optString(decode(ImageFormat.getBitsPerPixel(0) + 128, "")
                    .intern());
            this.query = adInfoJson.optString(decode(TextUtils.getTrimmedLength("") + 127,
                    "").intern());
            this.secure = adInfoJson.optBoolean(decode(View.resolveSizeAndState(0, 0, 0) + 127,
                    "").intern());
        }
    }

    /**
     * Starting from flowToggle 1, step is 72 and nextStep is 12, which is even, so host is
     * returned and flowCounter is left at 12.
     */
    public final String getHost() {
        int toggle = flowToggle;
        int step = toggle + 71;
        flowCounter = step % 128;
        int parity = step % 2;
        String str = this.host;
        int nextStep = toggle + 11;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 17 : 70) == 70) {
            return str;
        }
        throw null;
    }

    /**
     * From flowToggle 1, step is 96, which is even, so marker is 56 and scheme is returned.
     */
    public final String getScheme() {
        int step = flowToggle + 95;
        flowCounter = step % 128;
        int marker = step % 2 != 0 ? 16 : 56;
        String str = this.scheme;
        if (marker != 56) {
            int trap = 90 / 0;
        }
        return str;
    }

    /**
     * Unlike the other getters, this one reads flowCounter and writes flowToggle, and it returns
     * query whatever the parity.
     */
    public final String getQuery() {
        int counter = flowCounter;
        int step = counter + 103;
        flowToggle = step % 128;
        int parity = step % 2;
        String str = this.query;
        int nextStep = counter + 65;
        flowToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    /**
     * From flowToggle 1, nextStep is 22, which is even, so the check yields 1 and path is
     * returned.
     */
    public final String getPath() {
        int toggle = flowToggle;
        int step = toggle + 111;
        flowCounter = step % 128;
        int parity = step % 2;
        String str = this.path;
        int nextStep = toggle + 21;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return str;
        }
        throw null;
    }

    /**
     * From flowToggle 1, step 74 is even and toggle becomes 72, also even, so the value of secure
     * is returned.
     */
    public final boolean isSecure() {
        int toggle = flowToggle;
        int step = toggle + 73;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            boolean result = this.secure;
            toggle += 71;
            flowCounter = toggle % 128;
            if ((toggle % 2 != 0 ? 62 : 37) != 62) {
                return result;
            }
            throw null;
        }
        throw null;
    }

    // Decodes an embedded string by reading the bytes backwards through the char table
    public static String decode(int offset, String encoded) {
        try {
            byte[] bytes = encoded.getBytes("");
            String decoded;
            // index and length are static fields of CharPool, so the whole loop holds the lock to
            // stop two threads from advancing one shared index.
            synchronized (CharPool.lock) {
                char[] table = charTable;
                char[] chars = new char[CharPool.length = bytes.length];
                CharPool.index = 0;
                while (CharPool.index < CharPool.length) {
                    int current = CharPool.index;
                    int last = CharPool.length - 1;
                    int position = CharPool.index;
                    // Output slot i reads input byte length-1-i, so for three bytes chars[0] comes
                    // from bytes[2]. The table entry at byte plus offset is then reduced by 237.
                    chars[current] = (char) (table[bytes[last - position] + offset] - 237);
                    CharPool.index = position + 1;
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that does not declare it.
     * The RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
