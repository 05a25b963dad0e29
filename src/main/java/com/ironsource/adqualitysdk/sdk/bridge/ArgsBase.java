/*
 * Gives typed, positional access to the entries of argument lists. hasArgOfType checks whether an
 * entry is null or assignable to a class. getArg returns the entry cast to that class, or throws
 * ClassCastException naming both classes. argsFrom returns a nested List found at a position.
 * decodeString rebuilds a string from a slice of keyChars described by a four-int array. The
 * static counters are shared with subclasses and are rewritten as these methods run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public class ArgsBase {

    // Rolling counters that select between equivalent code paths.
    public static int stateIndex;
    public static int stateSeed = 1;
    public static char[] keyChars = {};

    /**
     * Returns the List stored at startPosition when the list reaches that far and the entry is a
     * List; otherwise it returns a new empty ArrayList. A null entry passes the type check, so the
     * result is then null rather than empty. For example, [a, b, [x, y]] with startPosition 2
     * yields that same [x, y] list object, not a copy, while startPosition 3 yields an empty list.
     */
    public static List<Object> argsFrom(List<Object> arguments, int startPosition) {
        List result = new ArrayList<>();
        if (arguments.size() > startPosition) {
            int counter = stateSeed + 105;
            stateIndex = counter % 128;
            int parity = counter % 2;
            if (hasArgOfType(arguments, startPosition, List.class)) {
                int next = stateIndex + 13;
                stateSeed = next % 128;
                if (next % 2 == 0) {
                    List ignored = getArg(arguments, startPosition, List.class);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                result = getArg(arguments, startPosition, List.class);
            }
        }
        return result;
    }

    /**
     * is holds offset, length, shift and rotation, in that order. The bytes of s act as one flag
     * per position. Each char is rebuilt from keyChars and the previous result, then the array is
     * rotated left and shifted down.
     */
    public static String decodeString(String s, int[] is) {
        try {
            byte[] bytes = s.getBytes("");
            String decoded;
            // The lock guards DecodeState3.position, a static loop index shared by all callers, so
            // two decodes cannot move each other's index.
            synchronized (DecodeState3.lock) {
                int offset = is[0];
                int length = is[1];
                int shift = is[2];
                int rotation = is[3];
                char[] cs = new char[length];
                // Requires offset + length <= keyChars.length and at least length flag bytes, or
                // array indexing throws.
                System.arraycopy(keyChars, offset, cs, 0, length);
                if (bytes != null) {
                    char[] cs2 = new char[length];
                    char c = 0;
                    for (DecodeState3.position = 0; DecodeState3.position < length; DecodeState3.position++) {
                        if (bytes[DecodeState3.position] == 1) {
                            // Each output char is twice the key char, plus one when the flag is 1,
                            // minus the previous output char. For example, key chars 10 and 15
                            // with flags 1 and 0 give 21, then 30 - 21 = 9.
                            cs2[DecodeState3.position] = (char) (cs[DecodeState3.position] * 2 + 1 - c);
                        }
                        else {
                            cs2[DecodeState3.position] = (char) (cs[DecodeState3.position] * 2 - c);
                        }
                        c = cs2[DecodeState3.position];
                    }
                    cs = cs2;
                }
                // Rotates left by rotation places: the first rotation chars move to the end, so
                // "abcde" with rotation 2 becomes "cdeab".
                if (rotation > 0) {
                    char[] cs3 = new char[length];
                    System.arraycopy(cs, 0, cs3, 0, length);
                    System.arraycopy(cs3, 0, cs, length - rotation, rotation);
                    System.arraycopy(cs3, rotation, cs, 0, length - rotation);
                }
                if (shift > 0) {
                    for (DecodeState3.position = 0; DecodeState3.position < length; DecodeState3.position++) {
                        // Subtracts the shift value is[2] from every char.
                        cs[DecodeState3.position] -= is[2];
                    }
                }
                decoded = new String(cs);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Rethrows any failure unchecked, including the checked exception that getBytes can
            // raise for an unknown charset name.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true when the entry at position is null or its runtime class is assignable to clazz.
     * List.get throws for a position past the end, so callers check the size first.
     */
    public static <T> boolean hasArgOfType(List<Object> arguments, int position, Class<T> clazz) {
        int counter = stateIndex + 51;
        stateSeed = counter % 128;
        int parity = counter % 2;
        Object arg = arguments.get(position);
        // A null entry counts as matching any class.
        if (arg != null && !clazz.isAssignableFrom(arg.getClass())) {
            return false;
        }
        int next = stateSeed + 5;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            return true;
        }
        try {
            int ignored = 50 / 0;
            return true;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the entry cast to T, passing null through as null, or throws ClassCastException when
     * the runtime class does not fit.
     */
    public static <T> T getArg(List<Object> arguments, int position, Class<T> clazz) {
        int counter = stateSeed + 23;
        stateIndex = counter % 128;
        int parity = counter % 2;
        Object arg = arguments.get(position);
        if (arg != null && !clazz.isAssignableFrom(arg.getClass())) {
            // The message joins two decoded fragments around the actual class name and the
            // expected class name.
            throw new ClassCastException(new StringBuilder()
                    .append(decodeString("", new int[]{})
                    .intern()).append(arg.getClass().getName())
                    .append(decodeString("", new int[]{}).intern()).append(clazz.getName()).toString());
        }
        int next = stateSeed + 47;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            return (T) arg;
        }
        try {
            int ignored = 90 / 0;
            return (T) arg;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
