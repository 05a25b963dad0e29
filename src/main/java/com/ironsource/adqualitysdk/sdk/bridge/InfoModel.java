/*
 * Holds twelve descriptive string fields and exposes them to a command bridge. invoke maps a
 * method name to a command number, then stores the first argument into a field, returns a field,
 * or serializes nine of the fields through toJson. A name is matched by switching on its hash and
 * then comparing it against a string built by decodeString or decodeChars; each of these runs
 * under its own lock and writes shared static state in DecodeState or WordMixer. Many paths
 * advance the static counters rotationIndex and rotationStep, and for several commands their
 * parity decides whether the call returns normally, returns null or throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CommandHandler so named calls reach invoke; each public string below is written by
 * one command of invoke and read by another.
 */
public class InfoModel extends ArgsBase implements CommandHandler {

    public String url;
    public String path;
    public String type;
    /**
     * Like region and status, host is not written by toJson; invoke reaches it through commands 4
     * and 5.
     */
    public String host;
    public String locale;
    /**
     * Set by command 20 and read by command 21; left out of toJson.
     */
    public String region;
    public String version;
    public String platform;
    public String token;
    public String title;

    public String label;
    /**
     * Set by command 22 and read by command 23; left out of toJson.
     */
    public String status;
    // Shared counters whose parity decides which branch a call takes; some parities end in a deliberate exception.
    public static int rotationIndex;
    /**
     * Every update to these counters adds a positive constant and then reduces modulo 128, so
     * values written here stay between 0 and 127, and the reduction keeps each sum's parity.
     */
    public static int rotationStep = 1;
    /**
     * Round key for decodeChars, which clones it on each call and reads entries 0 through 17.
     */
    public static int[] decodeKey = {};

    // Shifts every character, rotates the result left by shiftBits and optionally reverses it.
    public static String decodeString(boolean reversed, int keyOffset, int shiftBits, int charTransform, String s) {
        // Only the first charTransform characters of s are read, so s must be at least that long;
        // charTransform also sets the output length.
        final char[] input = s.toCharArray();
        // DecodeState's index, current and shift are shared statics, so the whole transform holds
        // DecodeState.lock to stop concurrent callers from overwriting each other's loop index.
        synchronized (DecodeState.lock) {

            char[] output = new char[charTransform];
            final int baseAdjustment = 13;
            DecodeState.index = 0;
            while (DecodeState.index < charTransform) {
                final char c = input[DecodeState.index];

                DecodeState.current = c;
                // Each output char is input plus keyOffset minus 13 in char arithmetic, wrapping
                // modulo 65536; for example 'a' (97) with keyOffset 20 becomes 104, 'h'.
                output[DecodeState.index] = (char) (DecodeState.current + keyOffset);

                char adjustedChar = output[DecodeState.index];
                output[DecodeState.index] = (char) (adjustedChar - baseAdjustment);
                DecodeState.index++;
            }

            // A shiftBits of zero or less skips rotation; otherwise it must not exceed the output
            // length, or the copies below go out of bounds.
            if (shiftBits > 0)
            {
                DecodeState.shift = shiftBits;
                char[] shiftedOutput = new char[output.length];
                // The copy is needed because the two arraycopy calls below write into output while
                // still reading the pre-rotation order.
                System.arraycopy(output, 0, shiftedOutput, 0, output.length);

                // The first shift chars move to the end and the rest move to the front: with
                // 'abcde' and shift 2 the result is 'cdeab'.
                System.arraycopy(shiftedOutput, 0, output, output.length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(shiftedOutput, DecodeState.shift, output, 0, output.length - DecodeState.shift);
            }

            // Reversal runs after rotation, so 'cdeab' becomes 'baedc'.
            if (reversed) {
                char[] reverseOrder = new char[output.length];
                DecodeState.index = 0;
                while (DecodeState.index < output.length) {
                    reverseOrder[DecodeState.index] = output[output.length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                output = reverseOrder;
            }
            return new String(output);
        }

    }

    // Decodes pairs of packed ints with a 16-round Feistel network keyed by decodeKey.
    public static String decodeChars(int[] inchars, int offset)
    {
        char[] ret;
        int[] key;
        int sptr;

        // WordMixer's reserved fields are shared statics used as the working words, so all block
        // work holds WordMixer.lock.
        synchronized (WordMixer.lock)
        {
            final int DIVISOR = 16;
            final int OFFSET_INCREMENT = 2;

            // Each int yields two chars, so the buffer is twice the input length; offset trims it
            // at the end.
            ret = new char[inchars.length << 1];
            char[] bogus = new char[DIVISOR / 4];
            int temp;
            // The rounds read key[0] to key[17], so decodeKey must hold at least 18 entries; the
            // clone keeps the reverseArray calls off the shared array.
            key = decodeKey.clone();
            WordMixer.reserved1 = 0;
            sptr = WordMixer.reserved1;
            // Input is consumed two ints per block, so its length must be even or the second read
            // runs past the end.
            while (sptr < inchars.length)
            {
                // Splitting an int into its high and low 16-bit chars and joining them again gives
                // back the same int, so reserved3 and reserved2 start as the pair's first and
                // second values.
                bogus[0] = (char) (inchars[sptr] >> DIVISOR);
                bogus[1] = (char) inchars[sptr];
                sptr++;
                bogus[2] = (char) (inchars[sptr] >> DIVISOR);
                bogus[3] = (char) inchars[sptr];
                WordMixer.reserved3 = (bogus[0] << DIVISOR) + bogus[1];
                WordMixer.reserved2 = (bogus[2] << DIVISOR) + bogus[3];
                // reverseArray is applied to the local key copy here and again after the block,
                // never to decodeKey itself.
                WordMixer.reverseArray(key);
                int index = 0;
                while(index < 16)
                {
                    // Each round XORs the left word with one key entry, feeds it through mixWord
                    // into the right word, then swaps the two, so the 16 rounds use key[0] to
                    // key[15].
                    WordMixer.reserved3 ^= key[index];

                    WordMixer.reserved2 = WordMixer.mixWord(WordMixer.reserved3) ^ WordMixer.reserved2;
                    temp = WordMixer.reserved3;
                    WordMixer.reserved3 = WordMixer.reserved2;
                    WordMixer.reserved2 = temp;

                    index++;
                }
                // This extra swap cancels the last round's swap before the final XOR with key[16]
                // and key[17].
                temp = WordMixer.reserved3;
                WordMixer.reserved3 = WordMixer.reserved2;
                WordMixer.reserved2 = temp;
                WordMixer.reserved2 ^= key[16];
                WordMixer.reserved3 ^= key[17];
                // Unsigned shifts split each 32-bit word back into two chars, high half first,
                // with reserved3 written before reserved2.
                bogus[0] = (char) (WordMixer.reserved3 >>> DIVISOR);
                bogus[1] = (char) (WordMixer.reserved3);
                bogus[2] = (char) (WordMixer.reserved2 >>> DIVISOR);
                bogus[3] = (char) (WordMixer.reserved2);
                WordMixer.reverseArray(key);
                // reserved1 counts ints consumed, so the block starting at int i fills chars 2i to
                // 2i+3; for the second block i is 2 and chars 4 to 7 are filled.
                ret[sptr = WordMixer.reserved1 << 1] = bogus[0];
                ret[sptr + 1] = bogus[1];
                ret[sptr + 2] = bogus[2];
                ret[sptr + 3] = bogus[3];
                // Advancing by two moves on to the next pair and also resets sptr, which the inner
                // read had moved by one.
                WordMixer.reserved1 += OFFSET_INCREMENT;
                sptr = WordMixer.reserved1;
            }
            // offset is the returned length and must not exceed twice the input length; chars
            // beyond it are dropped.
            return new String(ret, 0, offset);
        }
    }


    /**
     * Builds a new JSONObject from nine of the fields, with key names taken from constants in
     * StringCipher.
     */
    public final JSONObject toJson() {

        JSONObject info = new JSONObject();

        try {
            // putOpt skips null values, so an unset field leaves its key out instead of storing
            // JSON null.
            info.putOpt(StringCipher.KEY_TITLE, title);
            info.putOpt(StringCipher.KEY_TYPE, type);
            info.putOpt(StringCipher.KEY_URL, url);
            info.putOpt(StringCipher.KEY_PATH, path);
            info.putOpt(StringCipher.KEY_LOCALE, locale);
            info.putOpt(StringCipher.KEY_VERSION, version);
            info.putOpt(StringCipher.KEY_PLATFORM, platform);
            info.putOpt(StringCipher.KEY_TOKEN, token);
            info.putOpt(StringCipher.KEY_LABEL, label);
        } catch (JSONException e) {
            // If a put fails, the partly filled object is returned and the counter update below is
            // skipped.
            return info;
        }

        // With the initial rotationStep of 1, this sets rotationIndex to 98.
        rotationIndex = (rotationStep + 97) % 128;
        return info;
    }

    /**
     * Works in two stages: the first switch turns the name into a command number, or -1 when
     * nothing matches, and the second switch carries it out. Even commands 0 to 22 store the first
     * argument and then return null, odd commands 1 to 23 return a field, and 24 returns toJson.
     * Any other number, including the larger values some name cases can produce, reaches the final
     * return null.
     */
    @Override
    public final Object invoke(String method, List<Object> pluginArgs, CallContext cc) {
        int command;
        int counter;
        // The hash only narrows the candidates; each case still compares with equals against a
        // decoded name, so a different string with the same hash gets command -1.
        switch (method.hashCode()) {
            case -2118395364: {
                // Each decode argument combines a constant with a platform call, and several use a
                // sign test that yields -1, 0 or 1.
                int keyOffset = 114 - MotionEvent.axisFromString("");
                int shift = TextUtils.indexOf("", '0', 0) + 3;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The decoded name is interned before the check, but equals compares content, so
                // interning does not change the match.
                if (method.equals(decodeString(true, keyOffset, shift,
                        16 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), "").intern())) {
                    command = 7;
                } else {
                    command = -1;
                }
                break;
            }
            case -2061646392: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (method.equals(decodeString(false, 118 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        1 - Color.blue(0), 12 - TextUtils.indexOf("", "", 0), "").intern())) {
                    command = 12;
                } else {
                    command = -1;
                }
                break;
            }
            case -1670022962: {
                long uptime = SystemClock.uptimeMillis();
                if (method.equals(decodeString(false, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 112,
                        TextUtils.getOffsetBefore("", 0) + 2, 11 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        "").intern())) {
                    command = 20;
                } else {
                    command = -1;
                }
                break;
            }
            case -1616003519: {
                float length = PointF.length(0.0F, 0.0F);
                if (method.equals(decodeChars(new int[]{}, 13 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                    // Besides choosing the url getter, this branch advances rotationIndex from
                    // rotationStep.
                    counter = rotationStep + 123;
                    rotationIndex = counter % 128;
                    command = 3;
                } else {
                    command = -1;
                }
                break;
            }
            case -1585083924: {
                int keyOffset = 116 - ExpandableListView.getPackedPositionGroup(0L);
                int shift = 11 - View.MeasureSpec.getMode(0);
                float minVolume = AudioTrack.getMinVolume();
                if (method.equals(decodeString(false, keyOffset, shift,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15, "").intern())) {
                    command = 4;
                } else {
                    command = -1;
                }
                break;
            }
            case -1581443134: {
                long elapsed = SystemClock.elapsedRealtime();
                if (method.equals(decodeString(false, 113 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                        (byte) KeyEvent.getModifierMetaStateMask() + 11,
                        11 - (ViewConfiguration.getScrollBarSize() >> 8), "").intern())) {
                    command = 21;
                } else {
                    command = -1;
                }
                break;
            }
            case -1448564938:
                if (method.equals(decodeChars(new int[]{}, View.combineMeasuredStates(0, 0) + 16).intern())) {
                    counter = rotationIndex + 19;
                    rotationStep = counter % 128;
                    // Parity picks the command: with rotationIndex 0 the counter is 19, which is
                    // odd, giving 19, the label getter; with rotationIndex 1 it is 20, giving 81,
                    // which no case handles, so invoke returns null.
                    command = counter % 2 == 0 ? 81 : 19;
                } else {
                    command = -1;
                }
                break;
            case -1295434132: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (method.equals(decodeString(false, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 115,
                        56 - AndroidCharacter.getMirror('0'), 14 - ExpandableListView.getPackedPositionGroup(0L),
                        "").intern())) {
                    command = 22;
                } else {
                    command = -1;
                }
                break;
            }
            case -1207642840: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (method.equals(decodeString(true, 117 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        7 - (android.os.Process.myTid() >> 22), ExpandableListView.getPackedPositionType(0L) + 15,
                        "").intern())) {
                    command = 6;
                } else {
                    command = -1;
                }
                break;
            }
            case -1027873480:
                if (method.equals(decodeString(false, View.MeasureSpec.getSize(0) + 116, -ImageFormat.getBitsPerPixel(0),
                        10 - KeyEvent.keyCodeFromString(""), "").intern())) {
                    command = 10;
                } else {
                    command = -1;
                }
                break;
            case -869156349:
                if (method.equals(decodeChars(new int[]{}, 6 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    counter = rotationIndex + 101;
                    rotationStep = counter % 128;
                    // An even counter gives 110 and so null, and an odd one gives 24, the toJson
                    // command.
                    command = counter % 2 == 0 ? 110 : 24;
                } else {
                    command = -1;
                }
                break;
            case -841872307:
                if (method.equals(decodeChars(new int[]{}, 13 - TextUtils.indexOf("", "", 0)).intern())) {
                    command = 2;
                } else {
                    command = -1;
                }
                break;
            case -587837303:
                if (method.equals(decodeChars(new int[]{}, Color.blue(0) + 16).intern())) {
                    counter = rotationIndex + 13;
                    rotationStep = counter % 128;
                    command = 16;
                } else {
                    command = -1;
                }
                break;
            case -75693804: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long uptime = SystemClock.uptimeMillis();
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                if (method.equals(decodeString(true,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 106,
                        uptime < 0L ? -1 : uptime == 0L ? 0 : 1,
                        (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 7,
                        "").intern())) {
                    counter = rotationStep + 15;
                    rotationIndex = counter % 128;
                    command = 1;
                } else {
                    command = -1;
                }
                break;
            }
            case 476302072:
                if (method.equals(decodeChars(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 14).intern())) {
                    counter = rotationIndex + 103;
                    rotationStep = counter % 128;
                    // An odd counter picks 23, the status getter; an even one picks 100, which
                    // ends in null.
                    command = counter % 2 == 0 ? 100 : 23;
                } else {
                    command = -1;
                }
                break;
            case 684328276:
                if (method.equals(decodeString(false, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 116,
                        KeyEvent.keyCodeFromString("") + 9, TextUtils.lastIndexOf("", '0', 0, 0) + 13,
                        "").intern())) {
                    counter = rotationStep + 115;
                    rotationIndex = counter % 128;
                    // Here the test is inverted: an odd counter gives 94 and null, and an even one
                    // gives 13, the version getter.
                    command = counter % 2 != 0 ? 94 : 13;
                } else {
                    command = -1;
                }
                break;
            case 1014959530:
                if (method.equals(decodeString(true, 113 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        2 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 16,
                        "").intern())) {
                    counter = rotationIndex + 75;
                    rotationStep = counter % 128;
                    // An even counter gives 102 and null; an odd one gives 18, the label setter.
                    command = counter % 2 == 0 ? 102 : 18;
                } else {
                    command = -1;
                }
                break;
            case 1076166944: {
                int keyOffset = Color.green(0) + 113;
                float complexValue = TypedValue.complexToFloat(0);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (method.equals(decodeString(false, keyOffset,
                        3 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                        (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 14,
                        "").intern())) {
                    command = 9;
                } else {
                    command = -1;
                }
                break;
            }
            case 1243605525:
                if (method.equals(decodeChars(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 16).intern())) {
                    counter = rotationStep + 87;
                    rotationIndex = counter % 128;
                    // An odd counter gives 109 and null; an even one gives 17, the token getter.
                    command = counter % 2 != 0 ? 109 : 17;
                } else {
                    command = -1;
                }
                break;
            case 1330288580:
                if (method.equals(decodeString(true, 113 - TextUtils.indexOf("", '0'), AndroidCharacter.getMirror('0') - 38,
                        TextUtils.indexOf("", "", 0, 0) + 10, "").intern())) {
                    command = 11;
                } else {
                    command = -1;
                }
                break;
            case 1390601082:
                if (method.equals(decodeChars(new int[]{}, Color.alpha(0) + 8).intern())) {
                    command = 14;
                } else {
                    command = -1;
                }
                break;
            case 1799130848: {
                int keyOffset = 114 - ExpandableListView.getPackedPositionChild(0L);
                int shift = TextUtils.indexOf("", "") + 7;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (method.equals(decodeString(false, keyOffset, shift,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14,
                        "").intern())) {
                    counter = rotationIndex + 117;
                    rotationStep = counter % 128;
                    command = 5;
                } else {
                    command = -1;
                }
                break;
            }
            case 1850298156:
                if (method.equals(decodeChars(new int[]{}, 13 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    command = 8;
                } else {
                    command = -1;
                }
                break;
            case 1951713542: {
                int keyOffset = KeyEvent.normalizeMetaState(0) + 111;
                float maxVolume = AudioTrack.getMaxVolume();
                if (method.equals(decodeString(true, keyOffset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 8,
                        "").intern())) {
                    command = 15;
                } else {
                    command = -1;
                }
                break;
            }
            case 1984415776:
                if (method.equals(decodeString(true, 108 - ExpandableListView.getPackedPositionType(0L), Color.blue(0) + 1,
                        6 - TextUtils.lastIndexOf("", '0', 0), "").intern())) {
                    command = 0;
                } else {
                    command = -1;
                }
                break;
            default:
                // Unknown hashes skip decoding entirely.
                command = -1;
                break;
        }

        String value;
        switch (command) {
            case 0: {
                // Setters read the first argument through ArgsBase.getArg, requesting a String.
                value = ArgsBase.getArg(pluginArgs, 0, String.class);
                counter = rotationStep + 119;
                rotationIndex = counter % 128;
                title = value;
                // From the initial rotationStep of 1 the counter is 120, which is even, so the
                // title is stored and null returned; an odd counter throws NullPointerException
                // after the field is already set.
                if (counter % 2 == 0) {
                    break;
                }
                throw null;
            }
            case 1: {
                counter = rotationIndex + 121;
                rotationStep = counter % 128;
                value = title;
                // The counter moves again after the read; this getter has no parity test and
                // always returns title.
                rotationIndex = (rotationStep + 77) % 128;
                return value;
            }
            case 2: {
                value = ArgsBase.getArg(pluginArgs, 0, String.class);
                // Both updates derive from the same captured rotationIndex, so only the second,
                // base + 51, remains in rotationStep.
                int base = rotationIndex;
                rotationStep = (base + 49) % 128;
                url = value;
                rotationStep = (base + 51) % 128;
                break;
            }
            case 3: {
                int base = rotationIndex;
                rotationStep = (base + 43) % 128;
                value = url;
                counter = base + 51;
                rotationStep = counter % 128;
                // An even rotationIndex makes base + 51 odd and url is returned; an odd one
                // throws.
                if (counter % 2 != 0) {
                    return value;
                }
                throw null;
            }
            case 4: {
                value = ArgsBase.getArg(pluginArgs, 0, String.class);
                int base = rotationIndex;
                counter = base + 83;
                rotationStep = counter % 128;
                host = value;
                // An even counter divides by zero and throws ArithmeticException after host is
                // stored; otherwise rotationStep is set again from the same base.
                if (counter % 2 == 0) {
                    // deliberate ArithmeticException
                    int trap = 63 / 0;
                }
                base += 23;
                rotationStep = base % 128;
                break;
            }
            case 5: {
                counter = rotationIndex + 7;
                rotationStep = counter % 128;
                // Because mod 128 keeps parity, an odd first counter always makes the second one
                // even, so host is returned exactly when rotationIndex is even; for 0 the counters
                // are 7 and 108. An odd rotationIndex throws.
                if (counter % 2 != 0) {
                    value = host;
                    counter = rotationStep + 101;
                    rotationIndex = counter % 128;
                    if (counter % 2 == 0) {
                        return value;
                    }
                }
                throw null;
            }
            case 6: {
                value = ArgsBase.getArg(pluginArgs, 0, String.class);
                int base = rotationIndex;
                // As in the url setter, only the base + 79 update remains in rotationStep.
                rotationStep = (base + 117) % 128;
                type = value;
                rotationStep = (base + 79) % 128;
                break;
            }
            case 7: {
                counter = rotationIndex + 75;
                rotationStep = counter % 128;
                // No parity test, so the type getter always returns the field.
                value = type;
                rotationIndex = (rotationStep + 105) % 128;
                return value;
            }
            case 8: {
                value = ArgsBase.getArg(pluginArgs, 0, String.class);
                counter = rotationStep + 85;
                rotationIndex = counter % 128;
                path = value;
                counter = rotationIndex + 85;
                rotationStep = counter % 128;
                // The two +85 steps flip parity twice, so the store returns null when rotationStep
                // was odd and throws when it was even; from 1 the counters are 86 and 171.
                if (counter % 2 != 0) {
                    break;
                }
                throw null;
            }
            case 9: {
                counter = rotationStep + 11;
                rotationIndex = counter % 128;
                value = path;
                // path is returned when rotationStep is odd; from 1 the counter is 12 and the
                // getter returns, while an even rotationStep divides by zero.
                if (counter % 2 != 0) {
                    int trap = 95 / 0;
                }
                return value;
            }
            case 10: {
                value = ArgsBase.getArg(pluginArgs, 0, String.class);
                counter = rotationStep + 75;
                rotationIndex = counter % 128;
                locale = value;
                counter = rotationIndex + 19;
                rotationStep = counter % 128;
                // locale is stored either way; the two odd steps cancel in parity, so an odd
                // rotationStep returns null and an even one throws ArithmeticException.
                if (counter % 2 != 0) {
                    break;
                }
                int trap = 58 / 0;
                break;
            }
            case 11: {
                int base = rotationIndex;
                rotationStep = (base + 125) % 128;
                value = locale;
                counter = base + 123;
                rotationStep = counter % 128;
                // Throws when rotationIndex is odd, since base + 123 is then even; this second
                // value also replaces the first in rotationStep.
                if (counter % 2 == 0) {
                    int trap = 84 / 0;
                }
                return value;
            }
            case 12: {
                value = ArgsBase.getArg(pluginArgs, 0, String.class);
                // Uses rotationStep as the base and writes rotationIndex twice, keeping base + 83.
                int base = rotationStep;
                rotationIndex = (base + 81) % 128;
                version = value;
                rotationIndex = (base + 83) % 128;
                break;
            }
            case 13: {
                counter = rotationIndex + 83;
                rotationStep = counter % 128;
                value = version;
                // No parity test: version is always returned while both counters move.
                rotationIndex = (rotationStep + 91) % 128;
                return value;
            }
            case 14: {
                value = ArgsBase.getArg(pluginArgs, 0, String.class);
                counter = rotationStep + 45;
                rotationIndex = counter % 128;
                platform = value;
                counter = rotationIndex + 25;
                rotationStep = counter % 128;
                // Same double flip as the path setter: an odd rotationStep gives null, and an even
                // one throws after platform is set.
                if (counter % 2 != 0) {
                    break;
                }
                throw null;
            }
            case 15: {
                counter = rotationStep + 29;
                rotationIndex = counter % 128;
                // platform comes back when rotationStep is odd, as with the initial 1, where the
                // counter is 30; an even value throws.
                if (counter % 2 == 0) {
                    return platform;
                }
                throw null;
            }
            case 16: {
                value = ArgsBase.getArg(pluginArgs, 0, String.class);
                int base = rotationStep;
                counter = base + 11;
                rotationIndex = counter % 128;
                token = value;
                // token is stored first; an odd rotationStep then returns null with rotationIndex
                // set to base + 117 modulo 128, and an even one throws.
                if (counter % 2 == 0) {
                    base += 117;
                    rotationIndex = base % 128;
                    break;
                }
                throw null;
            }
            case 17: {
                counter = rotationIndex + 51;
                rotationStep = counter % 128;
                value = token;
                // An odd rotationIndex makes the counter even and divides by zero; otherwise token
                // is returned.
                if (counter % 2 == 0) {
                    int trap = 77 / 0;
                }
                return value;
            }
            case 18: {
                value = ArgsBase.getArg(pluginArgs, 0, String.class);
                int base = rotationIndex;
                counter = base + 47;
                rotationStep = counter % 128;
                label = value;
                // label is stored first; an even rotationIndex then returns null, and an odd one
                // throws.
                if (counter % 2 != 0) {
                    base += 91;
                    rotationStep = base % 128;
                    break;
                }
                throw null;
            }
            case 19: {
                int base = rotationStep;
                counter = base + 101;
                rotationIndex = counter % 128;
                // label is read only when rotationStep is odd; from 1 the counter is 102 and
                // rotationIndex ends at 76.
                if (counter % 2 == 0) {
                    value = label;
                    rotationIndex = (base + 75) % 128;
                    return value;
                }
                throw null;
            }
            case 20: {
                value = ArgsBase.getArg(pluginArgs, 0, String.class);
                counter = rotationIndex + 47;
                rotationStep = counter % 128;
                region = value;
                // No parity test: region is always stored and both counters advance.
                rotationIndex = (rotationStep + 99) % 128;
                break;
            }
            case 21: {
                int base = rotationStep;
                rotationIndex = (base + 55) % 128;
                value = region;
                counter = base + 39;
                rotationIndex = counter % 128;
                // The second assignment replaces the first; region is returned when rotationStep
                // is odd, and an even value throws.
                if (counter % 2 == 0) {
                    return value;
                }
                throw null;
            }
            case 22: {
                value = ArgsBase.getArg(pluginArgs, 0, String.class);
                counter = rotationIndex + 117;
                int step = counter % 128;
                rotationStep = step;
                status = value;
                // With an even rotationIndex the counter and step are odd, step + 91 is even, and
                // the call returns null; for 0 the values are 117 and 208, leaving rotationIndex
                // at 80. An odd rotationIndex throws.
                if (counter % 2 != 0) {
                    step += 91;
                    rotationIndex = step % 128;
                    if (step % 2 == 0) {
                        break;
                    }
                    int trap = 70 / 0;
                    break;
                }
                throw null;
            }
            case 23: {
                counter = rotationStep + 75;
                rotationIndex = counter % 128;
                value = status;
                counter = rotationIndex + 41;
                rotationStep = counter % 128;
                // The two odd steps cancel in parity, so status is returned when rotationStep is
                // odd; from 1 the counters are 76 and 117.
                if (counter % 2 != 0) {
                    return value;
                }
                throw null;
            }
            case 24:
                // Builds a new object on each call; host, region and status are not part of it.
                return toJson();
            default:
                break;
        }

        // Reached by every setter that did not throw, and by unmatched or out-of-range commands.
        return null;
    }
}
