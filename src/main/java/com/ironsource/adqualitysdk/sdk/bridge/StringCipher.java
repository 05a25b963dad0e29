/*
 * Provides two character-level decoders and a set of static strings built from them when the class
 * is first loaded. unscramblePairs maps pairs of characters through a table read as six rows of
 * six, and decipherBlocks runs two-character blocks through sixteen rounds of a TEA-style step
 * keyed by four char constants. Each decoder keeps its working index and temporaries in static
 * fields of a separate state class and holds that class's lock for the whole call, so calls from
 * different threads run one at a time. The KEY_ and ad constants hold plain names, and
 * decodedLabel46 serves as the intent extra name in EventBroadcaster.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * All members are static, and they are initialized in declaration order, so the keys and table
 * above are set before any label is decoded; moving a label above them would make it read them
 * before they are assigned.
 */
public final class StringCipher {
    // Keys of the info JSON. The given names are hidden; each key stands as its own name.
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_URL = "KEY_URL";
    public static final String KEY_PATH = "KEY_PATH";
    public static final String KEY_LOCALE = "KEY_LOCALE";
    public static final String KEY_VERSION = "KEY_VERSION";
    public static final String KEY_PLATFORM = "KEY_PLATFORM";
    public static final String KEY_TOKEN = "KEY_TOKEN";
    public static final String KEY_LABEL = "KEY_LABEL";
    public static final String adTypeKey = "adTypeKey";
    public static final String adUnitKey = "adUnitKey";
    public static final String decodedLabelSecondary = "decodedLabelSecondary";
    /**
     * decipherBlocks mixes keys A and C into the update of a block's second char, and keys D and B
     * into the update of its first char; they are plain mutable statics, so changing one affects
     * every later call.
     */
    public static char cipherKeyA = (char) 0x112d;
    public static char cipherKeyB = (char) 0xe42a;
    public static char cipherKeyC = (char) 0xfbb9;
    public static char cipherKeyD = (char) 0xdedb;

    /**
     * unscramblePairs reads this table as a grid six entries wide, at index row * 6 + column.
     */
    public static char charTable[] =
            {
            };

    // Decodes a string by substituting character pairs through a 6x6 table.
    public static String unscramblePairs(int length, String text, byte delta) {
        char[] textChars = text.toCharArray();
        // The index and pair fields are PairCipherState statics, so the lock keeps two threads
        // from moving the same index; text must hold at least length characters or the array reads
        // fail.
        synchronized (PairCipherState.lock) {
            char[] charTableCopy = charTable;

            char[] outputChars = new char[length];
            // An odd length leaves one unpaired last character, which is only shifted back by
            // delta and then left out of the pair loop; with length 1 the loop never runs.
            if (length % 2 != 0) {
                outputChars[length - 1] = (char) (textChars[length - 1] - delta);
                length--;
            }

            if (length > 1) {
                PairCipherState.index = 0;

                while (PairCipherState.index < length) {
                    PairCipherState.charA = textChars[PairCipherState.index];
                    PairCipherState.charB = textChars[PairCipherState.index + 1];

                    // Equal characters skip the table and are each just shifted back by delta, the
                    // same rule as the unpaired tail.
                    if (PairCipherState.charA == PairCipherState.charB) {
                        outputChars[PairCipherState.index] = (char) (PairCipherState.charA - delta);
                        outputChars[PairCipherState.index + 1] = (char) (PairCipherState.charB - delta);
                    } else {
                        // Each character code is split into a row and a column of the six-wide
                        // grid; for example, code 14 gives row 2, column 2, and code 20 gives row
                        // 3, column 2.
                        PairCipherState.rowA = PairCipherState.charA / 6;
                        PairCipherState.colA = PairCipherState.charA % 6;
                        PairCipherState.rowB = PairCipherState.charB / 6;
                        PairCipherState.colB = PairCipherState.charB % 6;

                        // Same column: both rows move up one with wraparound, so codes 14 and 20
                        // become rows 1 and 2 and read table entries 8 and 14.
                        if (PairCipherState.colA == PairCipherState.colB) {
                            PairCipherState.rowA = (PairCipherState.rowA + 6 - 1) % 6;
                            PairCipherState.rowB = (PairCipherState.rowB + 6 - 1) % 6;
                            outputChars[PairCipherState.index] = charTableCopy[PairCipherState.rowA * 6 + PairCipherState.colA];
                            outputChars[PairCipherState.index + 1] = charTableCopy[PairCipherState.rowB * 6 + PairCipherState.colB];
                        } else if (PairCipherState.rowA == PairCipherState.rowB) {
                            // Same row: both columns move left one with wraparound, so codes 7
                            // (row 1, column 1) and 10 (row 1, column 4) read entries 6 and 9.
                            PairCipherState.colA = (PairCipherState.colA + 6 - 1) % 6;
                            PairCipherState.colB = (PairCipherState.colB + 6 - 1) % 6;
                            outputChars[PairCipherState.index] = charTableCopy[PairCipherState.rowA * 6 + PairCipherState.colA];
                            outputChars[PairCipherState.index + 1] = charTableCopy[PairCipherState.rowB * 6 + PairCipherState.colB];
                        } else {
                            // Otherwise the two columns are swapped, so codes 2 (row 0, column 2)
                            // and 9 (row 1, column 3) read entries 3 and 8.
                            outputChars[PairCipherState.index] = charTableCopy[PairCipherState.rowA * 6 + PairCipherState.colB];
                            outputChars[PairCipherState.index + 1] = charTableCopy[PairCipherState.rowB * 6 + PairCipherState.colA];
                        }
                    }
                    // The index moves by whole pairs, which stays in bounds because an odd length
                    // was made even above.
                    PairCipherState.index += 2;
                }
            }
            return new String(outputChars);
        }
    }

    // Decodes a string in two-character blocks with 16 rounds of a TEA-style cipher.
    public static String decipherBlocks(String text, int blockLimit) {
        // The input length must be even, since each step reads index and index + 1, and blockLimit
        // must not exceed that length or the final String constructor throws.
        char[] inputChars = text.toCharArray();
        synchronized (DecipherState.lock) {
            char[] outputChars = new char[inputChars.length];
            DecipherState.index = 0;
            char[] tempBlock = new char[2];

            while (DecipherState.index < inputChars.length) {
                tempBlock[0] = inputChars[DecipherState.index];
                tempBlock[1] = inputChars[DecipherState.index + 1];
                // The round key restarts at 0xE358 for every block and drops by 0x9E37 after each
                // round, which is the upper half of TEA's well-known constant; as in TEA
                // decryption, the second char is updated before the first.
                int roundKey = 0xE358;
                for (int round = 0; round < 16; round++) {
                    // The compound subtraction narrows the int result back to char, so the
                    // arithmetic wraps at 16 bits; the unsigned shift sees a non-negative value
                    // because a char promotes to an int without sign extension.
                    tempBlock[1] -= (((tempBlock[0] << 4) + cipherKeyA) ^ (tempBlock[0] + roundKey) ^ ((tempBlock[0] >>> 5) + cipherKeyC));
                    tempBlock[0] -= (((tempBlock[1] << 4) + cipherKeyD) ^ (tempBlock[1] + roundKey) ^ ((tempBlock[1] >>> 5) + cipherKeyB));
                    roundKey -= 0x9E37;
                }
                outputChars[DecipherState.index] = tempBlock[0];
                outputChars[DecipherState.index + 1] = tempBlock[1];
                DecipherState.index += 2;
            }
            // Only the first blockLimit decoded chars are kept, so a limit of 5 over six input
            // chars drops the last decoded char.
            return new String(outputChars, 0, blockLimit);
        }
    }

    /**
     * Each label is decoded once during class initialization and interned, so equal decoded
     * strings share one instance. The length and delta arguments are built from platform calls, so
     * a label's length depends on what those calls return on the running device.
     */
    public static String decodedLabel01 = unscramblePairs(11 - (Color.alpha(0)), "", (byte) (93 - ((ViewConfiguration.getKeyRepeatTimeout() >> 16)))).intern();
    public static String decodedLabel02 = unscramblePairs(3 + Long.signum(Process.getElapsedCpuTime()), "", (byte) (113 - (Color.green(0)))).intern();
    /**
     * The decipherBlocks labels pass only a result limit: the whole input is decoded and then cut
     * to that many chars.
     */
    public static String decodedLabel03 = decipherBlocks("", 4 + ((View.resolveSize(0, 0)))).intern();
    public static String decodedLabel04 = decipherBlocks("", 6 + ((ViewConfiguration.getKeyRepeatDelay() >> 16))).intern();
    /**
     * This label and decodedLabel11 use the same input and the same limit expression, so they
     * decode to equal strings, and interning makes them the same object.
     */
    public static String decodedLabel05 = decipherBlocks("", 6 - ((ViewConfiguration.getPressedStateDuration() >> 16))).intern();
    public static String decodedLabel06 = unscramblePairs(2 + ((ViewConfiguration.getJumpTapTimeout() >> 16)), "", (byte) (109 + (View.combineMeasuredStates(0, 0)))).intern();
    public static String decodedLabel07 = unscramblePairs(5 - (MotionEvent.axisFromString("")), "", (byte) (121 - ((Process.getThreadPriority(0) + 20) >> 6))).intern();
    public static String decodedLabel08 = decipherBlocks("", 9 + ((ExpandableListView.getPackedPositionChild(0L)))).intern();
    /**
     * Long.compare returns -1, 0 or 1, so this limit can only be 11, 10 or 9, depending on the
     * current thread's CPU time.
     */
    public static String decodedLabel09 = decipherBlocks("", 10 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern();
    public static String decodedLabel10 = decipherBlocks("", 7 + ((ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern();
    public static String decodedLabel11 = decipherBlocks("", 6 - ((ViewConfiguration.getPressedStateDuration() >> 16))).intern();
    public static String decodedLabel12 = unscramblePairs(11 + Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), "", (byte) (89 + (TextUtils.indexOf("", '0', 0)))).intern();
    /**
     * The nested ternary works like a signum of the float, giving -1, 0 or 1, so the length can
     * only be 6, 5 or 4.
     */
    public static String decodedLabel13 = unscramblePairs(5 - ((TypedValue.complexToFraction(0, 0, 0) > 0 ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0 ? 0 : -1))), "", (byte) (78 - ((ViewConfiguration.getMaximumFlingVelocity() >> 16)))).intern();
    public static String decodedLabel14 = unscramblePairs(6 - Long.signum(SystemClock.elapsedRealtime()), "", (byte) (39 + (KeyEvent.getModifierMetaStateMask()))).intern();
    public static String decodedLabel15 = decipherBlocks("", 5 - ((KeyEvent.getMaxKeyCode() >> 16))).intern();
    public static String decodedLabel16 = unscramblePairs(8 + (TextUtils.lastIndexOf("", '0', 0, 0)), "", (byte) (39 - (KeyEvent.normalizeMetaState(0)))).intern();
    public static String decodedLabel17 = decipherBlocks("", 8 + ((Color.blue(0)))).intern();
    public static String decodedLabel18 = decipherBlocks("", 9 + (byte) KeyEvent.getModifierMetaStateMask()).intern();
    public static String decodedLabel19 = unscramblePairs(6 + (View.MeasureSpec.makeMeasureSpec(0, 0)), "", (byte) (20 - ((ViewConfiguration.getFadingEdgeLength() >> 16)))).intern();
    public static String decodedLabel20 = unscramblePairs(7 + (KeyEvent.keyCodeFromString("")), "", (byte) (9 - ((ViewConfiguration.getMinimumFlingVelocity() >> 16)))).intern();
    /**
     * Shifting the process id right by 22 gives 0 for any pid below 4194304, so the limit grows
     * only for larger ids.
     */
    public static String decodedLabel21 = decipherBlocks("", 6 + ((Process.myPid() >> 22))).intern();
    public static String decodedLabel22 = decipherBlocks("", 7 + ((View.MeasureSpec.getSize(0)))).intern();
    public static String decodedLabel23 = decipherBlocks("", 7 - ((ViewConfiguration.getKeyRepeatDelay() >> 16))).intern();
    public static String decodedLabel24 = decipherBlocks("", 7 + ((ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern();
    public static String decodedLabel25 = decipherBlocks("", 7 - ((TextUtils.getOffsetAfter("", 0)))).intern();
    public static String decodedLabel26 = decipherBlocks("", 6 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).intern();
    public static String decodedLabel27 = decipherBlocks("", 6 - ((Color.alpha(0)))).intern();
    public static String decodedLabel28 = decipherBlocks("", 5 + ((ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern();
    public static String decodedLabel29 = unscramblePairs(5 - (TextUtils.getOffsetBefore("", 0)), "", (byte) (17 - ((ViewConfiguration.getKeyRepeatDelay() >> 16)))).intern();
    public static String decodedLabel30 = unscramblePairs(6 + (TextUtils.lastIndexOf("", '0')), "", (byte) (81 - ((View.MeasureSpec.getSize(0))))).intern();
    public static String decodedLabel31 = decipherBlocks("", 4 - (TextUtils.indexOf("", '0', 0, 0))).intern();
    public static String decodedLabel32 = unscramblePairs(4 - ((TypedValue.complexToFraction(0, 0, 0) > 0 ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0 ? 0 : -1))), "", (byte) (17 - (KeyEvent.keyCodeFromString("")))).intern();
    public static String decodedLabel33 = unscramblePairs(5 - (Color.argb(0, 0, 0, 0)), "", (byte) (45 + Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)))).intern();
    public static String decodedLabel34 = decipherBlocks("", 4 - ((TextUtils.getOffsetAfter("", 0)))).intern();
    public static String decodedLabel35 = unscramblePairs(8 - (KeyEvent.getDeadChar(0, 0)), "", (byte) (66 + (TextUtils.indexOf("", '0')))).intern();
    /**
     * The (byte) cast on each delta wraps any result outside -128 to 127, and unscramblePairs then
     * subtracts that possibly negative delta from the char codes.
     */
    public static String decodedLabel36 = unscramblePairs(8 + ((ViewConfiguration.getMinimumFlingVelocity() >> 16)), "", (byte) (150 - (AndroidCharacter.getMirror('0')))).intern();
    public static String decodedLabel37 = unscramblePairs(9 + ((ViewConfiguration.getMinimumFlingVelocity() >> 16)), "", (byte) (113 + (TypedValue.complexToFraction(0, 0, 0) > 0 ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0 ? 0 : -1)))).intern();
    public static String decodedLabel38 = unscramblePairs(13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", (byte) (72 - ((ViewConfiguration.getWindowTouchSlop() >> 8)))).intern();
    public static String decodedLabel39 = unscramblePairs(10 + ((ViewConfiguration.getScrollBarFadeDuration() >> 16)), "", (byte) (67 - ((ViewConfiguration.getFadingEdgeLength() >> 16)))).intern();
    public static String decodedLabel40 = decipherBlocks("", 11 + ((View.MeasureSpec.getSize(0)))).intern();
    public static String decodedLabel41 = unscramblePairs(11 + (TextUtils.getOffsetBefore("", 0)), "", (byte) (10 - ((ViewConfiguration.getTouchSlop() >> 8)))).intern();
    public static String decodedLabel42 = decipherBlocks("", 12 + ((MotionEvent.axisFromString("")))).intern();
    public static String decodedLabel43 = unscramblePairs(11 - ((TextUtils.getCapsMode("", 0, 0))), "", (byte) (95 - (KeyEvent.getDeadChar(0, 0)))).intern();
    public static String decodedLabel44 = unscramblePairs(13 - (TextUtils.getOffsetAfter("", 0)), "", (byte) (61 - (TextUtils.getOffsetBefore("", 0)))).intern();
    public static String decodedLabel45 = unscramblePairs(14 + ((Process.myPid() >> 22)), "", (byte) (113 - ((TypedValue.complexToFloat(0) > 0 ? 1 : (TypedValue.complexToFloat(0) == 0 ? 0 : -1))))).intern();
    /**
     * EventBroadcaster uses this label as the extra name under which an event's JSON text is put
     * on the intent, so changing its inputs changes the name receivers must look up.
     */
    public static String decodedLabel46 = decipherBlocks("", 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
    public static String decodedLabel47 = decipherBlocks("", 10 + ((ViewConfiguration.getScrollDefaultDelay() >> 16))).intern();
    public static String decodedLabel48 = unscramblePairs(2 + ((ViewConfiguration.getLongPressTimeout() >> 16)), "", (byte) (107 - ((ViewConfiguration.getFadingEdgeLength() >> 16)))).intern();
    public static String decodedLabel49 = unscramblePairs(3 - (View.MeasureSpec.getMode(0)), "", (byte) (123 + (TextUtils.lastIndexOf("", '0', 0)))).intern();
    /**
     * The thread id is shifted the same way as the pid above, so the length grows only for thread
     * ids of 4194304 or more.
     */
    public static String decodedLabel50 = unscramblePairs(3 + ((Process.myTid() >> 22)), "", (byte) (104 - ((Drawable.resolveOpacity(0, 0))))).intern();
    public static String decodedLabel51 = decipherBlocks("", 14 - (TextUtils.indexOf("", "", 0, 0))).intern();
    public static String decodedLabel52 = decipherBlocks("", 8 - ((ViewConfiguration.getJumpTapTimeout() >> 16))).intern();
    public static String decodedLabel53 = unscramblePairs(3 + ((ExpandableListView.getPackedPositionGroup(0L))), "", (byte) (23 + (View.MeasureSpec.makeMeasureSpec(0, 0)))).intern();
    public static String decodedLabel54 = decipherBlocks("", 2 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).intern();
    /**
     * Like every label, this one is computed the first time StringCipher is used, so that first
     * use also runs all the decoder calls above.
     */
    public static String decodedLabel55 = decipherBlocks("", 4 - ((ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern();


}
