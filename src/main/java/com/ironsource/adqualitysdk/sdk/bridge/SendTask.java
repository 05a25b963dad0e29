/*
 * Runs one event request and turns its answer into a cached string. execute passes the stored URL
 * to sendRequest, which parses it through ResponseParser. A 200 answer is unwrapped by
 * parseResponse, decrypted when it carries a payload and checked against a charset, then stored
 * with a timestamp and posted to the callback through Scheduler.postToMainThread. Whenever the
 * request queue reports no connection, a RetryTask is registered to resend later. A 403 or 404 for
 * a URL containing a decoded substring marks the event retried and processes it again; other
 * failures are logged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendTask extends BaseTask {

    /**
     * Source characters for decodeWithTable; params[0] and params[1] select the slice copied out.
     */
    public static char[] shiftTable = {};

    public final EventReporter reporter;
    public String requestUrl;
    public String tag;
    public EventReporter.StringCallback callback;
    public KeyTypes event;

    public SendTask(EventReporter reporter, String requestUrl, KeyTypes event,
             String tag, EventReporter.StringCallback callback) {
        super();
        this.reporter = reporter;
        this.requestUrl = requestUrl;
        this.event = event;
        this.tag = tag;
        this.callback = callback;
    }

    /**
     * The connection check comes first, so an offline attempt never parses the request and only
     * registers a RetryTask; each such call adds one more listener.
     */
    public final void sendRequest(String httpRequest, final KeyTypes event, final String tag, final
    EventReporter.StringCallback callback) {
        if (!reporter.config.getRequestQueue().isConnected()) {
            scheduleSend(event, callback);
            return;
        }
        try {
            HttpResponse response = ResponseParser.parse(httpRequest);
            // Only a non-null response with status 200 takes this branch; anything else falls
            // through to the connectivity re-check and the 403/404 test.
            if (response != null && response.getStatus().getCode() == 200) {
                String responseString = parseResponse(
                        ResponseParser.extractJson(response));
                // An answer the decoded charset cannot encode is neither stored nor delivered; it
                // is logged together with the request URL instead.
                if (Charset.forName(
                        decodeWithTable("\0\0\0\0\0\0\0\0", new int[]{}, true).intern())
                        .newEncoder().canEncode(responseString)) {
                    // An empty answer returns quietly: nothing is stored, and the callback is
                    // never called.
                    if (!TextUtils.isEmpty(responseString)) {
                        reporter.storage.putWithTimestamp(tag, responseString);
                        Scheduler.postToMainThread(new ResultCallbackTask(callback, responseString));
                    }
                    return;
                }
                Analytics
                        .logExceptionNoDetail(decodeWithTable("", new int[]{},
                                false).intern(),
                                decodeWithTable("", new int[]{}, true).intern() +
                                        httpRequest +
                                        decodeWithTable("", new int[]{},
                                                true).intern(), null, false);
                return;
            }
            // A connection lost during the request is treated as offline and retried later, not
            // logged as a server error.
            if (!reporter.config.getRequestQueue().isConnected()) {
                scheduleSend(event, callback);
                return;
            }
            // a missing response fails here and is logged by the catch block
            if ((response.getStatus().getCode() == 403 ||
                    response.getStatus().getCode() == 404) &&
                    httpRequest.contains(decodeWithTable("", new int[]{}, false).intern())) {
                // processEvent restarts the whole path, including the readiness queue and the
                // cache check, with the event marked retried.
                event.markRetried();
                reporter.processEvent(event, callback);
            }
        } catch (final Exception e) {
            // This covers JSONException from parseResponse and anything ResponseParser throws;
            // such failures are retried when offline and otherwise logged with the request URL,
            // and the callback is not called.
            if (!reporter.config.getRequestQueue().isConnected()) {
                scheduleSend(event, callback);
                return;
            }
            Analytics.logExceptionNoDetail(decodeWithTable("",
                    new int[]{}, false).intern(), new StringBuilder()
                    .append(decodeWithTable("", new int[]{}, true).intern())
                    .append(httpRequest).toString(), e, false);
        }
    }

    public final void scheduleSend(KeyTypes event, EventReporter.StringCallback callback) {
        reporter.config.getRequestQueue().addListener(new RetryTask(this, event, callback));
    }

    @Override
    public final void execute() {
        sendRequest(requestUrl, event, tag, callback);
    }

    /**
     * Parses the response from the server, and decrypts the payload.
     *
     * @param response json from server.
     * @return parsed string
     * @throws JSONException if the response can not be parsed.
     */
    public static String parseResponse(final String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        String payload = json.optString(decodeWithTable("",
                new int[]{}, true).intern());
        // optString returns an empty string for a missing field, so an answer without a payload is
        // returned as the raw JSON text unchanged.
        if (TextUtils.isEmpty(payload)) {
            return response;
        }
        // salt and iv are read the same way and reach DeviceInfo2.decryptString as empty strings
        // when absent.
        String salt = json.optString(decodeWithTable(null,
                new int[]{}, true).intern());
        String iv = json.optString(decodeWithTable("",
                new int[]{}, false).intern());
        return DeviceInfo2.decryptString(payload, EventReporter.sConfigKey, salt, iv);
    }

    /**
     * Rebuilds a string from a slice of shiftTable; params must hold at least four ints: offset,
     * length, shift and rotation. The steps run in a fixed order (unfold, rotate, reverse, shift),
     * each working on the previous output, so reordering them changes the result. A null encoded
     * skips the unfold step.
     */
    public static String decodeWithTable(String encoded, int[] params,
                                  boolean reverse) {
        try {
            byte[] flags = encoded != null ? encoded.getBytes("") : null;
            String result;
            // The loop index is the static ShiftState.index, so decodes on different threads are
            // serialised on ShiftState.lock.
            synchronized (ShiftState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(shiftTable, offset, chars, 0, length);
                if (flags != null) {
                    // each character is rebuilt from the previous one and its flag bit
                    char[] unfolded = new char[length];
                    char previous = '\0';
                    // Each output is twice the table character plus its flag bit, minus the
                    // previous output, starting from 0; table characters 5 and 7 with flags 1 and
                    // 0 give 2*5+1-0 = 11, then 2*7-11 = 3.
                    for (ShiftState.index = 0; ShiftState.index < length; ShiftState.index++) {
                        int position = ShiftState.index;
                        if (flags[position] == 1) {
                            unfolded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            unfolded[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = unfolded[position];
                    }
                    chars = unfolded;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab, the first two characters moving to the end.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (ShiftState.index = 0; ShiftState.index < length; ShiftState.index++) {
                        reversed[ShiftState.index] = chars[length - ShiftState.index - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    for (ShiftState.index = 0; ShiftState.index < length; ShiftState.index++) {
                        // Every character is lowered by shift; a shift of 0 or less leaves them
                        // unchanged.
                        chars[ShiftState.index] -= shift;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including the checked exception getBytes can throw, leaves this method
            // as the original throwable, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
