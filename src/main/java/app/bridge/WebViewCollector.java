/*
 * Returns the web views for an object by having the invoker run with the host, cj.OooO0oO(host)
 * and a one-element list of that object, then casting ﾇ's result to a list. On any exception, it
 * logs two strings built by decode, with the tag appended to the second, and returns null.
 */
package app.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.cj;
import com.ironsource.adqualitysdk.sdk.bridge.do_;
import com.ironsource.adqualitysdk.sdk.bridge.ip;
import com.ironsource.adqualitysdk.sdk.bridge.m;
import com.ironsource.adqualitysdk.sdk.bridge.o;

import java.util.Collections;
import java.util.List;

public final class WebViewCollector implements ip {

    public cj host;

    public do_ invoker;

    public String tag;

    public WebViewCollector(cj host, do_ invoker, String tag) {
        this.host = host;
        this.invoker = invoker;
        this.tag = tag;
    }

    // Decrypts an obfuscated string two chars at a time, holding the shared lock of o.
    public static String decode(String encoded, int length) {
        char[] input = encoded.toCharArray();
        // The cursor o.ﾇ is a shared static field, so holding the lock on o.ﻛ stops concurrent
        // decodes from moving each other's position.
        synchronized (o.ﻛ) {
            char[] output = new char[input.length];
            o.ﾇ = 0;
            char[] block = new char[2];
            // Each pass consumes two chars. With an odd-length input, the second read runs past
            // the end and throws ArrayIndexOutOfBoundsException.
            while (true) {
                int index = o.ﾇ;
                if (index >= input.length) {
                    // length may not exceed the input length, or the String constructor throws. A
                    // smaller value drops the trailing decoded chars.
                    return new String(output, 0, length);
                }
                block[0] = input[index];
                index++;
                block[1] = input[index];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Since + binds tighter than ^, each half is reduced by the XOR of three sums
                    // built from the other half. The compound assignment truncates the result back
                    // to a 16-bit char.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + 63549 ^ (block[0] >>> 5) + 59223;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + 23363 ^ (block[1] >>> 5) + 38036;
                    sum -= 40503;
                }
                int position = o.ﾇ;
                output[position] = block[0];
                output[position + 1] = block[1];
                o.ﾇ = position + 2;
            }
        }
    }

    @Override
    public final List<WebView> ﻐ(Object object) {
        try {
            // The cast checks only that the result is a List, not the types of its elements.
            return (List<WebView>) invoker.ﾇ(cj.OooO0oO(host), host, Collections.singletonList(object)).ﾇ();
        } catch (Exception e) {
            // Any failure in the call or the cast, including a ClassCastException, ends up here.
            m.ﾒ(decode("", KeyEvent.getDeadChar(0, 0) + 16).intern(),
                    decode("", Color.rgb(0, 0, 0) + 16777244).intern() + tag);
            return null;
        }
    }
}
