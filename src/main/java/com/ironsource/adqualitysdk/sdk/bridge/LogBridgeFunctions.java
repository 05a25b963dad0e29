/*
 * Forwards a bridge log call to Analytics: slot 0 is the message, slot 1 an optional Throwable,
 * and slot 2 holds either JSON data followed by an optional force flag in slot 3, or the force
 * flag itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

import java.util.List;

import org.json.JSONObject;

public final class LogBridgeFunctions extends ArgsBase {
    public static Object sendLog(Arguments arg, List<Object> payload) {
        String str = getArg(payload, 0, String.class);
        String tag = arg.getName();
        // The cipher key is 3137 plus the dead-char result, and the loop under XorCipherState.lock
        // decodes a suffix that is appended to the argument name.
        int x = 3137 + KeyEvent.getDeadChar(0, 0);
        char[] chars = "".toCharArray();
        String s;
        synchronized (XorCipherState.lock) {
            XorCipherState.key = x;
            char[] result = new char[chars.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < chars.length) {
                result[XorCipherState.index] = (char) (chars[XorCipherState.index] ^ XorCipherState.key * XorCipherState.index ^ 0x44430a74940ab237L);
                ++XorCipherState.index;
            }
            s = new String(result);
        }
        s = s.intern();
        tag += s;
        // The key sent to Analytics is that tag plus the hex hash of the message, e.g. a hashCode
        // of 255 adds ff.
        String key = tag + Integer.toHexString(str.hashCode());
        Throwable error = getArg(payload, 1, Throwable.class);
        // Absent trailing slots leave data null and forceSend false, and a slot holding another
        // type is skipped rather than read.
        if (payload.size() > 2) {
            if (hasArgOfType(payload, 2, JSONObject.class)) {
                JSONObject data = getArg(payload, 2, JSONObject.class);
                boolean forceSend = false;
                if (payload.size() > 3) {
                    if (hasArgOfType(payload, 3, Boolean.class)) {
                        forceSend = getArg(payload, 3, Boolean.class);
                    }
                }
                Analytics.logThrowableWithData(arg.getName(), str, key, error, data, forceSend);
            } else {
                boolean forceSend = false;
                if (hasArgOfType(payload, 2, Boolean.class)) {
                    forceSend = getArg(payload, 2, Boolean.class);
                }
                Analytics.logThrowableWithData(arg.getName(), str, key, error, null, forceSend);
            }
        } else {
            Analytics.logThrowableWithData(arg.getName(), str, key, error, null, false);
        }
        return null;
    }
}
