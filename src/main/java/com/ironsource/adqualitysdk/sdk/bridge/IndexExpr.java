/*
 * Evaluates an indexed access over JSON objects, JSON arrays, maps, lists and object arrays. The
 * index is resolved first, then the target, and the container type decides whether the index is
 * used as a string key, a map key or an integer position. For unsupported targets and for any
 * thrown exception, a message with this node's text and describe() is logged through Logger2, and
 * evaluation then returns a null holder. decryptKey supplies the fragments of those messages.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexExpr extends AccessExpr {
    public IndexExpr(Value target, Value index, Token startToken) {
        super(target, index, startToken);
    }

    // Decodes an encoded string with the shared cipher state
    public static String decryptKey(String keyText, int keyShift, char keyChar, String data) {
        // Runs a rotating four-slot keystream: each step multiplies one keyA2 slot by 32718, adds
        // a carry from keyB2 modulo 65535, stores the quotient as the next carry, and XORs the new
        // slot and a constant into the encoded char. Working on clones leaves the callers' arrays
        // unchanged.
        char[] encoded = data.toCharArray();
        char[] keyA = keyText.toCharArray();
        char[] keyB = "".toCharArray();
        synchronized (CipherState.lock) {
            char[] keyA2 = keyA.clone();
            char[] keyB2 = keyB.clone();
            keyA2[0] = (char) (keyChar ^ keyA2[0]);
            keyB2[2] += (char) keyShift;
            int length = encoded.length;
            char[] decoded = new char[length];
            // The position is held in the shared CipherState, so the whole loop must stay inside
            // the lock.
            CipherState.position = 0;
            while (true) {
                int position = CipherState.position;
                if (position >= length) {
                    return new String(decoded);
                }
                int keyIndex = (position + 2) % 4;
                int nextIndex = (position + 3) % 4;
                char nextChar = CipherState.lastChar = (char) ((keyA2[position % 4] * 32718 + keyB2[keyIndex]) % 65535);
                keyB2[nextIndex] = (char) ((keyA2[nextIndex] * 32718 + keyB2[keyIndex]) / 65535);
                keyA2[nextIndex] = nextChar;
                int current = CipherState.position;
                decoded[current] = (char) (int) (encoded[current] ^ keyA2[nextIndex] ^ 0L ^ 0 ^ 23657);
                CipherState.position = current + 1;
            }
        }
    }

    @Override
    public final ValueHolder evaluate(BridgeFrame frame, Arguments arguments) {
        ValueHolder indexValueHolder = getIndex().resolve(frame, arguments);
        try {
            Object value = getTarget().resolve(frame, arguments).getValue();
            if (value instanceof JSONObject) {
                // JSONObject.opt returns null for a missing key instead of throwing; an index that
                // is not a String makes the cast throw, which ends in the catch.
                return new ValueHolder(((JSONObject) value).opt((String) indexValueHolder.getValue()));
            } else if (value instanceof JSONArray) {
                // JSONArray.opt returns null for an out-of-range position; intValue truncates the
                // index, so 1.9 reads position 1.
                return new ValueHolder(((JSONArray) value).opt(indexValueHolder.asNumber().intValue()));
            } else if (value instanceof Map) {
                // Map lookups use the raw index value, so the key type must match exactly; for
                // example, Integer 1 and Long 1 are different keys.
                return new ValueHolder(((Map<?, ?>) value).get(indexValueHolder.getValue()));
            } else if (value instanceof List) {
                // Unlike the JSON case, List.get throws on an out-of-range index, and the catch
                // logs that error before null is returned.
                return new ValueHolder(((List<?>) value).get(
                        indexValueHolder.asNumber().intValue()));
            } else if (value.getClass().isArray()) {
                // Arrays of primitives pass isArray but fail the Object[] cast, which lands in the
                // catch.
                return new ValueHolder(((Object[]) value)[indexValueHolder.asNumber().intValue()]);
            } else {
                // Reached for any other target type, such as a String; the message ends with the
                // value that could not be indexed.
                Logger2.logError(arguments.getName(),
                        new StringBuilder()
                                .append(decryptKey("", View.MeasureSpec.getMode(0),
                                        (char) (TextUtils.indexOf("", '0') + 45521),
                                        "").intern())
                                .append(this)
                                .append(describe())
                                .append(decryptKey("", Color.alpha(0) - 1673879131,
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 111),
                                        "").intern())
                                .append(value).toString(), null);
            }
        } catch (Exception e) {
            // A null target value also ends up here, through value.getClass().
            Logger2.logError(arguments.getName(),
                    new StringBuilder()
                            .append(decryptKey("", ImageFormat.getBitsPerPixel(0) + 1,
                                    (char) (45520 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    "").intern())
                            .append(this)
                            .append(describe()).toString(),
                    e);
        }
        return new ValueHolder(null);
    }
}
