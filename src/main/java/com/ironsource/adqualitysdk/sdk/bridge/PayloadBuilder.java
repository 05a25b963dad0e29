/*
 * Holds the identifiers of one payload (session id, ad unit id, token, status), a list of unique
 * item strings and a side JSON object, and lets callers read or change them by command name
 * through invoke. invoke first turns the name into an action number: it switches on the name's
 * hash code, then confirms the match against a decoded string. A second switch then runs that
 * action: getters return a field, setters store their first argument and return null, and two
 * actions report on or summarize everything held. The static counters flowState and flowStep are
 * advanced on most paths, and their parity picks which branch a call takes, so results depend on
 * earlier calls anywhere in the process.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields belong to one payload, but the two counters are static, so every instance shares
 * them. The argument helper getArg comes from ArgsBase, and invoke implements the CommandHandler
 * entry point.
 */
public class PayloadBuilder extends ArgsBase implements CommandHandler {
    // Control-flow counters; their parity decides which branch runs.
    public static int flowState;
    /**
     * flowStep starts at 1 and flowState at 0, and each update reduces a sum with % 128, so both
     * stay in 0..127. With flowStep still at 1, addIfAbsent computes 1 + 37 = 38, which is even,
     * so the first call takes the adding branch.
     */
    public static int flowStep = 1;
    /**
     * Set by action 3 from an integer code and read through getStatus. The summary in action 21
     * writes it only when sessionId is also non-null.
     */
    public StatusCode status;
    /**
     * Written by action 1 and read by action 0. It counts toward the has-values check in action 20
     * and gates whether status appears in the summary.
     */
    public String sessionId;
    /**
     * Written by action 5 and read by action 4. The summary omits it while it is null.
     */
    public String adUnitId;
    /**
     * Written by action 7 and read by action 6. It counts toward the has-values check and is put
     * in the summary when non-null.
     */
    public String token;
    /**
     * Separate from the plain fields above: actions 12, 14, 16 and 18 write strings into it under
     * their own keys, and actions 11, 13, 15 and 17 read them back. The summary embeds it as one
     * serialized string, not as a nested object.
     */
    public final JSONObject jsonData = new JSONObject();
    /**
     * Kept free of duplicates and of empty strings because every insertion goes through
     * addIfAbsent, and it keeps insertion order. Action 8 hands out this same list object, so
     * changes made by a caller show up here.
     */
    public final ArrayList<String> pendingItems = new ArrayList<>();

    // Decodes an encoded string with a rolling multiplicative key stream.
    public static String decodeMixed(String seed, int offset, char mask, String data) {
        // The key state is a copy of the seed's characters, so the shared seed text is never
        // changed. Each output character is the input character XORed with a freshly mixed state
        // value and a fixed constant.
        char[] input = data.toCharArray();
        char[] seedChars = seed.toCharArray();
        char[] carryChars = "".toCharArray();
        // The running index and lastChar are static fields of MixCipherState. Holding the lock
        // keeps two concurrent decodes from advancing each other's index.
        synchronized (MixCipherState.LOCK) {
            char[] state = seedChars.clone();
            char[] carry = carryChars.clone();
            // The mask changes only the first state character and the offset only the third carry
            // value. Different arguments therefore start the same seed on a different key stream.
            state[0] = (char) (mask ^ state[0]);
            carry[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            // The index is reset under the lock, so each call starts decoding at position 0
            // whatever an earlier call left behind.
            MixCipherState.index = 0;
            while (true) {
                int position = MixCipherState.index;
                if (position >= length) {
                    return new String(output);
                }
                // Positions rotate through the four state slots. At position 0 the carry comes
                // from slot 2, and the result lands in slot 3.
                int carryIndex = (position + 2) % 4;
                int targetIndex = (position + 3) % 4;
                char mixed = MixCipherState.lastChar = (char) ((state[position % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[targetIndex] = (char) ((state[targetIndex] * 32718 + carry[carryIndex]) / 65535);
                state[targetIndex] = mixed;
                int current = MixCipherState.index;
                // Only the low 16 bits of the long constant survive the later cast to char. Each
                // position is therefore XORed with one 16-bit key value plus that constant.
                long value = input[current] ^ state[targetIndex] ^ 0x8bb3226555c120bdL;
                long zero = 0;
                // XOR with zero twice leaves the value unchanged. The int-then-char cast keeps its
                // low 16 bits.
                output[current] = (char) (int) (value ^ zero ^ zero);
                MixCipherState.index = current + 1;
            }
        }
    }

    // Decodes an encoded string by XOR with a position-scaled key.
    public static String decodeXor(String data, int key) {
        // Decoding has no carried state: character i is XORed with key times i and a fixed
        // constant. Multiplication binds tighter than XOR, so key times i is computed first. With
        // key 3, position 2 is XORed with 6 and the constant, and position 0 gets only the
        // constant.
        char[] input = data.toCharArray();
        // Key and index live in static fields of XorCipherState. The lock keeps concurrent callers
        // from overwriting each other's key mid-decode.
        synchronized (XorCipherState.LOCK) {
            XorCipherState.key = key;
            char[] output = new char[input.length];
            XorCipherState.index = 0;
            while (true) {
                int position = XorCipherState.index;
                if (position >= input.length) {
                    return new String(output);
                }
                output[position] = (char) (int) (input[position] ^ XorCipherState.key * position ^ 0xf56a52e38588133aL);
                XorCipherState.index++;
            }
        }
    }

    /**
     * Null and empty strings are skipped before any check. Other strings are appended only if the
     * list does not already hold an equal one, using a linear scan.
     */
    public final void addIfAbsent(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Only flowState is written here and flowStep is left unchanged, so the parity of
            // flowStep + 37 alone decides the branch. When the sum is odd, the method throws
            // instead of adding.
            int step = flowStep + 37;
            flowState = step % 128;
            if (step % 2 != 0) {
                pendingItems.contains(str);
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // The contains check before adding keeps pendingItems duplicate-free. Adding "a" twice
            // leaves one entry.
            if (!pendingItems.contains(str)) {
                pendingItems.add(str);
            }
        }
        // This second check runs for every input, empty or not. With flowStep at 1, the sum 54 is
        // even and the method returns normally.
        int step = flowStep + 53;
        flowState = step % 128;
        if (step % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Maps a command name to an action number, then performs that action on this payload. Getters
     * return the stored value, the items list or the JSON object. Setters take their value from
     * the first element of the argument list and return null. Action 20 returns a Boolean, action
     * 21 returns a freshly built JSONObject, and unmatched names return null.
     */
    @Override
    public final Object invoke(String str, List<Object> list, CallContext callContext) {
        // Stays false unless action 20 sets it. Several branches also use it as a constant in
        // their parity tests.
        boolean hasValues = false;
        int one = 1;
        // The start value 7 matters: the case at hash 1308044955 confirms its name without
        // assigning, so it selects the token setter.
        int command = 7;
        // The hash code only narrows the candidates. Each case still compares the whole name with
        // its decoded string, and a hash match whose text differs gets -1, which does nothing.
        switch (str.hashCode()) {
            case -2118395364:
                // The same name selects action 1 (store the session id) when flowStep + 53 is odd,
                // and action 0 (return it) when even. The effect of a call therefore depends on
                // the counters.
                if (str.equals(decodeMixed("", TextUtils.indexOf("", '0', 0) + 1487137636,
                        (char) (KeyEvent.getDeadChar(0, 0) + 2220),
                        "").intern())) {
                    int step = flowStep + 53;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        command = 1;
                        break;
                    }
                    command = 0;
                    break;
                }
                command = -1;
                break;
            case -1836320845:
                if (str.equals(decodeMixed("", ViewConfiguration.getScrollBarSize() >> 8,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                        "").intern())) {
                    command = 9;
                    break;
                }
                command = -1;
                break;
            case -1700761801:
                if (str.equals(decodeXor("",
                        (ViewConfiguration.getTapTimeout() >> 16) + 38959).intern())) {
                    command = 4;
                    break;
                }
                command = -1;
                break;
            case -1409157227:
                if (str.equals(decodeMixed("", 1755008603 - TextUtils.getTrimmedLength(""),
                        (char) (25654 - View.MeasureSpec.getMode(0)),
                        "").intern())) {
                    command = 8;
                    break;
                }
                command = -1;
                break;
            case -1296571754:
                if (str.equals(decodeXor("",
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47269).intern())) {
                    int step = flowStep + 109;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        // 116 matches no action in the second switch, so on an odd sum this name
                        // falls to the default and returns null.
                        command = 116;
                        break;
                    }
                    command = 16;
                    break;
                }
                command = -1;
                break;
            case -1247838300:
                if (str.equals(decodeXor("",
                        38767 - (android.os.Process.myTid() >> 22)).intern())) {
                    command = 19;
                    break;
                }
                command = -1;
                break;
            case -1207642840:
                if (str.equals(decodeXor("",
                        (ViewConfiguration.getScrollBarSize() >> 8) + 47543).intern())) {
                    int step = flowStep + 95;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        command = 1;
                        break;
                    }
                    command = 0;
                    break;
                }
                command = -1;
                break;
            case -1091371232:
                if (str.equals(decodeXor("",
                        2297 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    command = 10;
                    break;
                }
                command = -1;
                break;
            case -869156349: {
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeXor("",
                        5987 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    command = 21;
                    break;
                }
                command = -1;
                break;
            }
            case -772930430: {
                if (!str.equals(decodeXor("",
                        22717 - Color.green(0)).intern())) {
                    command = -1;
                    break;
                }
                int step = flowStep + 27;
                flowState = step % 128;
                if (step % 2 != 0) {
                    command = 4;
                    break;
                }
                command = 3;
                break;
            }
            case -407028174:
                if (!str.equals(decodeXor("",
                        9679 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    command = -1;
                    break;
                }
                command = 13;
                break;
            case -356418934: {
                int key = TextUtils.indexOf("", "", 0, 0) - 1540298634;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decodeMixed("", key,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 55017),
                        "").intern())) {
                    command = 15;
                    break;
                }
                command = -1;
                break;
            }
            case -140869031:
                if (str.equals(decodeXor("",
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 7603).intern())) {
                    command = 17;
                    break;
                }
                command = -1;
                break;
            case 205499235:
                if (str.equals(decodeXor("",
                        57923 - (android.os.Process.myPid() >> 22)).intern())) {
                    // Unlike most cases, this one reads flowState and writes flowStep. On an even
                    // sum it picks 96, which matches no action and returns null.
                    int step = flowState + 117;
                    flowStep = step % 128;
                    if (step % 2 == 0) {
                        command = 96;
                        break;
                    }
                    command = 12;
                    break;
                }
                command = -1;
                break;
            case 236043435:
                if (str.equals(decodeXor("",
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 48731).intern())) {
                    int step = flowStep + 85;
                    flowState = step % 128;
                    // Both parities select action 5 here, so the parity computed above does not
                    // change the outcome.
                    int parity = step % 2;
                    command = 5;
                    break;
                }
                command = -1;
                break;
            case 770797430:
                if (str.equals(decodeMixed("",
                        -290942111 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (View.resolveSize(0, 0) + 26537),
                        "").intern())) {
                    int step = flowStep + 101;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        command = 2;
                        break;
                    }
                    command = 5;
                    break;
                }
                command = -1;
                break;
            case 779164621:
                if (str.equals(decodeXor("",
                        ExpandableListView.getPackedPositionChild(0L) + 39858).intern())) {
                    command = 18;
                    break;
                }
                command = -1;
                break;
            case 1308044955:
                if (str.equals(decodeMixed("",
                        -1508419781 - ExpandableListView.getPackedPositionGroup(0L), (char) Color.argb(0, 0, 0, 0),
                        "").intern())) {
                    // No assignment: command keeps its start value 7, and the token is stored from
                    // the first argument.
                    break;
                }
                command = -1;
                break;
            case 1396624783: {
                float length = PointF.length(0.0F, 0.0F);
                if (!str.equals(decodeMixed("",
                        1549843836 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) TextUtils.getCapsMode("", 0, 0),
                        "").intern())) {
                    // 95 serves only as a marker for a failed comparison. A match leaves the start
                    // value, so the check below turns it into action 6 and a mismatch into -1.
                    command = 95;
                }
                if (command != 95) {
                    command = 6;
                    break;
                }
                command = -1;
                break;
            }
            case 1924460979:
                if (str.equals(decodeXor("",
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 63997).intern())) {
                    command = 20;
                    break;
                }
                command = -1;
                break;
            case 1964255575:
                if (str.equals(decodeMixed("", TextUtils.getOffsetBefore("", 0) - 1852352497,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        "").intern())) {
                    command = 11;
                    break;
                }
                command = -1;
                break;
            case 2056496294:
                if (str.equals(decodeXor("",
                        Drawable.resolveOpacity(0, 0) + 5939).intern())) {
                    int step = flowStep + 83;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        // On an odd sum this name writes to the ITEMS key of jsonData instead of
                        // the AD_UNIT_ID key used by action 14.
                        command = 18;
                        break;
                    }
                    command = 14;
                    break;
                }
                command = -1;
                break;
            default:
                command = -1;
                break;
        }
        // Actions that end with break fall through to the final return null, which is how setters
        // report completion.
        switch (command) {
            case 0: {
                // Returns sessionId only when both base + 93 and base + 21 are even. Both sums
                // share the same parity as base + 1, so an odd base gives that path and an even
                // base ends in an exception.
                int base = flowStep;
                int step = base + 93;
                flowState = step % 128;
                if (step % 2 == 0) {
                    String value = sessionId;
                    int nextStep = base + 21;
                    flowState = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        return value;
                    }
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            case 1: {
                // Stores the first argument even if it is null. A later action 21 then leaves out
                // both the session id and the status.
                String value = ArgsBase.getArg(list, 0, String.class);
                int step = flowStep + 9;
                int state = flowState = step % 128;
                int parity = step % 2;
                sessionId = value;
                int nextStep = state + 85;
                flowStep = nextStep % 128;
                int nextParity = nextStep % 2;
                break;
            }
            case 2: {
                // getStatus runs twice when a status is set, so the counters advance twice on that
                // path. Without a status it returns null.
                if (getStatus() != null) {
                    return getStatus().getValue();
                }
                int step = flowStep + 43;
                flowState = step % 128;
                int parity = step % 2;
                return null;
            }
            case 3: {
                // The integer argument is converted through StatusCode.fromCode before it is
                // stored.
                StatusCode code = StatusCode.fromCode(ArgsBase.getArg(list, 0, Integer.class).intValue());
                int base = flowStep;
                int step = base + 117;
                flowState = step % 128;
                int parity = step % 2;
                status = code;
                int nextStep = base + 49;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                break;
            }
            case 4: {
                // This action reads flowState rather than flowStep. Its result depends on which
                // counter the previous action last wrote.
                int step = flowState + 125;
                int state = step % 128;
                flowStep = state;
                if (step % 2 == 0 ? false : !hasValues) {
                    String value = adUnitId;
                    state += 47;
                    flowState = state % 128;
                    if (state % 2 == 0) {
                        return value;
                    }
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            case 5: {
                // Assigns the ad unit id whatever the parities. The computed parity values do not
                // affect the store.
                String value = ArgsBase.getArg(list, 0, String.class);
                int step = flowStep + 119;
                int state = flowState = step % 128;
                int parity = step % 2;
                adUnitId = value;
                int nextStep = state + 105;
                flowStep = nextStep % 128;
                int nextParity = nextStep % 2;
                break;
            }
            case 6: {
                // When flowState + 9 is even, the division by zero raises ArithmeticException
                // before the token can be returned.
                int step = flowStep + 99;
                int state = flowState = step % 128;
                int parity = step % 2;
                String value = token;
                int nextStep = state + 9;
                flowStep = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : one) == 0) {
                    try {
                        int crash = 83 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return value;
            }
            case 7: {
                // The token is assigned before the parity test. When flowState + 13 is even, the
                // value is kept but the call ends with ArithmeticException.
                String value = ArgsBase.getArg(list, 0, String.class);
                int base = flowState;
                int step = base + 77;
                flowStep = step % 128;
                int parity = step % 2;
                token = value;
                int nextStep = base + 13;
                flowStep = nextStep % 128;
                if (nextStep % 2 != 0) {
                    break;
                }
                try {
                    int crash = 16 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            }
            case 8: {
                // Returns the live pendingItems list, not a copy, and only when the three sums
                // land on the returning branches.
                int step = flowStep + 87;
                int state = step % 128;
                flowState = state;
                if (step % 2 == 0) {
                    ArrayList<String> items = pendingItems;
                    int nextStep = state + 1;
                    flowStep = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        try {
                            int crash = 14 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    state += 105;
                    flowStep = state % 128;
                    if (state % 2 != 0) {
                        return items;
                    }
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            case 9:
                // A single item goes through the same empty and duplicate checks as the list form
                // in action 10.
                addIfAbsent(ArgsBase.getArg(list, 0, String.class));
                break;
            case 10: {
                // Every element is cast to String, so a non-String element raises
                // ClassCastException. Items added before that element stay in the list.
                List<?> items = ArgsBase.getArg(list, 0, List.class);
                int step = flowStep + 49;
                flowState = step % 128;
                if (step % 2 != 0 ? false : !hasValues) {
                    Iterator<?> iterator = items.iterator();
                    int nextStep = flowStep + 11;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    while (iterator.hasNext()) {
                        // Duplicates and empty strings in the given list are dropped one by one.
                        // Adding ["a", "", "a"] stores only "a".
                        addIfAbsent((String) iterator.next());
                    }
                    break;
                }
                items.iterator();
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            case 11: {
                int step = flowState + 63;
                flowStep = step % 128;
                int parity = step % 2;
                // optString returns an empty string when the key is absent, so the reader cannot
                // tell an unset value from a stored empty one.
                String value = jsonData.optString(JsonKeys.SESSION_ID);
                int nextStep = flowState + 97;
                flowStep = nextStep % 128;
                if (nextStep % 2 != 0) {
                    return value;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            case 12: {
                String value = ArgsBase.getArg(list, 0, String.class);
                int step = flowStep + 39;
                flowState = step % 128;
                int parity = step % 2;
                try {
                    // With org.json, putting a null value removes the existing mapping rather than
                    // storing null. A JSONException ends the action with null.
                    jsonData.put(JsonKeys.SESSION_ID, value);
                } catch (JSONException e) {
                    break;
                }
                int nextStep = flowStep + 111;
                flowState = nextStep % 128;
                if (nextStep % 2 != 0 ? false : !hasValues) {
                    break;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            case 13: {
                int step = flowState + 39;
                flowStep = step % 128;
                int parity = step % 2;
                // Reads the ad unit id from jsonData, not from the adUnitId field set by action 5.
                // The two are kept separately.
                String value = jsonData.optString(JsonKeys.AD_UNIT_ID);
                int nextStep = flowStep + 73;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                return value;
            }
            case 14: {
                String value = ArgsBase.getArg(list, 0, String.class);
                int step = flowState + 11;
                flowStep = step % 128;
                int parity = step % 2;
                try {
                    // Writes only to jsonData, so a later action 4 still returns the adUnitId
                    // field.
                    jsonData.put(JsonKeys.AD_UNIT_ID, value);
                } catch (JSONException e) {
                    break;
                }
                int nextStep = flowStep + 55;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                break;
            }
            case 15: {
                int step = flowStep + 77;
                flowState = step % 128;
                int parity = step % 2;
                // Returns the token kept in jsonData, or an empty string if none is there. On the
                // odd branch it returns; otherwise it throws.
                String value = jsonData.optString(JsonKeys.TOKEN);
                int nextStep = flowState + 97;
                flowStep = nextStep % 128;
                if (nextStep % 2 != 0 ? true : hasValues) {
                    return value;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            case 16: {
                String value = ArgsBase.getArg(list, 0, String.class);
                int step = flowState + 97;
                flowStep = step % 128;
                int parity = step % 2;
                try {
                    // The value is stored on both parities. On an odd parity the action returns
                    // null, and on an even one it stores the value and then throws.
                    if (parity != 0) {
                        jsonData.put(JsonKeys.TOKEN, value);
                        break;
                    }
                    jsonData.put(JsonKeys.TOKEN, value);
                } catch (JSONException e) {
                    break;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            case 17: {
                int step = flowState + 1;
                flowStep = step % 128;
                int parity = step % 2 == 0 ? 76 : 31;
                // The 76 or 31 pair only encodes the parity. 31 means flowState + 1 was odd and
                // leads to the reading branch.
                JSONObject object = jsonData;
                if (parity == 31) {
                    String value = object.optString(JsonKeys.ITEMS);
                    int nextStep = flowStep + 109;
                    flowState = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        try {
                            int crash = 15 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return value;
                }
                object.optString(JsonKeys.ITEMS);
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            case 18: {
                String value = ArgsBase.getArg(list, 0, String.class);
                int step = flowState + 13;
                flowStep = step % 128;
                int parity = step % 2;
                try {
                    if (parity != 0) {
                        // As in action 16, the value is written under ITEMS on both parities, but
                        // only the odd one returns without an exception.
                        jsonData.put(JsonKeys.ITEMS, value);
                        break;
                    }
                    jsonData.put(JsonKeys.ITEMS, value);
                } catch (JSONException e) {
                    break;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            case 19: {
                int step = flowStep + 91;
                int state = flowState = step % 128;
                int parity = step % 2;
                // Hands back the live jsonData object, so later puts by the caller change what
                // action 21 serializes.
                JSONObject object = jsonData;
                int nextStep = state + 47;
                flowStep = nextStep % 128;
                int nextParity = nextStep % 2;
                return object;
            }
            case 20: {
                // True when any of the three strings is non-empty or at least one item is pending.
                // Status and jsonData do not count: with only a status set, the result is false.
                if (TextUtils.isEmpty(sessionId) && TextUtils.isEmpty(adUnitId)
                        && TextUtils.isEmpty(token)) {
                    int step = flowState + 59;
                    flowStep = step % 128;
                    int parity = step % 2;
                    if (pendingItems.size() > 0) {
                        hasValues = true;
                    }
                } else {
                    hasValues = true;
                }
                // Boxed into a Boolean so the result fits the Object return type of invoke.
                Boolean result = hasValues;
                int step = flowStep + 65;
                flowState = step % 128;
                int parity = step % 2;
                return result;
            }
            case 21: {
                JSONObject object = new JSONObject();
                try {
                    String currentSessionId = sessionId;
                    // Session id and status go in only as a pair. A status without a session id,
                    // or the reverse, leaves both out.
                    if (currentSessionId != null && status != null) {
                        int step = flowStep + 115;
                        flowState = step % 128;
                        int parity = step % 2;
                        object.putOpt(JsonKeys.SESSION_ID, currentSessionId);
                        object.putOpt(JsonKeys.STATUS, status.getValue());
                    }
                    // putOpt does nothing when the value is null, so unset ids are omitted, while
                    // empty strings are still written.
                    object.putOpt(JsonKeys.AD_UNIT_ID, adUnitId);
                    object.putOpt(JsonKeys.TOKEN, token);
                    if (pendingItems.size() > 0) {
                        // Items appear only when at least one is pending. The summary never
                        // carries an empty array.
                        object.putOpt(JsonKeys.ITEMS, new JSONArray(pendingItems));
                        int step = flowState + 33;
                        flowStep = step % 128;
                        int parity = step % 2;
                    }
                    if (jsonData.length() > 0) {
                        // jsonData goes in as its string form, so readers must parse EXTRA_DATA
                        // again to reach its keys.
                        object.putOpt(JsonKeys.EXTRA_DATA, jsonData.toString());
                    }
                } catch (JSONException e) {
                    // Return whatever was collected before the failure.
                }
                // If a put fails, the object built so far is returned without the remaining keys.
                return object;
            }
            default:
                break;
        }
        // Reached by the setters and by names that matched no action, including the unused numbers
        // 95, 96 and 116.
        return null;
    }

    /**
     * Returns the stored status, possibly null, and writes both counters. When flowStep + 25 is
     * odd, ArithmeticException is raised instead, so action 2 depends on the same counter state.
     */
    public final StatusCode getStatus() {
        int step = flowState + 73;
        int state = flowStep = step % 128;
        int parity = step % 2;
        StatusCode current = status;
        int nextStep = state + 25;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int crash = 25 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return current;
    }
}
