/*
 * Assembles the JSON payload for an ad session from an AdSessionState, a start time and the
 * Context given to the constructor. buildPayload works on the result of
 * JsonUtils.copyJsonObjectStripped on the caller's object. It always adds the session id and, when
 * present, the user agent. Device, app, activity and header details are added only when
 * isOnPageFinished is true. Every key name is produced at runtime by one of two static decoders:
 * unscramble over gridTable, or decryptBlocks over blockKey. Both keep their working values in
 * static holder fields and serialize on those holders' locks, so concurrent calls don't
 * interleave.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayloadBuilder {
    /**
     * Grid read by unscramble at position row * 5 + column; it is shared by every call and read
     * under GridDecoderState.lock.
     */
    public static char[] gridTable = {};
    /**
     * Round keys for decryptBlocks: entries 0 to 15 feed the sixteen rounds and entries 16 and 17
     * the final XOR, so at least 18 entries are needed.
     */
    public static int[] blockKey = {};
    public Context context;
    /**
     * buildPayload writes this value only when it is positive.
     */
    public long startTime;
    public AdSessionState dataProvider;

    public JsonPayloadBuilder(Context context, AdSessionState sessionState, long wrapperOnInitTime) {
        this.context = context;
        this.dataProvider = sessionState;
        this.startTime = wrapperOnInitTime;
        new ContextHolder(context);
    }

    // Decodes a string from 32-bit blocks using a 16-round Feistel cipher keyed by blockKey.
    public static String decryptBlocks(int[] blocks, int length) {
        // left, right and index are static fields of BlockDecoderState, so this lock keeps two
        // callers from overwriting each other's progress.
        synchronized (BlockDecoderState.lock) {
            char[] buffer = new char[4];
            // Each int yields two chars, so this buffer holds every decoded char; length then
            // trims the returned string, and a length above blocks.length * 2 makes the String
            // constructor throw.
            char[] result = new char[blocks.length << 1];
            // Works on a clone so whatever reverseKey does to its argument never reaches the
            // shared blockKey.
            int[] key = blockKey.clone();
            BlockDecoderState.index = 0;
            while (true) {
                int index = BlockDecoderState.index;
                if (index >= blocks.length) {
                    return new String(result, 0, length);
                }
                // Two consecutive ints form one block, so blocks must have an even length or
                // blocks[index + 1] is out of range.
                buffer[0] = (char) (blocks[index] >> 16);
                buffer[1] = (char) blocks[index];
                index++;
                buffer[2] = (char) (blocks[index] >> 16);
                buffer[3] = (char) blocks[index];
                // Rebuilds each int from its high and low chars; chars are unsigned, so the
                // original bit pattern is kept.
                BlockDecoderState.left = (buffer[0] << 16) + buffer[1];
                BlockDecoderState.right = (buffer[2] << 16) + buffer[3];
                // reverseKey runs on the same clone both before and after the rounds of every
                // block.
                BlockDecoderState.reverseKey(key);
                for (int round = 0; round < 16; round++) {
                    BlockDecoderState.right = BlockDecoderState.roundFunction(BlockDecoderState.left ^= key[round]) ^ BlockDecoderState.right;
                    int swap = BlockDecoderState.left;
                    BlockDecoderState.left = BlockDecoderState.right;
                    BlockDecoderState.right = swap;
                }
                // Undoes the swap made by the last round before the two remaining key words are
                // applied.
                int swap = BlockDecoderState.left;
                BlockDecoderState.left = BlockDecoderState.right;
                BlockDecoderState.right = swap;
                BlockDecoderState.right = swap ^ key[16];
                BlockDecoderState.left ^= key[17];
                int left = BlockDecoderState.left;
                buffer[0] = (char) (left >>> 16);
                buffer[1] = (char) left;
                int right = BlockDecoderState.right;
                buffer[2] = (char) (right >>> 16);
                buffer[3] = (char) right;
                BlockDecoderState.reverseKey(key);
                int blockIndex = BlockDecoderState.index;
                // The index counts ints and each int yields two chars, so the block starting at
                // index 2 writes result[4] to result[7].
                int offset = blockIndex << 1;
                result[offset] = buffer[0];
                result[offset + 1] = buffer[1];
                result[offset + 2] = buffer[2];
                result[offset + 3] = buffer[3];
                // Steps past both ints of the block just decoded.
                BlockDecoderState.index = blockIndex + 2;
            }
        }
    }

    // Decodes a string pairwise through a 5x5 character grid.
    public static String unscramble(int length, String input, byte shift) {
        char[] chars = input.toCharArray();
        String result;
        // first, second, rows, columns and index are static GridDecoderState fields, so calls
        // serialize on this lock.
        synchronized (GridDecoderState.lock) {
            char[] table = gridTable;
            char[] output = new char[length];
            // An odd length leaves one unpaired last char, decoded by subtracting shift alone. For
            // length 5, output[4] = chars[4] - shift, and pairs 0-1 and 2-3 go through the grid.
            // For length 1, only this char is produced. The input must hold at least length chars.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                GridDecoderState.index = 0;
                while (true) {
                    int index = GridDecoderState.index;
                    if (index >= length) {
                        break;
                    }
                    GridDecoderState.first = chars[index];
                    GridDecoderState.second = chars[GridDecoderState.index + 1];
                    // A pair of equal codes has no grid rule, so both codes are shifted like the
                    // odd char.
                    if (GridDecoderState.first == GridDecoderState.second) {
                        output[GridDecoderState.index] = (char) (GridDecoderState.first - shift);
                        output[GridDecoderState.index + 1] = (char) (GridDecoderState.second - shift);
                    } else {
                        // Codes are read as positions in a grid five wide: code 7 is row 1, column
                        // 2.
                        GridDecoderState.firstRow = GridDecoderState.first / 5;
                        GridDecoderState.firstColumn = GridDecoderState.first % 5;
                        GridDecoderState.secondRow = GridDecoderState.second / 5;
                        GridDecoderState.secondColumn = GridDecoderState.second % 5;
                        // Same column: each row moves up one, wrapping row 0 to row 4, so codes 2
                        // and 12 read table[22] and table[7].
                        if (GridDecoderState.firstColumn == GridDecoderState.secondColumn) {
                            GridDecoderState.firstRow = (GridDecoderState.firstRow + 5 - 1) % 5;
                            GridDecoderState.secondRow = (GridDecoderState.secondRow + 5 - 1) % 5;
                            int firstPosition = GridDecoderState.firstRow * 5 + GridDecoderState.firstColumn;
                            int secondPosition = GridDecoderState.secondRow * 5 + GridDecoderState.secondColumn;
                            int position = GridDecoderState.index;
                            output[position] = table[firstPosition];
                            output[position + 1] = table[secondPosition];
                        } else if (GridDecoderState.firstRow == GridDecoderState.secondRow) {
                            GridDecoderState.firstColumn = (GridDecoderState.firstColumn + 5 - 1) % 5;
                            GridDecoderState.secondColumn = (GridDecoderState.secondColumn + 5 - 1) % 5;
                            int firstPosition = GridDecoderState.firstRow * 5 + GridDecoderState.firstColumn;
                            int secondPosition = GridDecoderState.secondRow * 5 + GridDecoderState.secondColumn;
                            int position = GridDecoderState.index;
                            output[position] = table[firstPosition];
                            output[position + 1] = table[secondPosition];
                        } else {
                            int firstPosition = GridDecoderState.firstRow * 5 + GridDecoderState.secondColumn;
                            int secondPosition = GridDecoderState.secondRow * 5 + GridDecoderState.firstColumn;
                            int position = GridDecoderState.index;
                            output[position] = table[firstPosition];
                            output[position + 1] = table[secondPosition];
                        }
                    }
                    GridDecoderState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    public JSONObject buildPayload(JSONObject jSONObject, boolean isFirstFetch, boolean isOnPageFinished, boolean isOnStart) throws JSONException {

        // A null argument is treated as an empty object, so the result always carries at least the
        // session id.
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        JSONObject buildPayload = JsonUtils.copyJsonObjectStripped(jSONObject2);

        Context context = this.context;
        AdSessionState adSessionState = this.dataProvider;
        // Every key in this method comes from unscramble or decryptBlocks, with the length and
        // shift arguments computed from platform calls at runtime; the decoded keys are interned.
        buildPayload.put(unscramble(6 - (ViewConfiguration.getPressedStateDuration() >> 16), "",
                (byte) (101 - ExpandableListView.getPackedPositionType(0L))).intern(), adSessionState.getSessionId());
        String userAgent = adSessionState.getUserAgent();
        // TextUtils.isEmpty is true for both null and an empty string, so either leaves the user
        // agent out.
        if (!TextUtils.isEmpty(userAgent)) {
            long uptimeMillis = SystemClock.uptimeMillis();
            String decrypt = unscramble(5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "",
                    (byte) (71 - (ViewConfiguration.getEdgeSlop() >> 16)));
            buildPayload.put(decrypt.intern(), userAgent);
        }

        // Extended fields are only added once the page has finished loading.
        if ((isOnPageFinished ? 'L' : (char) 1) != 1) {
            // A start time of zero or below is left out of the payload.
            if (this.startTime > 0) {
                buildPayload.put(unscramble(TextUtils.getOffsetBefore("", 0) + 4, "",
                        (byte) (2 - (ViewConfiguration.getScrollBarSize() >> 8))).intern(), this.startTime);
            }
            buildPayload.put(decryptBlocks(new int[]{}, 5 - Color.alpha(0)).intern(), adSessionState.isTrackingEnabled());
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            buildPayload.put(unscramble((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                    "", (byte) (19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                    .intern(), adSessionState.getDeviceIdType());
            buildPayload.put(decryptBlocks(new int[]{}, 3 - (ViewConfiguration.getLongPressTimeout() >> 16))
                    .intern(), adSessionState.getAdvertisingId());
            buildPayload.put(unscramble(2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "",
                    (byte) (Color.green(0) + 123)).intern(), adSessionState.isEnabled());
            // Time zone offset in hours.
            buildPayload.put(unscramble((ViewConfiguration.getJumpTapTimeout() >> 16) + 2, "",
                    (byte) (2 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(),
                    Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06);
            buildPayload.put(unscramble(5 - View.resolveSize(0, 0), "",
                    (byte) (106 - KeyEvent.normalizeMetaState(0))).intern(), IronSourceAdQuality.getSDKVersion());
            buildPayload.put(decryptBlocks(new int[]{}, -TextUtils.indexOf("", '0')).intern(), DeviceInfo2.getInfo());
            buildPayload.put(unscramble(KeyEvent.normalizeMetaState(0) + 5, "",
                    (byte) (56 - (byte) KeyEvent.getModifierMetaStateMask())).intern(), Build.MODEL);
            buildPayload.put(decryptBlocks(new int[]{}, 12 - View.getDefaultSize(0, 0)).intern(), Build.MANUFACTURER);
            String key = decryptBlocks(new int[]{}, 8 - Color.alpha(0)).intern();
            int valueLength = View.MeasureSpec.getSize(0) + 7;
            float complexToFloat = TypedValue.complexToFloat(0);
            buildPayload.put(key, unscramble(valueLength, "",
                    (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 92)).intern());
            buildPayload.put(decryptBlocks(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 3).intern(),
                    ActivityHelper.getActivityState());
            // The helpers below write into the same object after the fixed keys. JSONObject.put
            // replaces an existing key, so a helper that reuses one of these names overwrites the
            // earlier value.
            DeviceInfo2.appendTo(context, buildPayload);
            ActivityHelper.putContextInfo(context, buildPayload);
            ActivityHelper.putStartInfo(context, buildPayload, isOnStart);
            ActivityHelper.putDisplayInfo(buildPayload);
            ActivityHelper.putSystemInfo(buildPayload);
            // isFirstFetch sits between the helper calls, so a later helper that writes the same
            // key would replace it.
            buildPayload.put(unscramble((ViewConfiguration.getWindowTouchSlop() >> 8) + 4, "",
                    (byte) (93 - TextUtils.indexOf("", '0', 0, 0))).intern(), isFirstFetch);
            ActivityHelper.putActivityInfo(context, buildPayload);
            ActivityHelper.putRuntimeInfo(buildPayload);

            try {
                // Headers are parsed from the session's string. An empty object adds nothing, and
                // a parse failure is logged while the payload is still returned without headers.
                JSONObject jSONObject3 = new JSONObject(adSessionState.getHeaders());
                if (jSONObject3.length() > 0) {
                    buildPayload.putOpt(unscramble(4 - KeyEvent.normalizeMetaState(0), "",
                            (byte) (112 - View.MeasureSpec.getSize(0))).intern(), jSONObject3);
                }
            } catch (Exception exception) {
                // The error tag and message are decoded here too, and the exception is passed to
                // Logger2.logError instead of being thrown.
                String tag = decryptBlocks(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 25).intern();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Logger2.logError(tag,
                        unscramble((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 36,
                        "", (byte) (9 - View.MeasureSpec.getMode(0))).intern(), exception);
            }
        }
        // When isOnPageFinished is false, this holds only the stripped copy, the session id and
        // possibly the user agent.
        return buildPayload;
    }

    public final AdSessionState getDataProvider() {
        return dataProvider;
    }
}
