/*
 * Static helpers that write log and error messages through Logger2 and forward them to an
 * AdEventDispatcher held by a weak reference. setLogger installs the dispatcher; the log and
 * exception methods funnel into reportThrowable or sendLog, which log locally first and then pass
 * tag, message, composed tag, stack trace and extra data to the dispatcher if it is still
 * reachable. Fixed text is rebuilt on demand by decodeString from the shared encodedChars table
 * under a lock. The shared counters sequence and step are rewritten on every call, and their
 * parity picks some branches and flag values, so call order affects which branches later calls
 * take.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class Analytics {
    // Counters that steer the branch choices in the methods below
    public static int sequence = 0;
    /**
     * Starts at 1, so the first setLogger call computes 1 + 31 = 32, sets sequence to 32 and takes
     * the even branch.
     */
    public static int step = 1;
    /**
     * Source table for decodeString; each call copies a slice of it selected by the key array.
     */
    public static char[] encodedChars = {};

    /**
     * Weak so the dispatcher can be garbage-collected; readers must handle get() returning null,
     * and a null field before any setLogger call.
     */
    public static WeakReference<AdEventDispatcher> logger;

    /**
     * Keys are {start, length, offset, rotate}, and the reverse steps are applied in a fixed
     * order: rebuild from the mask, undo the rotation, reverse, then subtract the offset. The lock
     * makes the shared ArrayDecodeState.position cursor safe across threads.
     */
    public static String decodeString(String encoded, int[] keys, boolean reverseFlag) throws UnsupportedEncodingException {
        // Each byte of the encoded argument acts as a per-character mask bit; without it the slice
        // is used as is.
        byte[] gapIndices = encoded != null ? encoded.getBytes("") : null;

        synchronized (ArrayDecodeState.lock) {
            int start = keys[0];
            int length = keys[1];
            int offset = keys[2];
            int rotate = keys[3];

            char[] sub = new char[length];
            System.arraycopy(encodedChars, start, sub, 0, length);

            // Rebuild each char from its mask bit and the previous char
            if (gapIndices != null) {
                char[] restored = new char[length];
                char prev = 0;
                for (ArrayDecodeState.position = 0; ArrayDecodeState.position < length; ArrayDecodeState.position++) {
                    if (gapIndices[ArrayDecodeState.position] == 1) {
                        // Each stored char is the rounded-down average of the real char and the
                        // previous real char. For example, stored 5, previous 3 and mask 1 give 1
                        // + 10 - 3 = 8, which then becomes prev for the next char.
                        restored[ArrayDecodeState.position] = (char) (1 + 2 * sub[ArrayDecodeState.position] - prev);
                    } else {
                        restored[ArrayDecodeState.position] = (char) (2 * sub[ArrayDecodeState.position] - prev);
                    }
                    prev = restored[ArrayDecodeState.position];
                }
                sub = restored;
            }

            // Undo rotation
            if (rotate > 0) {
                char[] tmp = new char[length];
                System.arraycopy(sub, 0, tmp, 0, length);
                // Together with the next copy, this moves the first rotate chars to the end:
                // length 5 and rotate 2 turn [a,b,c,d,e] into [c,d,e,a,b].
                System.arraycopy(tmp, 0, sub, length - rotate, rotate);
                System.arraycopy(tmp, rotate, sub, 0, length - rotate);
            }

            // Undo reverse
            if (reverseFlag) {
                char[] tmp = new char[length];
                for (ArrayDecodeState.position = 0; ArrayDecodeState.position < length; ArrayDecodeState.position++) {
                    tmp[ArrayDecodeState.position] = sub[length - ArrayDecodeState.position - 1];
                }
                sub = tmp;
            }

            // Undo offset
            if (offset > 0) {
                for (ArrayDecodeState.position = 0; ArrayDecodeState.position < length; ArrayDecodeState.position++) {
                    // Subtracts the same amount from every char, so 'd' (100) with offset 3
                    // becomes 'a' (97).
                    sub[ArrayDecodeState.position] -= (char) keys[2];
                }
            }

            return new String(sub);
        }
    }

    // -------------------------------------------------------------------------
    //                    PUBLIC STATIC METHODS
    // -------------------------------------------------------------------------

    public static void setLogger(AdEventDispatcher adEventDispatcher) {
        // The new dispatcher replaces any earlier one before the counter update, so it is stored
        // whichever branch follows.
        logger = new WeakReference<>(adEventDispatcher);
        int i = step + 31;
        sequence = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw new NullPointerException();
    }

    public static void logException(String str, String str2, Throwable th, boolean z, boolean z2) {
        int i = step + 39;
        sequence = i % 128;
        try {
            // The parity of step + 39 becomes the optional-logging flag passed down to Logger2;
            // any failure in the chain is swallowed.
            logExceptionDetailed(str, str2, th, z, z2, i % 2 != 0);
        } catch (Throwable e) {
            // ignored
        }
    }

    /**
     * Same as logException with the dispatcher flag fixed to false.
     */
    public static void logExceptionNoDetail(String str, String str2, Throwable th, boolean z) {
        step = (sequence + 41) % 128;
        try {
            logException(str, str2, th, z, false);
        } catch (Throwable e) {
            // ignored
        }
    }

    /**
     * If sendLog throws, the method returns at once and skips the later counter update.
     */
    public static void logMessage(String str, String str2, String str3, String str4) {
        sequence = (step + 91) % 128;
        try {
            sendLog(str, str2, str3, str4);
        } catch (Throwable e) {
            return;
        }
        int i = sequence + 107;
        step = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw new NullPointerException();
    }

    public static void logThrowable(String str, String str2, String str3, Throwable th) {
        int start = step;
        sequence = (start + 5) % 128;
        sequence = (start + 3) % 128;
        boolean reported;
        try {
            // No local logging (z false), no extra data and both flags false, so only the
            // dispatcher sees this throwable.
            reportThrowable(str, str2, str3, th, null, false, false, false);
            reported = true;
        } catch (Throwable e) {
            reported = false;
        }
        if (reported) {
            int check = sequence + 33;
            step = check % 128;
            if (check % 2 == 0) {
                return;
            }
        }
        int check = step + 33;
        sequence = check % 128;
        if (check % 2 == 0) {
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Passing true for z makes reportThrowable also log the composed message through Logger2
     * before dispatching, and the caller's z becomes the optional-logging flag.
     */
    public static void logThrowableWithData(String str, String str2, String str3, Throwable th, JSONObject jSONObject, boolean z) {
        sequence = (step + 89) % 128;
        try {
            reportThrowable(str, str2, str3, th, jSONObject, true, false, z);
        } catch (Throwable e) {
            return;
        }
        step = (sequence + 121) % 128;
    }

    /**
     * Follows getCause() links to the innermost throwable; th must be non-null, and a throwable
     * without a cause is returned unchanged.
     */
    public static Throwable getRootCause(Throwable th) {
        while (th.getCause() != null) {
            sequence = (step + 15) % 128;
            th = th.getCause();
            sequence = (step + 67) % 128;
        }
        return th;
    }

    /**
     * z chooses between a debug line plus a separate error entry, or a single error entry; z2 is
     * handed to the dispatcher and z3 to Logger2. If local logging throws, nothing is reported.
     */
    public static void logExceptionDetailed(String str, String str2, Throwable th,
                                            boolean z, boolean z2, boolean z3) {
        try {
            // With z set, the error entry carries fixed text rather than str2 and is written only
            // when a throwable exists.
            if (z) {
                Logger2.logDebugOptional(str, str2, z3);
                if (th != null) {
                    Logger2.logErrorOptional(str, decodeString("", new int[]{}, false).intern(), th, z3);
                    step = (sequence + 15) % 128;
                }
            } else {
                Logger2.logErrorOptional(str, str2, th, z3);
                step = (sequence + 87) % 128;
            }
        } catch (Throwable e) {
            return;
        }

        // The composed tag passed as str3 is built from fixed text followed by str; z is false
        // here, so reportThrowable does not log a second time.
        try {
            reportThrowable(str, str2, new StringBuilder()
                    .append(decodeString("", new int[]{}, true).intern()).append(str).toString(),
                    th, null, false, z2, z3);
        } catch (Throwable e) {
            // ignored
        }
    }

    /**
     * z adds local logging of the composed message; z2 goes only to the dispatcher and z3 only to
     * Logger2.
     */
    public static void reportThrowable(String str, String str2, String str3, Throwable th,
                                       JSONObject jSONObject, boolean z, boolean z2, boolean z3) {
        String errorMessage;
        sequence = (step + 37) % 128;
        // str3 is reassigned inside this branch, so the dispatcher below receives the extended
        // value as well.
        if (z) {
            try {
                str3 = new StringBuilder().append(str3).append(decodeString("", new int[]{}, false).intern())
                        .append(str).toString();
                Logger2.logErrorOptional(str, new StringBuilder().append(str2)
                        .append(decodeString(null, new int[]{}, true).intern())
                        .append(str3).append(decodeString("", new int[]{}, false).intern()).toString(),
                        th, z3);
            } catch (Throwable e) {
                return;
            }
            sequence = (step + 13) % 128;
        }

        // Forward to the registered dispatcher, if any
        try {
            // If setLogger was never called, logger is null, and the resulting exception is caught
            // below, so the method just returns.
            AdEventDispatcher dispatcher = logger.get();
            if (dispatcher == null) {
                return;
            }
            // Log.getStackTraceString turns the throwable into the text sent as the error message.
            errorMessage = Log.getStackTraceString(th);
            dispatcher.dispatchAd(str, str2, str3, errorMessage, jSONObject, z2);
        } catch (Throwable e) {
            return;
        }
        sequence = (step + 41) % 128;
    }

    /**
     * Returns without logging anything when str3 is empty or null; otherwise it builds a full tag
     * from str3, a fixed separator and tag.
     */
    public static void sendLog(String tag, String message, String str3, String str4) {
        String fullTag;
        AdEventDispatcher dispatcher;
        try {
            if (TextUtils.isEmpty(str3)) {
                return;
            }

            fullTag = new StringBuilder().append(str3).append(decodeString("", new int[]{18, 1, 30, 0}, false).intern())
                    .append(tag).toString();

            Logger2.logDebugOptional(tag,
                    new StringBuilder().append(decodeString("", new int[]{}, true).intern())
                            .append(fullTag).append(decodeString("", new int[]{}, false).intern())
                            .toString(),
                    false);

            // str4 is appended after a fixed separator only when it is non-null, so a null str4
            // leaves just the message.
            Logger2.logDebugOptional(tag,
                    new StringBuilder().append(message)
                            .append(str4 != null ? new StringBuilder()
                                    .append(decodeString("", new int[]{}, false)
                                            .intern()).append(str4).toString() : "").toString(),
                    false);

            // Both debug lines are written before this check, so local logging happens even with
            // no dispatcher.
            dispatcher = logger.get();
            if (dispatcher == null) {
                return;
            }
        } catch (Throwable e) {
            return;
        }

        int i = sequence + 97;
        step = i % 128;
        try {
            // The dispatcher receives the raw message and str4 separately, plus the composed full
            // tag.
            dispatcher.dispatchAdDefault(tag, message, fullTag, str4);
        } catch (Throwable e) {
            return;
        }
        if (i % 2 == 0) {
            return;
        }
        step = (sequence + 91) % 128;
    }
}
