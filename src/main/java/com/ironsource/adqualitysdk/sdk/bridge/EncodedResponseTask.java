package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

public final class EncodedResponseTask extends BaseTask {

    public static char[] charTable = {};
    public ResponseRequest owner;
    public HttpResponse response;
    public int code;
    public String str;

    public EncodedResponseTask(ResponseRequest owner, HttpResponse response, int code, String text) {
        this.owner = owner;
        this.response = response;
        this.code = code;
        this.str = text;
    }

    // Maps each byte, read back to front, through the char table.
    public static String decode(int i, String str)
            throws UnsupportedEncodingException {
        // Java bytes are signed, so any character above 0x7F gives a negative value and reads a
        // table index below i.
        byte[] bytes = str.getBytes("ISO-8859-1");
        String decoded;
        // The loop counters are static CharPool fields, so the lock keeps concurrent decodes
        // apart; the result has one char per input byte, each being its table entry minus 37.
        synchronized (CharPool.lock) {
            char[] table = charTable;
            int length = CharPool.intValue = bytes.length;
            char[] result = new char[length];
            CharPool.intValue2 = 0;
            while (CharPool.intValue2 < CharPool.intValue) {
                result[CharPool.intValue2] = (char) (table[i + bytes[(CharPool.intValue - 1) - CharPool.intValue2]] - 37);
                CharPool.intValue2++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    @Override
    public final void execute()
            throws UnsupportedEncodingException {
        // The code is appended as a decimal number between the two decoded pieces, and the
        // response text goes last.
        this.owner.listener.request.onError(this.response, new StringBuilder().append((String.valueOf(decode(127 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), ""))).intern()).append(code).append((String.valueOf(decode(127 - Color.argb(0, 0, 0, 0), ""))).intern()).append(this.str).toString());
    }
}
