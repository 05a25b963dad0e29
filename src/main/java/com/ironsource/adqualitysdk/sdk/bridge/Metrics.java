/*
 * Collects data for one metrics record: five lists of unique strings, a primary and a secondary
 * Token2, and a JSONObject of named string parameters. Bridge callers drive it through invoke.
 * invoke turns a command name into a branch index, checking the hash code first and then the exact
 * name. The branch either returns a list, reads or writes a params entry or token, or merges
 * strings into a list. toJson then packs the collected state into one JSON object, adding each
 * part only when it is set or non-empty. The static counters stateCursor and stateSaved are shared
 * by all instances and updated by most methods, and the two static decoders lock their own state
 * objects.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.applovin.impl.oO0O00oO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing CommandHandler lets the bridge reach every accessor and mutator by command name
 * through invoke. ArgsBase supplies getArg, which pulls a typed argument from the call's argument
 * list.
 */
public class Metrics extends ArgsBase implements CommandHandler {

    // Call counters: stateCursor always stays odd and stateSaved even, so the
    // parity branches that throw are never taken.
    public static int stateCursor = 1;
    public static int stateSaved;
    /**
     * Shared character pool that decodeBytes copies slices out of, addressed by the offset and
     * length in its layout array.
     */
    public static char[] encodedData = {};
    /**
     * Set only when setPrimaryToken or invoke receives a non-null token, so the shown methods
     * never reset it to null once it is set.
     */
    public Token2 primaryToken;
    public Token2 secondaryToken;
    /**
     * The shown methods fill these five raw lists only through addUnique and addAllUnique, so
     * their entries stay non-empty and free of duplicates. invoke hands out the list objects
     * themselves, not copies.
     */
    public final ArrayList typeList = new ArrayList<>();
    public final ArrayList nameList = new ArrayList<>();
    public final ArrayList tagList = new ArrayList<>();
    public final ArrayList valueList = new ArrayList<>();
    public final ArrayList extraList = new ArrayList<>();
    /**
     * Holds the string entries written by the setters, each under its own StringCipher label key.
     * setParams replaces the whole object, dropping any entries written before.
     */
    public JSONObject params = new JSONObject();

    /**
     * Merges source into target in iteration order, keeping the first occurrence of each string. A
     * null source does nothing, and a null target makes every addUnique call a no-op. Example:
     * source [a, "", a, b] merged into empty target gives [a, b], because the empty string and the
     * second a are rejected by addUnique.
     */
    public static void addAllUnique(List<String> source, List<String> target) {
        int i = stateCursor + 87;
        stateSaved = i % 128;
        if (source != null) {
            Iterator<String> iterator = source.iterator();
            i = stateCursor + 41;
            stateSaved = i % 128;
            while (iterator.hasNext()) {
                addUnique(iterator.next(), target);
            }
        }
    }

    /**
     * Produces one output char for each char of cd, XORing it with a rolling key. The key state is
     * four key words copied from enc, with the first XORed by key, and four carry words, with seed
     * added to the third. Each step derives a new key word and carry from the current ones. Both
     * are written to slot (index+3)%4, and the carry is read from slot (index+2)%4. Example: step
     * 0 reads carry slot 2 and writes slot 3, and step 1 reads carry slot 3 and writes slot 0.
     */
    public static String decryptString(String enc, int seed, char key, String cd) {
        char[] data = cd.toCharArray();
        char[] keyChars = enc.toCharArray();
        char[] carryChars = "".toCharArray();
        // CipherState.index and prevChar are static, so holding this lock keeps concurrent calls
        // from moving each other's cursor mid-decode.
        synchronized (CipherState.lock) {
            char[] keys = keyChars.clone();
            char[] carries = carryChars.clone();
            keys[0] = (char) (key ^ keys[0]);
            carries[2] += (char) seed;
            int length = data.length;
            char[] out = new char[length];
            // The cursor is reset on each call, so every decode starts writing at output position
            // 0.
            CipherState.index = 0;
            while (true) {
                int index = CipherState.index;
                if (index >= length) {
                    return new String(out);
                }
                int carryIndex = (index + 2) % 4;
                int keyIndex = (index + 3) % 4;
                // New key word is (keys[index%4]*32718 + carry) % 65535, and the next line stores
                // the quotient as the new carry. Example: key 2 and carry 5 give 65441 with
                // quotient 0, so the carry becomes 0.
                char next = CipherState.prevChar = (char) ((keys[index % 4] * 32718 + carries[carryIndex]) % 65535);
                carries[keyIndex] = (char) ((keys[keyIndex] * 32718 + carries[carryIndex]) / 65535);
                keys[keyIndex] = next;
                int position = CipherState.index;
                // Each output char is the data char XORed with the key word just written and the
                // constant 64182. Because this uses the freshly updated key, the update must stay
                // before this line.
                out[position] = (char) (data[position] ^ keys[keyIndex] ^ 64182);
                CipherState.index = position + 1;
            }
        }
    }

    /**
     * Adds value only when list is non-null, value is neither null nor empty (TextUtils.isEmpty
     * covers both) and no equal string is already present. contains scans the whole list, so each
     * insert costs time linear in the list size.
     */
    public static void addUnique(String value, List<String> list) {
        int i = stateSaved + 25;
        stateCursor = i % 128;
        if (list != null) {
            int k = stateCursor + 111;
            stateSaved = k % 128;
            if (!TextUtils.isEmpty(value) && !list.contains(value)) {
                list.add(value);
                int m = stateSaved + 105;
                stateCursor = m % 128;
            }
        }
    }

    // Rebuilds a string from a slice of encodedData: layout holds offset, length, shift and rotation.
    public static String decodeBytes(String bits, int[] layout, boolean reverse) {
        try {
            byte[] bitBytes = bits != null ? bits.getBytes("") : null;
            synchronized (ArrayDecodeState.lock) {
                // layout needs at least four entries, and offset plus length must fall inside
                // encodedData, or arraycopy throws. The steps then run in a fixed order: unfolding
                // with bits, rotation, reversal, then subtracting the shift. Changing that order
                // changes the decoded text.
                int offset = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] chars = new char[length];
                System.arraycopy(encodedData, offset, chars, 0, length);
                if (bitBytes != null) {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    for (ArrayDecodeState.cursor = 0; ArrayDecodeState.cursor < length; ArrayDecodeState.cursor++) {
                        int index = ArrayDecodeState.cursor;
                        // When bits is given, each char is doubled, plus one when its bit byte is
                        // 1, minus the previously decoded char. bitBytes must therefore be at
                        // least length long. Example: chars [3, 5] with bits [1, 0] give 3*2+1-0 =
                        // 7, then 5*2-7 = 3.
                        if (bitBytes[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places, moving the first rotation chars to the end, so
                // rotation must not exceed length. Example: "abcde" with rotation 2 becomes
                // "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (ArrayDecodeState.cursor = 0; ArrayDecodeState.cursor < length; ArrayDecodeState.cursor++) {
                        reversed[ArrayDecodeState.cursor] = chars[length - ArrayDecodeState.cursor - 1];
                    }
                    chars = reversed;
                }
                // layout[2] is the same value as shift, so every char is lowered by it. Example:
                // shift 3 turns 'd' into 'a'.
                if (shift > 0) {
                    for (ArrayDecodeState.cursor = 0; ArrayDecodeState.cursor < length; ArrayDecodeState.cursor++) {
                        chars[ArrayDecodeState.cursor] -= layout[2];
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes value under decodedLabel34, which getIdentifier reads back. A JSONException from put
     * ends the call silently with params unchanged. With a null value, Android's JSONObject.put
     * removes the key instead of storing it.
     */
    public final void setIdentifier(String value) {
        int i = stateCursor + 107;
        stateSaved = i % 128;
        try {
            this.params.put(StringCipher.decodedLabel34, value);
        } catch (JSONException e) {
            return;
        }
        i = stateCursor + 29;
        stateSaved = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Builds a fresh object on each call, adding secondaryToken, primaryToken, each non-empty list
     * as a JSONArray, then params. Unset tokens and empty lists are left out, so a new instance
     * yields {}. A JSONException stops at the failing put, and the keys added before it are kept.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.secondaryToken != null) {
                // Only the token's getValue result is stored, not the Token2 itself.
                json.put(StringCipher.decodedLabelSecondary, this.secondaryToken.getValue());
            }
            if (this.primaryToken != null) {
                int i = stateCursor + 107;
                stateSaved = i % 128;
                json.put(StringCipher.decodedLabel21, this.primaryToken.getValue());
                if (i % 2 != 0) {
                    int crash = 89 / 0;
                }
            }
            if (this.typeList.size() > 0) {
                // Some list keys are the same label constants the setters use inside params. They
                // do not collide, because params is added below as a single string value.
                json.put(StringCipher.decodedLabel23, new JSONArray(this.typeList));
            }
            if (this.nameList.size() > 0) {
                json.put(StringCipher.decodedLabel26, new JSONArray(this.nameList));
                int i = stateSaved + 11;
                stateCursor = i % 128;
            }
            if (this.tagList.size() > 0) {
                json.put(StringCipher.decodedLabel27, new JSONArray(this.tagList));
            }
            if (this.valueList.size() > 0) {
                json.put(StringCipher.decodedLabel25, new JSONArray(this.valueList));
            }
            if (this.extraList.size() > 0) {
                json.put(StringCipher.decodedLabel24, new JSONArray(this.extraList));
            }
            if (this.params.length() > 0) {
                // params is embedded as its serialized string, not as a nested object, so a reader
                // must parse that value again. putOpt skips the put when the value is null.
                json.putOpt(StringCipher.decodedLabel22, this.params.toString());
                int i = stateCursor + 45;
                stateSaved = i % 128;
            }
        } catch (JSONException e) {
            // the part built so far is returned
        }
        return json;
    }

    /**
     * Writes value under decodedLabel26, which getName reads back. A JSONException leaves params
     * unchanged, and a null value removes the key.
     */
    public final void setName(String value) {
        int i = stateSaved + 57;
        stateCursor = i % 128;
        try {
            this.params.put(StringCipher.decodedLabel26, value);
        } catch (JSONException e) {
            return;
        }
        if (i % 2 == 0) {
            throw null;
        }
        i = stateSaved + 41;
        stateCursor = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Writes value under decodedLabel25, which getTag reads back. A null value removes that entry
     * from params.
     */
    public final void setTag(String value) {
        int i = stateSaved + 117;
        stateCursor = i % 128;
        try {
            this.params.put(StringCipher.decodedLabel25, value);
        } catch (JSONException e) {
            return;
        }
        if (i % 2 == 0) {
            throw null;
        }
        i = stateCursor + 61;
        stateSaved = i % 128;
        if (i % 2 != 0) {
            int crash = 19 / 0;
        }
    }

    /**
     * Writes value under decodedLabel23, which getValue reads back. A JSONException ends the call
     * without changing params.
     */
    public final void setValue(String value) {
        int i = stateCursor + 113;
        stateSaved = i % 128;
        try {
            this.params.put(StringCipher.decodedLabel23, value);
        } catch (JSONException e) {
            return;
        }
        i = stateSaved + 93;
        stateCursor = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Writes value under decodedLabel24, which getLabel reads back. A null value removes that
     * entry rather than storing null.
     */
    public final void setLabel(String value) {
        int i = stateCursor + 3;
        stateSaved = i % 128;
        try {
            this.params.put(StringCipher.decodedLabel24, value);
        } catch (JSONException e) {
            return;
        }
        if (i % 2 != 0) {
            int crash = 55 / 0;
        }
        i = stateCursor + 45;
        stateSaved = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Writes value under decodedLabel27, which getKind reads back. A JSONException ends the call
     * with params unchanged.
     */
    public final void setKind(String value) {
        int i = stateSaved + 7;
        stateCursor = i % 128;
        try {
            this.params.put(StringCipher.decodedLabel27, value);
        } catch (JSONException e) {
            return;
        }
        if (i % 2 == 0) {
            throw null;
        }
        i = stateCursor + 67;
        stateSaved = i % 128;
        if (i % 2 != 0) {
            int crash = 0 / 0;
        }
    }

    /**
     * A null token returns early and leaves primaryToken as it was, so this setter cannot clear
     * it. The counter is read once into cursor, and that copy is used for every later update in
     * the call.
     */
    public final void setPrimaryToken(Token2 token) {
        int cursor = stateCursor;
        int i = cursor + 95;
        stateSaved = i % 128;
        if (i % 2 != 0) {
            int crash = 12 / 0;
        }
        if (token == null) {
            return;
        }
        i = cursor + 105;
        stateSaved = i % 128;
        this.primaryToken = token;
        i = cursor + 67;
        stateSaved = i % 128;
    }

    /**
     * Dispatches in two stages. The hash code of command picks a case, and that case confirms the
     * exact name before setting the branch index i. A name that only shares a hash leaves i at -1.
     * The second switch then runs the chosen branch: accessor branches return their value, and
     * mutator branches break out.
     */
    @Override
    public final Object invoke(String command, List<Object> args, CallContext context) {
        int counter = stateCursor + 75;
        stateSaved = counter % 128;
        // command must not be null, or hashCode throws before any matching is done.
        int hashCode = command.hashCode();
        if (counter % 2 != 0) {
            int crash = 53 / 0;
        }
        // -1 marks an unmatched command. It reaches the default branch and the call returns null.
        int i = -1;
        switch (hashCode) {
            case 2109208793:
                // Candidate names are rebuilt by decryptString on each call and interned before
                // equals. Interning does not change the equals result, only which String instance
                // is used.
                if (command.equals(decryptString("",
                        Drawable.resolveOpacity(0, 0),
                        (char) (53884 - (ViewConfiguration.getTapTimeout() >> 16)),
                        "").intern())) {
                    i = 4;
                }
                break;
            case 2108820561:
                // In these cases the name check is delegated to oO0O00oO.OooO0O0, given the
                // command and a flag. Only a true result selects the branch.
                if (oO0O00oO.OooO0O0("", new int[]{}, false, command)) {
                    i = 21;
                }
                break;
            case 1939710523:
                if (oO0O00oO.OooO0O0("", new int[]{}, false, command)) {
                    i = 26;
                }
                break;
            case 1345250484:
                if (oO0O00oO.OooO0O0("", new int[]{}, false, command)) {
                    int j = stateCursor + 17;
                    stateSaved = j % 128;
                    i = j % 2 != 0 ? 13 : 30;
                }
                break;
            case 1340011123:
                if (oO0O00oO.OooO0O0("", new int[]{}, true, command)) {
                    i = 3;
                }
                break;
            case 1323380041:
                if (oO0O00oO.OooO0O0("", new int[]{}, false, command)) {
                    i = 2;
                }
                break;
            case 1195083870:
                if (command.equals(decryptString("",
                        TextUtils.indexOf("", '0', 0, 0) + 1,
                        (char) (TextUtils.indexOf("", '0', 0) + 1),
                        "").intern())) {
                    i = 16;
                }
                break;
            case 801466981: {
                float length = PointF.length(0.0F, 0.0F);
                if (command.equals(decryptString("",
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1997682180,
                        (char) (View.getDefaultSize(0, 0) + 60421),
                        "").intern())) {
                    i = 11;
                }
                break;
            }
            case 779164621:
                if (command.equals(decryptString("",
                        ViewConfiguration.getPressedStateDuration() >> 16,
                        (char) (13643 - ExpandableListView.getPackedPositionChild(0L)),
                        "").intern())) {
                    i = 19;
                }
                break;
            case 213978610: {
                int seed = -1 - TextUtils.lastIndexOf("", '0');
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (command.equals(decryptString("",
                        seed,
                        (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                        "").intern())) {
                    i = 18;
                }
                break;
            }
            case 177098421:
                if (command.equals(decryptString("",
                        (ViewConfiguration.getFadingEdgeLength() >> 16) - 952247628,
                        (char) View.MeasureSpec.getMode(0),
                        "").intern())) {
                    i = 15;
                }
                break;
            case 108267695:
                if (oO0O00oO.OooO0O0("", new int[]{}, true, command)) {
                    i = 25;
                }
                break;
            case 20418827:
                if (command.equals(decryptString("",
                        TextUtils.getCapsMode("", 0, 0) + 907520368,
                        (char) (42629 - TextUtils.lastIndexOf("", '0', 0)),
                        "").intern())) {
                    int j = stateSaved + 55;
                    stateCursor = j % 128;
                    i = j % 2 == 0 ? 60 : 17;
                }
                break;
            case -140869031: {
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (command.equals(decryptString("",
                        packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1,
                        (char) (38977 - TextUtils.indexOf("", '0')),
                        "").intern())) {
                    i = 20;
                }
                break;
            }
            case -259609707: {
                int seed = 1147850254 - ImageFormat.getBitsPerPixel(0);
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (command.equals(decryptString("",
                        seed,
                        (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 7673),
                        "").intern())) {
                    i = 28;
                }
                break;
            }
            case -333660891:
                if (oO0O00oO.OooO0O0(null, new int[]{}, true, command)) {
                    int j = stateCursor + 21;
                    stateSaved = j % 128;
                    i = 24;
                }
                break;
            case -747967915:
                if (oO0O00oO.OooO0O0("", new int[]{}, true, command)) {
                    int j = stateCursor + 11;
                    stateSaved = j % 128;
                    i = 13;
                }
                break;
            case -869156349:
                if (oO0O00oO.OooO0O0("", new int[]{}, true, command)) {
                    i = 34;
                }
                break;
            case -887729623:
                if (command.equals(decryptString("",
                        Gravity.getAbsoluteGravity(0, 0),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        "").intern())) {
                    i = 1;
                }
                break;
            case -890333697:
                if (oO0O00oO.OooO0O0("", new int[]{}, true, command)) {
                    i = 5;
                }
                break;
            case -905814529:
                if (oO0O00oO.OooO0O0("", new int[]{}, true, command)) {
                    int j = stateSaved + 55;
                    stateCursor = j % 128;
                    i = j % 2 != 0 ? 32 : 25;
                }
                break;
            case -924327250:
                if (oO0O00oO.OooO0O0("", new int[]{}, true, command)) {
                    i = 12;
                }
                break;
            case -1016025794:
                if (oO0O00oO.OooO0O0("", new int[]{}, true, command)) {
                    int j = stateSaved + 83;
                    stateCursor = j % 128;
                    i = 10;
                }
                break;
            case -1091371232:
                if (oO0O00oO.OooO0O0("", new int[]{}, true, command)) {
                    i = 8;
                }
                break;
            case -1099149698:
                if (oO0O00oO.OooO0O0("", new int[]{}, true, command)) {
                    i = 6;
                }
                break;
            case -1190960472:
                if (oO0O00oO.OooO0O0("", new int[]{}, false, command)) {
                    i = 29;
                }
                break;
            case -1245993915:
                if (command.equals(decryptString("",
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 871763524,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 25893),
                        "").intern())) {
                    int j = stateCursor + 19;
                    stateSaved = j % 128;
                    i = j % 2 != 0 ? 85 : 22;
                }
                break;
            case -1249364341:
                if (oO0O00oO.OooO0O0(null, new int[]{}, true, command)) {
                    i = 31;
                }
                break;
            case -1273813711:
                if (command.equals(decryptString("",
                        View.resolveSizeAndState(0, 0, 0) - 69510337,
                        (char) (ImageFormat.getBitsPerPixel(0) + 61770),
                        "").intern())) {
                    i = 23;
                }
                break;
            case -1362450249:
                if (oO0O00oO.OooO0O0(null, new int[]{}, true, command)) {
                    i = 33;
                }
                break;
            case -1409157227:
                if (command.equals(decryptString("",
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1362971124,
                        (char) (Gravity.getAbsoluteGravity(0, 0) + 46081),
                        "").intern())) {
                    int j = stateCursor + 25;
                    stateSaved = j % 128;
                    i = 0;
                }
                break;
            case -1712168770:
                if (oO0O00oO.OooO0O0("", new int[]{}, false, command)) {
                    i = 14;
                }
                break;
            case -1803337567: {
                float complexValue = TypedValue.complexToFloat(0);
                if (command.equals(decryptString("",
                        (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 189395931,
                        (char) (60403 - TextUtils.indexOf("", '0', 0, 0)),
                        "").intern())) {
                    i = 27;
                }
                break;
            }
            case -1833890347:
                if (command.equals(decryptString("",
                        ExpandableListView.getPackedPositionGroup(0L) + 1586221376,
                        (char) (ImageFormat.getBitsPerPixel(0) + 1),
                        "").intern())) {
                    i = 9;
                }
                break;
            case -1836320845:
                if (oO0O00oO.OooO0O0("", new int[]{}, false, command)) {
                    i = 7;
                }
                break;
            default:
                break;
        }
        // Only branch 0 assigns result. Mutator branches and unknown commands therefore return
        // null, while the other accessors return straight from their case.
        ArrayList result = null;
        switch (i) {
            // Returns the live typeList, so changes the caller makes to it change this record.
            case 0: {
                int j = stateCursor + 63;
                stateSaved = j % 128;
                result = typeList;
                if (j % 2 != 0) {
                    int crash = 30 / 0;
                }
                break;
            }
            // Returns the live nameList object, not a snapshot.
            case 1: {
                int j = stateSaved + 59;
                stateCursor = j % 128;
                ArrayList names = nameList;
                int k = stateCursor + 47;
                stateSaved = k % 128;
                if (k % 2 == 0) {
                    return names;
                }
                throw null;
            }
            // Returns the live extraList, the same list addExtras and branch 15 append to.
            case 2: {
                int saved = stateSaved;
                stateCursor = (saved + 57) % 128;
                ArrayList extras = extraList;
                int k = saved + 39;
                stateCursor = k % 128;
                if (k % 2 != 0) {
                    return extras;
                }
                throw null;
            }
            // Returns the live valueList.
            case 3: {
                int j = stateCursor + 31;
                stateSaved = j % 128;
                ArrayList values = valueList;
                if (j % 2 != 0) {
                    int crash = 44 / 0;
                }
                return values;
            }
            // Returns the live tagList.
            case 4: {
                int j = stateSaved + 83;
                stateCursor = j % 128;
                ArrayList tags = tagList;
                int k = stateCursor + 45;
                stateSaved = k % 128;
                return tags;
            }
            // Returns the secondary token's value, or null when no token has been set.
            case 5: {
                int j = stateCursor + 33;
                stateSaved = j % 128;
                Token2 token = secondaryToken;
                int k = stateSaved + 79;
                stateCursor = k % 128;
                return token != null ? token.getValue() : null;
            }
            // Returns the primary token's value, or null while primaryToken is unset.
            case 6: {
                int j = stateCursor + 33;
                stateSaved = j % 128;
                Token2 token = primaryToken;
                if (j % 2 != 0) {
                    int crash = 32 / 0;
                }
                return token != null ? token.getValue() : null;
            }
            case 7: {
                // Single-string form: the first argument goes through addUnique, so empty, null or
                // repeated strings leave typeList unchanged.
                String value = ArgsBase.getArg(args, 0, String.class);
                int j = stateCursor + 73;
                stateSaved = j % 128;
                addUnique(value, typeList);
                int k = stateCursor + 119;
                stateSaved = k % 128;
                break;
            }
            // List form: a null list adds nothing, and each element is filtered the same way as
            // the single-string form.
            case 8: {
                List values = ArgsBase.getArg(args, 0, List.class);
                int j = stateCursor + 121;
                stateSaved = j % 128;
                addAllUnique(values, typeList);
                if (j % 2 == 0) {
                    break;
                }
                throw null;
            }
            // Single-string add into nameList through addUnique.
            case 9: {
                String value = ArgsBase.getArg(args, 0, String.class);
                int j = stateCursor + 89;
                stateSaved = j % 128;
                addUnique(value, nameList);
                if (j % 2 == 0) {
                    int k = stateCursor + 83;
                    stateSaved = k % 128;
                    break;
                }
                throw null;
            }
            // List add into nameList through addAllUnique.
            case 10: {
                List values = ArgsBase.getArg(args, 0, List.class);
                int j = stateCursor + 125;
                stateSaved = j % 128;
                addAllUnique(values, nameList);
                int k = stateSaved + 71;
                stateCursor = k % 128;
                if (k % 2 == 0) {
                    int crash = 80 / 0;
                }
                break;
            }
            // Single-string add into tagList.
            case 11: {
                String value = ArgsBase.getArg(args, 0, String.class);
                int j = stateSaved + 45;
                stateCursor = j % 128;
                addUnique(value, tagList);
                if (j % 2 != 0) {
                    break;
                }
                throw null;
            }
            // List add into tagList.
            case 12: {
                List values = ArgsBase.getArg(args, 0, List.class);
                int j = stateCursor + 63;
                stateSaved = j % 128;
                addAllUnique(values, tagList);
                int k = stateSaved + 63;
                stateCursor = k % 128;
                break;
            }
            // Single-string add into valueList.
            case 13: {
                String value = ArgsBase.getArg(args, 0, String.class);
                int j = stateCursor + 93;
                stateSaved = j % 128;
                addUnique(value, valueList);
                int k = stateCursor + 17;
                stateSaved = k % 128;
                break;
            }
            // List add into valueList.
            case 14: {
                List values = ArgsBase.getArg(args, 0, List.class);
                int j = stateSaved + 71;
                stateCursor = j % 128;
                addAllUnique(values, valueList);
                int k = stateSaved + 79;
                stateCursor = k % 128;
                break;
            }
            // Single-string add into extraList. Branch 16 is the list form for the same list.
            case 15: {
                String value = ArgsBase.getArg(args, 0, String.class);
                int j = stateSaved + 31;
                stateCursor = j % 128;
                addUnique(value, extraList);
                int k = stateCursor + 47;
                stateSaved = k % 128;
                if (k % 2 == 0) {
                    break;
                }
                throw null;
            }
            // Delegates to addExtras, which merges the list argument into extraList through
            // addAllUnique.
            case 16:
                addExtras(ArgsBase.getArg(args, 0, List.class));
                break;
            case 17:
                // The argument is unboxed with intValue, so if getArg yields null this throws a
                // NullPointerException before any token is built.
                setSecondaryToken(Token2.of(ArgsBase.getArg(args, 0, Integer.class).intValue()));
                break;
            case 18:
                setPrimaryToken(Token2.of(ArgsBase.getArg(args, 0, Integer.class).intValue()));
                break;
            case 19:
                setValue(ArgsBase.getArg(args, 0, String.class));
                break;
            // The getter branches return optString results, so an unset key yields an empty
            // string, not null.
            case 20:
                return getValue();
            case 21:
                setName(ArgsBase.getArg(args, 0, String.class));
                break;
            case 22:
                return getName();
            case 23:
                setLabel(ArgsBase.getArg(args, 0, String.class));
                break;
            case 24:
                return getLabel();
            case 25:
                setTag(ArgsBase.getArg(args, 0, String.class));
                break;
            case 26:
                return getTag();
            case 27:
                setKind(ArgsBase.getArg(args, 0, String.class));
                break;
            case 28:
                return getKind();
            // Returns the live params object, so callers can add entries without going through the
            // setters.
            case 29:
                return getParams();
            case 30:
                // Replaces params entirely. Entries stored by earlier setter calls are lost.
                setParams(ArgsBase.getArg(args, 0, JSONObject.class));
                break;
            case 31:
                return getIdentifier();
            case 32:
                setIdentifier(ArgsBase.getArg(args, 0, String.class));
                break;
            // Answers with a Boolean object from isEmpty, boxed through the Object return type.
            case 33:
                return isEmpty();
            case 34:
                return toJson();
            default:
                break;
        }
        return result;
    }

    /**
     * Reads the entry written by setTag. optString gives "" when the key is missing.
     */
    public final String getTag() {
        int i = stateSaved + 91;
        stateCursor = i % 128;
        JSONObject json = this.params;
        if (i % 2 != 0) {
            String str = json.optString(StringCipher.decodedLabel25);
            int k = stateSaved + 53;
            stateCursor = k % 128;
            if (k % 2 == 0) {
                int crash = 96 / 0;
            }
            return str;
        }
        json.optString(StringCipher.decodedLabel25);
        throw null;
    }

    /**
     * Reads the entry written by setKind, or "" if absent.
     */
    public final String getKind() {
        int i = stateCursor + 51;
        stateSaved = i % 128;
        String str = this.params.optString(StringCipher.decodedLabel27);
        i = stateCursor + 77;
        stateSaved = i % 128;
        if (i % 2 == 0) {
            return str;
        }
        throw null;
    }

    /**
     * Returns true when at least one of typeList, nameList or extraList has entries, and false
     * when all three are empty. tagList, valueList, the tokens and params are not checked.
     * Example: a record holding only tag entries returns false.
     */
    public final Object isEmpty() {
        boolean bool = false;
        if (this.typeList.size() <= 0) {
            int i = stateSaved + 67;
            stateCursor = i % 128;
            if (i % 2 == 0) {
                this.nameList.size();
                throw null;
            }
            // Reached only with typeList empty, so the result now depends on nameList and
            // extraList alone.
            if (this.nameList.size() <= 0 && this.extraList.size() <= 0) {
                int j = stateCursor + 35;
                stateSaved = j % 128;
            } else {
                bool = true;
            }
        } else {
            bool = true;
        }
        return bool;
    }

    /**
     * Reads the entry written by setIdentifier, or "" when unset.
     */
    public final String getIdentifier() {
        int i = stateSaved + 31;
        stateCursor = i % 128;
        JSONObject json = this.params;
        if (i % 2 != 0) {
            String str = json.optString(StringCipher.decodedLabel34);
            int k = stateCursor + 41;
            stateSaved = k % 128;
            return str;
        }
        json.optString(StringCipher.decodedLabel34);
        throw null;
    }

    /**
     * Hands back the params object itself, not a copy.
     */
    public final JSONObject getParams() {
        int i = stateSaved + 7;
        stateCursor = i % 128;
        JSONObject jSONObject = this.params;
        i = stateCursor + 15;
        stateSaved = i % 128;
        if (i % 2 == 0) {
            return jSONObject;
        }
        throw null;
    }

    /**
     * Reads the entry written by setLabel, or "" when it is missing.
     */
    public final String getLabel() {
        int i = stateCursor + 121;
        stateSaved = i % 128;
        String str = this.params.optString(StringCipher.decodedLabel24);
        i = stateSaved + 3;
        stateCursor = i % 128;
        return str;
    }

    /**
     * Reads the entry written by setValue, returning "" for a missing key.
     */
    public final String getValue() {
        String str;
        int i = stateSaved + 11;
        stateCursor = i % 128;
        if (i % 2 == 0) {
            str = this.params.optString(StringCipher.decodedLabel23);
            int crash = 87 / 0;
        } else {
            str = this.params.optString(StringCipher.decodedLabel23);
        }
        return str;
    }

    /**
     * Reads the entry written by setName, returning "" when absent.
     */
    public final String getName() {
        int i = stateCursor + 9;
        stateSaved = i % 128;
        String str = this.params.optString(StringCipher.decodedLabel26);
        i = stateSaved + 87;
        stateCursor = i % 128;
        return str;
    }

    /**
     * Stores token only when non-null, so a null argument leaves secondaryToken unchanged. The
     * counter updates still run either way.
     */
    public final void setSecondaryToken(Token2 token) {
        int cursor = stateCursor;
        int i = cursor + 121;
        stateSaved = i % 128;
        if (token != null) {
            this.secondaryToken = token;
        }
        i = cursor + 41;
        stateSaved = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Merges values into extraList through addAllUnique. A null list adds nothing, and existing
     * entries keep their order.
     */
    public final void addExtras(List<String> values) {
        int i = stateCursor + 59;
        stateSaved = i % 128;
        addAllUnique(values, this.extraList);
        if (i % 2 != 0) {
            int crash = 89 / 0;
        }
        i = stateCursor + 7;
        stateSaved = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Stores whatever JsonUtils.copyJsonObjectStripped returns as the new params. Later setter
     * writes and getParams use that object.
     */
    public final void setParams(JSONObject json) {
        int i = stateCursor + 9;
        stateSaved = i % 128;
        this.params = JsonUtils.copyJsonObjectStripped(json);
        i = stateCursor + 27;
        stateSaved = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original throwable propagates as is.
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
