/*
 * Runs background jobs and keeps their failures from escaping. run() calls the subclass's
 * execute() and passes any Throwable to reportError, which logs it with the class name. Failures
 * from reporting are dropped. decodeString rebuilds a string from a slice of the shared
 * encodedChars table while holding a lock. It applies, in order, a byte-driven running difference,
 * a left rotation, an optional reversal and a subtraction. sneakyThrow lets it rethrow a checked
 * encoding failure as unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class BaseTask implements Runnable {
    // lookup table used by decodeString
    public static char[] encodedChars = {};

    // decodes an obfuscated string
    public static String decodeString(String s, int[] secretArray, boolean reverse) {
        byte[] bytes;
        try {
            // A charset that cannot be resolved raises the checked UnsupportedEncodingException,
            // which is rethrown through sneakyThrow without a throws clause.
            bytes = s.getBytes("");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
        String result;
        // ArrayDecodeState.index is shared static state, so the lock keeps concurrent callers from
        // corrupting each other's loop counter.
        synchronized (ArrayDecodeState.LOCK) {
            // secretArray must hold at least four entries: start offset into encodedChars, length,
            // shift and rotation. offset plus length must fit inside encodedChars, or arraycopy
            // throws.
            int offset = secretArray[0];
            int length = secretArray[1];
            int shift = secretArray[2];
            int rotation = secretArray[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, offset, chars, 0, length);
            if (bytes != null) {
                char[] decoded = new char[length];
                ArrayDecodeState.index = 0;
                char previous = '\0';
                while (ArrayDecodeState.index < length) {
                    int index = ArrayDecodeState.index;
                    // Each output char is twice the table char minus the previous output char,
                    // plus one when the matching byte is 1. For example, table chars 50 and 55
                    // with bytes 1 and 0 give 101, then 110-101 = 9. bytes must be at least length
                    // long.
                    if (bytes[index] == 1) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                    ArrayDecodeState.index = index + 1;
                }
                chars = decoded;
            }
            // Left-rotates by rotation, so rotation must not exceed length. For length 5 and
            // rotation 2, abcde becomes cdeab: copy[0..2) lands at the end and copy[2..5) moves to
            // the front.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ArrayDecodeState.index = 0;
                while (ArrayDecodeState.index < length) {
                    int index = ArrayDecodeState.index;
                    reversed[index] = chars[length - index - 1];
                    ArrayDecodeState.index = index + 1;
                }
                chars = reversed;
            }
            // Subtracts secretArray[2], the same value as shift, from every char, and only when it
            // is positive.
            if (shift > 0) {
                ArrayDecodeState.index = 0;
                while (ArrayDecodeState.index < length) {
                    int index = ArrayDecodeState.index;
                    chars[index] -= secretArray[2];
                    ArrayDecodeState.index = index + 1;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable ex) {
            try {
                // The inner try keeps a failing logger from escaping run().
                reportError(ex);
            } catch (Throwable th) {
                // failures while reporting are ignored
            }
        }
    }

    /**
     * Reports an exception thrown by {@link #execute()}; can be overridden.
     *
     * @param ex the exception thrown by the task
     */
    public void reportError(Throwable ex) {

        // Logs the throwable to Analytics with the class name in two of its strings, then writes
        // an error message and the throwable through Logger2.
        Analytics.logThrowable(decodeString("", new int[]{}, false).intern(), decodeString("", new int[]{}, false).intern() + getClass().getName(), decodeString("", new int[]{}, false).intern() + getClass().getName() + decodeString("", new int[]{}, false).intern(), ex);
        Logger2.logErrorMessage(decodeString("", new int[]{}, false).intern(), decodeString("", new int[]{}, false).intern() + getClass().getName());
        Logger2.logError(decodeString("", new int[]{}, false).intern(), decodeString("", new int[]{}, true).intern(), ex);
    }

    /**
     * The work of the task; exceptions are passed to {@link #reportError(Throwable)}.
     */
    public abstract void execute()
            throws Exception;

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchecked. The
        // RuntimeException return type lets callers write throw sneakyThrow(th) so the branch
        // ends. The method never returns normally.
        throw (T) thrown;
    }
}
