/*
 * Handles replies to session requests. On a 2xx reply, the body is parsed as JSON and the server
 * time goes to the bridge. A reduced copy is queued to the event reporter, and the full result is
 * stamped with device and response times and then saved. Other replies go to onError, which logs
 * the status and, unless it is 403, schedules a retry after the error delay. After any 2xx reply
 * the bridge is finished and a DelayedCallback is scheduled after the retry delay, but only while
 * the bridge still has a handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class ResponseCallback implements Request {

    public final SessionBridge bridge;
    public final Context context;
    public final AdSessionState sessionState;

    public ResponseCallback(SessionBridge bridge, Context context, AdSessionState sessionState) {
        this.bridge = bridge;
        this.context = context;
        this.sessionState = sessionState;
    }

    // Decodes an obfuscated string by pairs of characters and keeps the first length characters
    public static String decodeText(String encoded, int length) {
        // Works on two chars at a time, so the input must have an even length.
        char[] input = encoded.toCharArray();
        // The lock guards the static BlockDecoder.position, which serves as the loop index here.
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
                    // Each of the 16 rounds subtracts a shift-add-xor mix of one half from the
                    // other half, then lowers sum by a fixed step.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + 52467 ^ (block[0] >>> 5) + 37906;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + 41057 ^ (block[1] >>> 5) + 64431;
                    sum -= 40503;
                }
                index = BlockDecoder.position;
                output[index] = block[0];
                output[index + 1] = block[1];
                BlockDecoder.position = index + 2;
            }
            // Keeps only the first length chars of the decoded output.
            return new String(output, 0, length);
        }
    }

    // Decodes an obfuscated string whose first four characters form the key
    public static String decodeWithKey(String encoded, int seed) {
        char[] input = encoded.toCharArray();
        synchronized (KeyedDecoder.lock) {
            // The first four chars of the expanded array then act as a repeating key. Each later
            // char is xored with chars[index % 4] and with its offset past the key times the
            // constant, and the char cast keeps the low 16 bits. The key chars are left out of the
            // result.
            char[] chars = KeyedDecoder.expand(-8983799445588737576L, input, seed);
            KeyedDecoder.position = 4;
            while (KeyedDecoder.position < chars.length) {
                KeyedDecoder.step = KeyedDecoder.position - 4;
                int index = KeyedDecoder.position;
                chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ KeyedDecoder.step * -8983799445588737576L);
                KeyedDecoder.position++;
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    @Override
    public final void onComplete(HttpResponse response) {
        try {
            int statusCode = response.getStatus().getCode();
            String statusMsg = response.getStatus().getMessage();

            // Only 200 through 299 count as success; for example, 204 passes and 301 goes to
            // onError.
            if (statusCode < 200 || statusCode > 299) {
                onError(response, statusMsg);
                return;
            }

            final JSONObject result = response.parseJson();

            // When this boolean field is true, the shared config is reset before the rest of the
            // reply is handled.
            if (result.optBoolean(decodeText("", 3 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                ConfigProvider.getInstance().reset();
            }

            Logger2.logDebugWithLevel(decodeWithKey("", -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), decodeText("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 29).intern(), result);

            JSONObject sessionData = JsonUtils.copyJsonObjectStripped(result);
            // A missing field defaults to 0.
            long clockSkew = sessionData.optLong(decodeWithKey("", KeyEvent.normalizeMetaState(0)).intern(), 0L);
            bridge.setServerTime(clockSkew);
            float complexValue = TypedValue.complexToFloat(0);
            // The removal acts on sessionData only; result, which is saved below, is not changed
            // by it.
            sessionData.remove(decodeText("", 3 - (complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1))).intern());

            bridge.eventReporter.putWithTimestampAsync(decodeText("", 13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), sessionData.toString(), null);

            long receiveTime = SystemClock.uptimeMillis();
            result.put(decodeWithKey("", 1 - (receiveTime < 0L ? -1 : (receiveTime == 0L ? 0 : 1))).intern(), DeviceInfo2.getCurrentTimeMillis());
            result.put(decodeText("", -16777214 - Color.rgb(0, 0, 0)).intern(), DeviceInfo2.getElapsedRealtime());

            // Stamps the response timestamp onto result before saving it.
            SessionBridge.putTimestamp(result, response.getTimestamp());
            bridge.saveResponse(result);
        } catch (Exception exc) {
            String tag = decodeWithKey("", Color.green(0)).intern();
            float maxVol = AudioTrack.getMaxVolume();
            Analytics.logException(tag, decodeText("", 31 + (maxVol > 0.0f ? 1 : (maxVol == 0.0f ? 0 : -1))).intern(), exc, false, true);
        }

        bridge.finish();

        scheduleRetry(bridge.getRetryDelay());
    }

    @Override
    public final void onError(HttpResponse response, String reason) {
        // response may be null, in which case -1 is logged as the status.
        int statusCode = (response != null) ? response.getStatus().getCode() : -1;

        String params = decodeText("", 34 - Color.alpha(0)).intern() + statusCode;
        Logger2.logDebugDefault(decodeWithKey("", TextUtils.lastIndexOf("", '0') + 1).intern(), params);

        // A 403 ends the cycle, because no new callback is scheduled.
        if (statusCode == 403) {
            return;
        }

        scheduleRetry(bridge.getErrorDelay());
    }

    public final void scheduleRetry(int delay) {
        // Locks the bridge while checking its handler; with a null handler nothing is posted and
        // the session loop stops.
        synchronized (bridge) {
            Handler handler = bridge.handler;
            if (handler != null) {
                Scheduler.postDelayedToWorker(new DelayedCallback(this), delay);
            }
        }
    }
}
