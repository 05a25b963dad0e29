package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultItem {


    /****************************************************************
     * FIELDS
     ****************************************************************/
    public static int sSlot = 0;
    public static int sCursor = 1;
    public JSONObject payload;
    public String uuid;
    
    /****************************************************************
     * METHODS
     ****************************************************************/

    public ResultItem(JSONObject payload) {
        this.payload = payload;
        this.uuid = UUID.randomUUID().toString();
    }
    
    public ResultItem(JSONObject load, String uuid) {
        this.payload = load;
        this.uuid = uuid;
    }
    
    public final JSONObject getPayload() {
        int slot = sSlot;
        int slott = slot + 29;
        sCursor = slott % 128;
        boolean even = slott % 2 == 0;
        JSONObject result = this.payload;
        if (even) {
            try {
                int i = 79 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        slott = slot + 29;
        sCursor = slott % 128;
        if ((slott % 2 == 0 ? ' ' : '\u0004') == '\u0004') {
            return result;
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }
    
    public final String getUuid() {
        int cursor = sCursor;
        int i = cursor + 41;
        sSlot = i % 128;
        if (i % 2 == 0) {
            String str = uuid;
            i = cursor + 23;
            sSlot = i % 128;
            if (i % 2 == 0) {
            }
            return str;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
    
    public final JSONObject toJson() throws JSONException {
        JSONObject content = new JSONObject();
        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 169;
        float complexToFloat = TypedValue.complexToFloat(0);
        float minVolume = AudioTrack.getMinVolume();
        content.put(decodeString(offset,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3,
                        8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "").intern(),
                this.payload);
        int offset2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 174;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        content.put(decodeString(
                offset2,
                scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1,
                3 - TextUtils.lastIndexOf("", '0', 0, 0),
                "").intern(), this.uuid);
        int i = sSlot + 85;
        sCursor = i % 128;
        boolean even = i % 2 == 0;
        return content;
    }
    
    // Decodes an obfuscated string: shifts each char, rotates the result and reverses it.
    public static String decodeString(int cursorInit, int k1, int contentLen, String obfuscated) {

        char[] charAry = obfuscated.toCharArray();
        String retStrObj;
        synchronized (DecodeKeysC.keyLock) {
            char[] result = new char[contentLen];
            DecodeKeysC.cursor = 0;
            while (DecodeKeysC.cursor < contentLen) {
                DecodeKeysC.currentChar = charAry[DecodeKeysC.cursor];
                result[DecodeKeysC.cursor] = (char) (DecodeKeysC.currentChar + cursorInit);
                result[DecodeKeysC.cursor] -= 65;
                DecodeKeysC.cursor++;
            }
            if (k1 > 0) {
                DecodeKeysC.shift = k1;
                char[] tmp = new char[contentLen];
                System.arraycopy(result, 0, tmp, 0, contentLen);
                System.arraycopy(tmp, 0, result, contentLen - DecodeKeysC.shift, DecodeKeysC.shift);
                System.arraycopy(tmp, DecodeKeysC.shift, result, 0, contentLen - DecodeKeysC.shift);
            }
            char[] revchars = new char[contentLen];
            DecodeKeysC.cursor = 0;
            while (DecodeKeysC.cursor < contentLen) {
                revchars[DecodeKeysC.cursor] = result[contentLen - DecodeKeysC.cursor - 1];
                DecodeKeysC.cursor++;
            }
            retStrObj = new String(revchars);
        }
        return retStrObj;
    }
}
