/*
 * Fetches a response on a background task and hands it to a Request on the main thread. While not
 * enabled, fetchAd runs a BaseTask that checks requestQueue.isConnected(). If connected, it pulls
 * an HttpResponse from the Callback and posts a ResponseDeliverer, or a ResponseDispatcher when
 * the result is null. If not connected, it registers a DispatchRunnable with the queue. start()
 * unregisters the queue and sets enabled, after which fetchAd only logs. deliverJson wraps a JSON
 * object and id in a JsonResponseProvider for fetchAd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class Dispatcher {
    // Counters that the pending requests step through.
    public static int opIndex;
    public static int opCounter;
    /**
     * false until start() runs; once true, fetchAd no longer schedules any work.
     */
    public boolean enabled = false;
    public final NetworkReceiver requestQueue;

    public Dispatcher(Context context) {
        // The queue is built from the application context rather than the context passed in.
        Context appContext = context.getApplicationContext();
        requestQueue = new NetworkReceiver(appContext);
    }

    // decodes an obfuscated string
    public static String decodeText(String s, int seed) {
        char[] encodedCharArray = s.toCharArray();

        char[] decodedCharArray = null;
        // LongKeyDecoder.index and key are shared statics, so the whole transform and XOR pass
        // runs under one lock.
        synchronized (LongKeyDecoder.LOCK) {
            decodedCharArray = LongKeyDecoder.transform(6392459517517790788L, encodedCharArray, seed);
            LongKeyDecoder.index = 4;
            while (LongKeyDecoder.index < decodedCharArray.length) {
                LongKeyDecoder.key = LongKeyDecoder.index - 4;
                // From index 4 on, each char is XORed with one of the first four chars (index % 4)
                // and with the low bits of (index-4) times the constant. The cast keeps 32 bits
                // and the char store keeps 16.
                decodedCharArray[LongKeyDecoder.index] ^= decodedCharArray[LongKeyDecoder.index % 4] ^ (int) (LongKeyDecoder.key * 6392459517517790788L);
                LongKeyDecoder.index++;
            }
        }

        // The first four chars act only as key and are dropped. A decoded array shorter than four
        // gives a negative count, and the String constructor throws.
        return new String(decodedCharArray, 4, decodedCharArray.length - 4);
    }

    /**
     * @param callback  receives the response or an error message
     * @param response  supplies the response to deliver
     */
    public final void fetchAd(final Request callback, final Callback response) {
        if (!enabled) {
            DeviceInfo2.runInBackground(new BaseTask() {
                // lookup table used by decodeReversed
                private final char[] encodedTable = {};

                // decodes an obfuscated string, reading its bytes from the end
                private String decodeReversed(int offset, String s) {
                    // Reads the bytes from last to first; each byte plus offset indexes
                    // encodedTable, and 36 is subtracted from the entry. For a last byte of 2 and
                    // offset 127, the first char is table[129]-36.
                    byte[] bytes;
                    try {
                        bytes = s.getBytes("");
                    } catch (Throwable th) {
                        throw sneakyThrow(th);
                    }
                    String result;
                    synchronized (ByteDecodeState.LOCK) {
                        char[] table = encodedTable;
                        char[] chars = new char[ByteDecodeState.length = bytes.length];
                        ByteDecodeState.index = 0;
                        while (ByteDecodeState.index < ByteDecodeState.length) {
                            int index = ByteDecodeState.index;
                            chars[index] = (char) (table[bytes[ByteDecodeState.length - 1 - index] + offset] - 36);
                            ByteDecodeState.index = index + 1;
                        }
                        result = new String(chars);
                    }
                    return result;
                }

                @Override
                public final void execute() {
                    // Only a connected queue fetches now; otherwise the request is handed to the
                    // queue as a listener.
                    if (requestQueue.isConnected()) {
                        try {
                            HttpResponse httpResponse = response.provide();
                            // A null result goes to ResponseDispatcher, which reports code -1.
                            if (httpResponse != null) {
                                String logString = ResponseParser.toLogString(httpResponse);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Logger2.logDebug(decodeReversed(128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "").intern(), decodeReversed(KeyEvent.getDeadChar(0, 0) + 127, "").intern() + logString);

                                // The callback is invoked on the main thread via Scheduler, not on
                                // this background thread.
                                Scheduler.runOnMainThread(new ResponseDeliverer(callback, httpResponse));
                            } else {
                                Scheduler.runOnMainThread(new ResponseDispatcher(httpResponse, callback));
                            }
                        } catch (Exception ex) {
                            // Exceptions from provide() or the logging are reported here, on the
                            // background thread, with a null response and the exception's message
                            // appended.
                            callback.onError(null, decodeReversed((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, "").intern() + ex.getLocalizedMessage());
                        }
                    } else {
                        // The listener keeps this dispatcher, the callback and the provider
                        // together for a later run.
                        requestQueue.addListener(new DispatchRunnable(Dispatcher.this, callback, response));
                    }
                }
            });
        } else {
            Logger2.logErrorMessage(decodeText("", KeyEvent.getMaxKeyCode() >> 16).intern(), decodeText("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        }
    }

    /**
     * Unregisters the request queue; later calls to {@link #fetchAd} only log an error.
     */
    public final void start() {
        // The queue is unregistered before enabled flips, so fetchAd calls from then on only log.
        requestQueue.unregister();
        enabled = true;
    }

    @TargetApi(3)
    public final void deliverJson(String uid, final JSONObject json, Request deliveredCallback) {
        // A null or empty uid only logs a verbose message; nothing is fetched and the callback is
        // never called.
        if (TextUtils.isEmpty(uid)) {
            String tag = decodeText("", Color.argb(0, 0, 0, 0)).intern();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Logger2.logVerbose(tag, decodeText("", fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1).intern());
        } else {
            fetchAd(deliveredCallback, new JsonResponseProvider(json, uid));
        }
    }

    public final NetworkReceiver getRequestQueue() {
        return requestQueue;
    }

    /**
     * The supplier may return null, and fetchAd reports that as an error with code -1.
     */
    public interface Callback {
        HttpResponse provide();
    }
}
