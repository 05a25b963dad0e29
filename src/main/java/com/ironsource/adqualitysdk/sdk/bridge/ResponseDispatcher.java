/*
 * Reports a failed fetch to the Request's onError, appending the status code to a message prefix
 * built at run time. A null response reports -1. Dispatcher posts it on the main thread when the
 * Callback supplies no response, and BaseTask.run catches anything it throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.view.View;

public final class ResponseDispatcher extends BaseTask {

    public HttpResponse response;
    public Request callback;

    @Override
    public final void execute() throws Exception {
        // -1 stands in for the code because a null response has no status to read.
        int code = -1;

        if (response != null) {
            code = response.getStatus().getCode();
        }

        // decodes the obfuscated message prefix
        int offset = 141 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int rotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 25;
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 69;
        char[] encoded = "".toCharArray();
        String prefix;
        // ShiftDecodeState fields are shared statics, so the three passes run under its lock.
        synchronized (ShiftDecodeState.LOCK) {
            char[] chars = new char[length];
            ShiftDecodeState.index = 0;
            while (ShiftDecodeState.index < length) {
                ShiftDecodeState.current = encoded[ShiftDecodeState.index];
                chars[ShiftDecodeState.index] = (char) (ShiftDecodeState.current + offset);
                int index = ShiftDecodeState.index;
                chars[index] -= 51;
                ShiftDecodeState.index = index + 1;
            }
            // The same left rotation as in BaseTask.decodeString; rotation must not exceed length.
            if (rotation > 0) {
                ShiftDecodeState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - ShiftDecodeState.shift, ShiftDecodeState.shift);
                System.arraycopy(copy, ShiftDecodeState.shift, chars, 0, length - ShiftDecodeState.shift);
            }
            char[] reversed = new char[length];
            ShiftDecodeState.index = 0;
            while (ShiftDecodeState.index < length) {
                int index = ShiftDecodeState.index;
                reversed[index] = chars[length - index - 1];
                ShiftDecodeState.index = index + 1;
            }
            prefix = new String(reversed);
        }

        // The response, possibly null, is passed through, and the code is appended as text; for
        // example, status 404 gives the prefix followed by 404.
        callback.onError(response, prefix.intern() + code);
    }

    public ResponseDispatcher(HttpResponse response, Request callback) {
        this.response = response;
        this.callback = callback;
    }
}
