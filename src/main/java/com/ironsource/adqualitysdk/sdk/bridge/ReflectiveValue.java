/*
 * Wraps one data source (a reflected Field, a Collection or a Map) together with a target object
 * and a fallback CallResult, and serves them through a string command interface. invoke resolves a
 * command name in two passes: a switch on the name's hashCode picks a candidate, and equals
 * against a name rebuilt by decodeGrid or decodePairs confirms it. A second switch on the
 * resulting number then runs the accessor. Those accessors read or write the field on the target,
 * report which source is present, or return the stored field, collection, map, fallback or target.
 * Both decoders keep their loop state in shared static holders and hold that holder's lock for the
 * whole decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveValue<T> extends ArgsBase implements CommandHandler, CallResult<T> {
    /**
     * Step counters shared by all instances; every write stores a sum modulo 128, so both stay
     * within 0–127.
     */
    public static int controlCounter;
    public static int controlIndex = 1;
    /**
     * Substitution grid for decodeGrid, indexed as row * 5 + column; the pair branches read from
     * it, so it must cover every cell they compute.
     */
    public static char[] keyTable = {};
    /**
     * Each constructor sets only one of field, collection and map and leaves the other two null;
     * the has* checks rely on that to tell the wrapper kind apart.
     */
    public Field field;
    /**
     * Object the field is read from and written to; for collection and map wrappers it is what
     * getValue returns.
     */
    public Object target;
    /**
     * Handed back unchanged by command 8.
     */
    public CallResult fallback;
    public Collection collection;
    public Map map;

    /**
     * Field-backed wrapper: getValue reads field from obj and command 1 writes it. For a
     * non-static field, obj must be an instance of the declaring class, or reflective reads and
     * writes fail and yield null.
     */
    public ReflectiveValue(Field field, Object obj, CallResult callResult) {
        this.field = field;
        this.target = obj;
        this.fallback = callResult;
    }

    // Reverses a 16-round cipher applied to each pair of characters.
    public static String decodePairs(String encoded, int length) {
        char[] input = encoded.toCharArray();
        // The loop position lives in the shared PairDecodeState.index, so the lock keeps
        // concurrent decodes from moving each other's position.
        synchronized (PairDecodeState.lock) {
            char[] output = new char[input.length];
            PairDecodeState.index = 0;
            char[] pair = new char[2];
            while (true) {
                int index = PairDecodeState.index;
                if (index >= input.length) {
                    // Only the first length chars are returned; length must not exceed the input
                    // length.
                    return new String(output, 0, length);
                }
                pair[0] = input[index];
                index++;
                // Input is consumed two chars at a time, so its length must be even or this read
                // runs past the end.
                pair[1] = input[index];
                // Each round subtracts (first + sum) ^ ((first << 4) + 24830) ^ ((first >>> 5) +
                // 42125) from the second char, then updates the first the same way from the new
                // second using 42621 and 27492. sum starts at 58224 and falls by 40503 per round,
                // and the char compound assignment truncates every result to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 24830 ^ (pair[0] >>> 5) + 42125;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 42621 ^ (pair[1] >>> 5) + 27492;
                    sum -= 40503;
                }
                int position = PairDecodeState.index;
                output[position] = pair[0];
                output[position + 1] = pair[1];
                PairDecodeState.index = position + 2;
            }
        }
    }

    // Decodes character pairs with a 5x5 substitution grid taken from keyTable.
    public static String decodeGrid(int length, String encoded, byte shift) {
        char[] input = encoded.toCharArray();
        String result;
        // Holding GridDecodeState.lock keeps the shared index and row/column fields consistent
        // across threads.
        synchronized (GridDecodeState.lock) {
            char[] table = keyTable;
            char[] output = new char[length];
            // An odd length leaves a last char with no partner; it is decoded alone by subtracting
            // shift and kept out of the pair loop. For example, length 5 sets output[4] = input[4]
            // - shift and then decodes pairs 0–1 and 2–3.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                GridDecodeState.index = 0;
                while (true) {
                    int index = GridDecodeState.index;
                    if (index >= length) {
                        break;
                    }
                    GridDecodeState.first = input[index];
                    GridDecodeState.second = input[GridDecodeState.index + 1];
                    // Two identical chars bypass the grid and are each shifted back by shift.
                    if (GridDecodeState.first == GridDecodeState.second) {
                        output[GridDecodeState.index] = (char) (GridDecodeState.first - shift);
                        output[GridDecodeState.index + 1] = (char) (GridDecodeState.second - shift);
                    } else {
                        // Each char is read as a grid cell number, with row = value / 5 and column
                        // = value % 5. For example, first = 7 and second = 12 give rows 1 and 2 in
                        // column 2, the same column. Both step up one row, with row 0 wrapping to
                        // 4, giving cells 2 and 7, so the output is table[2], table[7].
                        GridDecodeState.firstRow = GridDecodeState.first / 5;
                        GridDecodeState.firstColumn = GridDecodeState.first % 5;
                        GridDecodeState.secondRow = GridDecodeState.second / 5;
                        GridDecodeState.secondColumn = GridDecodeState.second % 5;
                        if (GridDecodeState.firstColumn == GridDecodeState.secondColumn) {
                            GridDecodeState.firstRow = (GridDecodeState.firstRow + 5 - 1) % 5;
                            GridDecodeState.secondRow = (GridDecodeState.secondRow + 5 - 1) % 5;
                            int firstCell = GridDecodeState.firstRow * 5 + GridDecodeState.firstColumn;
                            int secondCell = GridDecodeState.secondRow * 5 + GridDecodeState.secondColumn;
                            int position = GridDecodeState.index;
                            output[position] = table[firstCell];
                            output[position + 1] = table[secondCell];
                        } else if (GridDecodeState.firstRow == GridDecodeState.secondRow) {
                            GridDecodeState.firstColumn = (GridDecodeState.firstColumn + 5 - 1) % 5;
                            GridDecodeState.secondColumn = (GridDecodeState.secondColumn + 5 - 1) % 5;
                            int firstCell = GridDecodeState.firstRow * 5 + GridDecodeState.firstColumn;
                            int secondCell = GridDecodeState.secondRow * 5 + GridDecodeState.secondColumn;
                            int position = GridDecodeState.index;
                            output[position] = table[firstCell];
                            output[position + 1] = table[secondCell];
                        } else {
                            int firstCell = GridDecodeState.firstRow * 5 + GridDecodeState.secondColumn;
                            int secondCell = GridDecodeState.secondRow * 5 + GridDecodeState.firstColumn;
                            int position = GridDecodeState.index;
                            output[position] = table[firstCell];
                            output[position + 1] = table[secondCell];
                        }
                    }
                    GridDecodeState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Checks field != null; getValue and command 1 use it to decide whether to go through
     * reflection.
     */
    public final boolean hasField() {
        int current = controlCounter;
        int step = current + 11;
        controlIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            if ((this.field != null ? 0 : 61) != 61) {
                return true;
            }
            current += 107;
            controlIndex = current % 128;
            if (current % 2 == 0) {
                try {
                    int quotient = 9 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks collection != null; getValue uses it to decide whether to return the target.
     */
    public final boolean hasCollection() {
        int step = controlCounter + 117;
        int current = step % 128;
        controlIndex = current;
        int parity = step % 2;
        int marker = this.collection != null ? 74 : 70;
        int flag = 1;
        if (marker != 70) {
            current += 59;
            controlCounter = current % 128;
            int nextParity = current % 2;
            return true;
        }
        current += 7;
        controlCounter = current % 128;
        if ((current % 2 == 0 ? 0 : flag) == 0) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks map != null, the last check getValue makes before returning null.
     */
    public final boolean hasMap() {
        int step = controlCounter + 39;
        int current = step % 128;
        controlIndex = current;
        int parity = step % 2;
        int marker = this.map != null ? 52 : 65;
        int flag = 1;
        if (marker != 52) {
            current += 83;
            controlCounter = current % 128;
            if ((current % 2 == 0 ? 0 : flag) == 0) {
                return false;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    /**
     * A field wrapper returns field.get(target), and any reflection exception, such as a target of
     * the wrong class or an inaccessible field, becomes null. Collection and map wrappers return
     * target itself, not the collection or map, and a wrapper with none of the three returns null.
     * The cast to T is unchecked, so a mismatched type only fails where the caller uses the
     * result.
     */
    @Override
    public final T getValue() {
        int step = controlCounter + 49;
        controlIndex = step % 128;
        if ((step % 2 == 0 ? 35 : 56) != 35) {
            boolean fieldPresent = hasField();
            int none = 0;
            if ((fieldPresent ? 1 : 0) != 1) {
                if (!hasCollection()) {
                    int nextStep = controlIndex + 101;
                    controlCounter = nextStep % 128;
                    int parity = nextStep % 2;
                    if ((hasMap() ? 1 : none) == 0) {
                        return null;
                    }
                }
                return (T) this.target;
            }
            try {
                return (T) this.field.get(this.target);
            } catch (Exception e) {
                return null;
            }
        }
        hasField();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Resolves str in two passes. The first switch uses hashCode only to pick a candidate, then
     * confirms it with equals against a rebuilt name, because different strings can share a hash;
     * the second switch runs the action for the resulting number. A name with no case, or a hash
     * match whose text differs, gets -1 and returns null.
     */
    @Override
    public final Object invoke(String str, List<Object> args, CallContext callContext) {
        int hashCode = str.hashCode();
        // Initial command number, kept only when a matching case below does not reassign it.
        int command = 5;
        int marker = 6;
        int flag = 1;
        switch (hashCode) {
            case -2039060844:
                {
                    int length = (ViewConfiguration.getTapTimeout() >> 16) + 13;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decodeGrid(length, "",
                            (byte) (24 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .intern())) {
                        int step = controlIndex + 23;
                        controlCounter = step % 128;
                        if (step % 2 != 0) {
                            command = 4;
                        }
                        break;
                    }
                    command = -1;
                    break;
                }
            case -1661939189:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (str.equals(decodeGrid((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11,
                            "",
                            (byte) (117 - (ViewConfiguration.getTouchSlop() >> 8))).intern())) {
                        command = 9;
                        break;
                    }
                    command = -1;
                    break;
                }
            case -1249356250:
                {
                    if (str.equals(decodeGrid((ViewConfiguration.getTapTimeout() >> 16) + 6, "",
                            (byte) (68 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern())) {
                        int step = controlCounter + 119;
                        controlIndex = step % 128;
                        int parity = step % 2;
                        command = 7;
                        break;
                    }
                    command = -1;
                    break;
                }
            case 100472786:
                if ((str.equals(decodePairs("", 5 - TextUtils.getTrimmedLength(""))
                        .intern()) ? 19 : 42) != 19) {
                    command = -1;
                    break;
                }
                command = 6;
                break;
            case 429960040:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (str.equals(decodePairs("",
                            13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                        int step = controlIndex + 19;
                        controlCounter = step % 128;
                        int parity = step % 2;
                        command = 4;
                        break;
                    }
                    command = -1;
                    break;
                }
            case 700591008:
                {
                    if (str.equals(decodeGrid(android.os.Process.getGidForName("") + 10,
                            "",
                            (byte) (TextUtils.indexOf("", '0', 0) + 20)).intern())) {
                        int step = controlCounter + 83;
                        controlIndex = step % 128;
                        command = (step % 2 == 0 ? 68 : marker) != 68 ? 8 : 48;
                        break;
                    }
                    command = -1;
                    break;
                }
            case 1406685743:
                if ((str.equals(decodeGrid(8 - ExpandableListView.getPackedPositionType(0L),
                        "",
                        (byte) (97 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern()) ? 1 : 0) != 1) {
                    command = -1;
                    break;
                }
                command = 1;
                break;
            case 1953253188:
                {
                    if ((str.equals(decodeGrid(TextUtils.getTrimmedLength("") + 8,
                            "",
                            (byte) (View.resolveSizeAndState(0, 0, 0) + 66)).intern()) ? 78 : 85) != 78) {
                        command = -1;
                        break;
                    }
                    int step = controlIndex + 19;
                    controlCounter = step % 128;
                    int parity = step % 2;
                    command = 3;
                    break;
                }
            case 1967798203:
                if (str.equals(decodePairs("",
                        8 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    command = 0;
                    break;
                }
                command = -1;
                break;
            case 2058833392:
                {
                    if ((str.equals(decodePairs("",
                            7 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern()) ? 1 : 0) != 1) {
                        command = -1;
                        break;
                    }
                    int current = controlIndex;
                    int step = current + 49;
                    controlCounter = step % 128;
                    if (step % 2 == 0) {
                        command = 2;
                    }
                    int nextStep = current + 7;
                    controlCounter = nextStep % 128;
                    int parity = nextStep % 2;
                    break;
                }
            default:
                command = -1;
                break;
        }
        // Command numbers: 0 getValue, 1 set the field, 2 hasField, 3 getField, 4 hasCollection, 5
        // collection, 6 hasMap, 7 map, 8 fallback, 9 target; any other number, including -1,
        // returns null.
        switch (command) {
            case 0:
                return getValue();
            case 1:
                {
                    // Writes args[0] into field on target only for a field wrapper, leaving
                    // collection and map wrappers unchanged. Reflection failures are swallowed,
                    // and the command returns null whether or not the write happened.
                    Object value = ArgsBase.getArg(args, 0, Object.class);
                    int step = controlIndex + 1;
                    controlCounter = step % 128;
                    if ((step % 2 != 0 ? 0 : flag) != 0) {
                        if ((hasField() ? 32 : 70) != 70) {
                            try {
                                this.field.set(this.target, value);
                            } catch (Exception e) {
                                return null;
                            }
                            int nextStep = controlCounter + 9;
                            controlIndex = nextStep % 128;
                            int parity = nextStep % 2;
                        }
                        return null;
                    }
                    hasField();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            case 2:
                return hasField();
            case 3:
                return getField();
            case 4:
                return hasCollection();
            case 5:
                {
                    int step = controlCounter + 75;
                    int current = controlIndex = step % 128;
                    int parity = step % 2;
                    // Returns the collection reference itself, not a copy, so changes the caller
                    // makes show up in this wrapper.
                    Collection collection = this.collection;
                    int nextStep = current + 85;
                    controlCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return collection;
                }
            case 6:
                return hasMap();
            case 7:
                {
                    int current = controlCounter;
                    int step = current + 111;
                    controlIndex = step % 128;
                    int parity = step % 2;
                    // Returns the map reference itself, not a copy.
                    Map map = this.map;
                    int nextStep = current + 115;
                    controlIndex = nextStep % 128;
                    if ((nextStep % 2 == 0 ? 77 : 33) == 33) {
                        return map;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            case 8:
                {
                    int step = controlCounter + 91;
                    int current = controlIndex = step % 128;
                    int parity = step % 2;
                    // Returns the fallback exactly as passed to the constructor.
                    CallResult result = this.fallback;
                    int nextStep = current + 85;
                    controlCounter = nextStep % 128;
                    if ((nextStep % 2 != 0 ? 0 : flag) != 0) {
                        return result;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            case 9:
                {
                    int current = controlIndex;
                    int step = current + 11;
                    controlCounter = step % 128;
                    int parity = step % 2;
                    // Every wrapper kind returns its target here.
                    Object target = this.target;
                    int nextStep = current + 69;
                    controlCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return target;
                }
            default:
                return null;
        }
    }

    /**
     * Collection-backed wrapper: field stays null, so getValue returns obj rather than the
     * collection, which is reached through command 5.
     */
    public ReflectiveValue(Collection collection, Object obj, CallResult callResult) {
        this.collection = collection;
        this.target = obj;
        this.fallback = callResult;
    }


    /**
     * Map-backed wrapper: getValue returns obj, and the map is reached through command 7.
     */
    public ReflectiveValue(Map map, Object obj, CallResult callResult) {
        this.map = map;
        this.target = obj;
        this.fallback = callResult;
    }

    /**
     * Returns the stored Field, which is null for collection and map wrappers.
     */
    @Override
    public final Field getField() {
        int current = controlCounter;
        int step = current + 105;
        controlIndex = step % 128;
        int parity = step % 2;
        Field field = this.field;
        int nextStep = current + 117;
        controlIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) == 0) {
            return field;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
