/*
 * Reads two boolean flags and a URL string from a settings JSON object, looking up each one under
 * a key that decrypt rebuilds from decodeBuffer at construction time. The decrypt arguments
 * combine large constants with Android framework calls. decrypt holds CharDecodeState.lock because
 * its cursor and running character live in that shared static state. The accessors return the
 * parsed fields while stepping the static branchCounter and branchState values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class AdSettings
{
    // Counters driving the branch guards in the accessors
    public static int branchCounter = 1;
    public static int branchState;
    /**
     * Bytes consumed by decrypt, read backward from an index derived from dataIndex.
     */
    public static byte[] decodeBuffer = {};
    public boolean enabled;
    public boolean strict;
    public String url;
    
    public AdSettings(JSONObject settingsJson)
    {
        // optBoolean yields false when the key is absent or not coercible to a boolean.
        this.enabled = settingsJson.optBoolean(decrypt(TextUtils.indexOf("", "", 0) - 1526581725,
                KeyEvent.keyCodeFromString("") + 3, (byte) (-104 - TextUtils.indexOf("", '0', 0)),
                (short) View.combineMeasuredStates(0, 0), 1326105224 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
        int strictBase = -1526581738 - TextUtils.lastIndexOf("", '0');
        int strictLength = 2 - View.MeasureSpec.getSize(0);
        byte strictKey = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 64);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        this.strict = settingsJson.optBoolean(decrypt(strictBase, strictLength, strictKey,
                (short) (-15 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                1326105235 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern());
        int urlBase = -1526581725 - (ViewConfiguration.getTapTimeout() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int urlLength = -(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        byte urlKey = (byte) (-48 - KeyEvent.keyCodeFromString(""));
        short urlOffset = (short) (Color.rgb(0, 0, 0) + 16777331);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // optString yields an empty string when the URL key is absent.
        this.url = StringInterner.intern(settingsJson.optString(decrypt(urlBase, urlLength, urlKey, urlOffset,
                1326105243 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)).intern()));
    }
    
    // Decodes a string from decodeBuffer, each char built from the previous one
    public static String decrypt(int firstChar, int length, byte key, short offset, int dataIndex)
    {
        String result;
        synchronized (CharDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            // count is the number of chars to produce; only a length of -8 makes it -1, which
            // switches to reading the count from decodeBuffer at dataIndex - 1326105225, plus 7.
            int count = length + 7;
            int fromBuffer = 0;
            if (count == -1) {
                fromBuffer = 1;
            }
            if (fromBuffer != 0) {
                count = (byte) (decodeBuffer[dataIndex - 1326105225] + 7);
            }
            // A count of zero or below returns an empty string.
            if (count > 0) {
                // The cursor starts at the far end and walks down, skipping the count byte when
                // one was read; e.g. dataIndex 1326105230, count 4 and fromBuffer 0 read bytes 7,
                // 6 and 5.
                CharDecodeState.index = dataIndex + count - 2 - 1326105225 + fromBuffer;
                CharDecodeState.key = key;
                // The first char comes from firstChar plus 1526581834, not from the buffer.
                builder.append(CharDecodeState.current = (char) (firstChar + 1526581834));
                CharDecodeState.previous = CharDecodeState.current;
                CharDecodeState.position = 1;
                while (CharDecodeState.position < count) {
                    byte value = decodeBuffer[CharDecodeState.index--];
                    // Each later char is the previous char plus (byte)(value + offset) XOR key, so
                    // one wrong byte shifts every char after it.
                    builder.append(CharDecodeState.current = (char) (CharDecodeState.previous + ((byte) (value + offset) ^ CharDecodeState.key)));
                    CharDecodeState.previous = CharDecodeState.current;
                    CharDecodeState.position++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
    
    /**
     * Returns strict; which branch runs depends on the parity of the updated counters.
     */
    public final boolean isStrict()
    {
        int counter = branchCounter + 21;
        int next = counter % 128;
        branchState = next;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            boolean value = strict;
            next += 117;
            branchCounter = next % 128;
            if ((next % 2 == 0 ? 27 : 10) != 27) {
                return value;
            }
            int guard = 15 / 0;
            return value;
        }
        throw null;
    }
    
    public final String getUrl()
    {
        int counter = branchCounter + 5;
        branchState = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) == 1) {
            return (url);
        }
        throw null;
    }
    
    /**
     * Returns enabled after stepping both static counters.
     */
    public final boolean isEnabled()
    {
        int counter = branchState + 1;
        int next = branchCounter = counter % 128;
        boolean value = enabled;
        int after = next + 3;
        branchState = after % 128;
        return (value);
    }
}
