/*
 * Provides a session id backed by config. The constructor joins a decoded prefix with a random
 * UUID that has one decoded substring removed, then applies the source's params. getSessionId
 * returns the config's value for a decoded key when one is present and falls back to the generated
 * id.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;

import java.util.UUID;

public final class UniqueSessionId extends ConfigBase {
    public final String sessionId;

    public UniqueSessionId(ConfigSource source) {
        // randomUUID gives each instance its own value, so separately built instances get
        // different fallback ids.
        sessionId = decodeText("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern() + UUID.randomUUID().toString().replace(decodeText("", -ImageFormat.getBitsPerPixel(0)).intern(), "");
        applyParams(source);
    }

    // Decodes an obfuscated string by pairs of characters and keeps the first length characters
    public static String decodeText(String encoded, int length) {
        char[] input = encoded.toCharArray();
        // The same pairwise routine as ResponseCallback.decodeText but with different round
        // constants, so the same input decodes differently. The lock guards the shared static
        // position counter.
        synchronized (BlockDecoder.lock) {
            char[] output = new char[input.length];
            BlockDecoder.position = 0;
            char[] block = new char[2];
            while (BlockDecoder.position < input.length) {
                int index = BlockDecoder.position;
                block[0] = input[index];
                block[1] = input[index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + 45771 ^ (block[0] >>> 5) + 21514;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + 37550 ^ (block[1] >>> 5) + 57797;
                    sum -= 40503;
                }
                index = BlockDecoder.position;
                output[index] = block[0];
                output[index + 1] = block[1];
                BlockDecoder.position = index + 2;
            }
            return new String(output, 0, length);
        }
    }

    public final String getSessionId() {
        // optString returns the generated sessionId when the config lacks the key.
        return getConfig().optString(decodeText("", 2 - TextUtils.indexOf("", '0', 0, 0)).intern(), sessionId);
    }
}
