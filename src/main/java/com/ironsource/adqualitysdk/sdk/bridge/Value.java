/*
 * Serves as the base for bridge expression nodes. Each node keeps the Token it came from, and
 * subclasses supply evaluate. resolve repeatedly evaluates until the result is no longer a Value,
 * so callers get a final value. describe and getDepth read the Token for error text and a numeric
 * value. decrypt and buildMessage are static helpers that produce text, and decrypt runs under
 * WordMixer.lock because it works through shared static WordMixer fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public abstract class Value {

    public static int stepCounter;
    public static int stepCursor = 1;
    /**
     * Key words for decrypt; each call works on a clone, so reordering by WordMixer.reverseArray
     * never touches this shared array.
     */
    public static int[] keyWords = {};
    /**
     * The source Token; describe reads it for location text and getDepth for its value, and both
     * have a fallback for null.
     */
    public Token parent;

    public Value(Token parent) {
        this.parent = parent;
    }

    // Decodes an encrypted string stored as pairs of ints
    public static String decrypt(int[] iArr, int i) {
        // WordMixer.reserved1, reserved2 and reserved3 are shared statics that serve as loop index
        // and block halves, so the entire loop runs under the lock.
        synchronized (WordMixer.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length << 1];
            int[] reverseWords = keyWords.clone();
            WordMixer.reserved1 = 0;
            // reserved1 advances by 2 over pairs of ints, and each step reads iArr[reserved1 + 1],
            // so the input is expected to have an even length.
            while (WordMixer.reserved1 < iArr.length) {
                // Each int is split into its high and low 16-bit chars, which are then recombined
                // into the two 32-bit halves of a block.
                cArr[0] = (char) (iArr[WordMixer.reserved1] >> 16);
                cArr[1] = (char) iArr[WordMixer.reserved1];
                cArr[2] = (char) (iArr[WordMixer.reserved1 + 1] >> 16);
                cArr[3] = (char) iArr[WordMixer.reserved1 + 1];
                WordMixer.reserved3 = (cArr[0] << 16) + cArr[1];
                WordMixer.reserved2 = (cArr[2] << 16) + cArr[3];
                WordMixer.reverseArray(reverseWords);
                // There are sixteen rounds; each one XORs one key word into the left half, mixes
                // the left half through WordMixer.mixWord into the right half, and swaps the
                // halves.
                for (int i2 = 0; i2 < 16; i2++) {
                    WordMixer.reserved3 ^= reverseWords[i2];
                    WordMixer.reserved2 = WordMixer.mixWord(WordMixer.reserved3) ^ WordMixer.reserved2;
                    int swap = WordMixer.reserved3;
                    WordMixer.reserved3 = WordMixer.reserved2;
                    WordMixer.reserved2 = swap;
                }
                // Undoes the last round's swap, then XORs key words 16 and 17 into the halves
                // before splitting them back into four chars.
                int swap = WordMixer.reserved3;
                WordMixer.reserved3 = WordMixer.reserved2;
                WordMixer.reserved2 = swap;
                WordMixer.reserved2 = swap ^ reverseWords[16];
                WordMixer.reserved3 ^= reverseWords[17];
                cArr[0] = (char) (WordMixer.reserved3 >>> 16);
                cArr[1] = (char) WordMixer.reserved3;
                cArr[2] = (char) (WordMixer.reserved2 >>> 16);
                cArr[3] = (char) WordMixer.reserved2;
                WordMixer.reverseArray(reverseWords);
                // Each pair of ints yields four chars at index 2 × reserved1; for example, the
                // pair at index 2 fills chars 4 to 7.
                int offset = WordMixer.reserved1 << 1;
                cArr2[offset] = cArr[0];
                cArr2[offset + 1] = cArr[1];
                cArr2[offset + 2] = cArr[2];
                cArr2[offset + 3] = cArr[3];
                WordMixer.reserved1 += 2;
            }
            // Only the first i decoded chars are kept, so i must not exceed twice the input
            // length.
            return new String(cArr2, 0, i);
        }
    }

    /**
     * Joins the objects into one string. A String element is wrapped in decoded text on both
     * sides, and any other element is appended through its toString.
     */
    public static String buildMessage(Object[] objArr) {
        StringBuilder message = new StringBuilder();
        int length = objArr.length;
        int i = 0;
        boolean flag = true;
        while (true) {
            int i2 = 8;
            // The loop ends once i reaches the array length, so an empty array returns an empty
            // string.
            if (i < length) {
                i2 = 9;
            }
            if (i2 == 8) {
                return message.toString();
            }
            int i3 = stepCounter + 35;
            stepCursor = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            Object obj = objArr[i];
            // flag is true only for the first element, so the separator goes before each later
            // element.
            if (!flag) {
                message.append(decrypt(new int[]{}, TextUtils.indexOf("", "") + 2).intern());
            }
            if (obj instanceof String) {
                int i5 = stepCounter + 101;
                stepCursor = i5 % 128;
                message.append(decrypt(new int[]{},
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1).intern());
                message.append(obj);
                message.append(decrypt(new int[]{852117057, -1785976469},
                        Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)).intern());
            } else {
                message.append(obj);
            }
            i++;
            int i7 = stepCursor + 117;
            stepCounter = i7 % 128;
            flag = false;
        }
    }

    /**
     * Follows chains of values; for example, if A evaluates to a holder of node B and B evaluates
     * to a holder of 5, the result is the holder of 5. Every step uses the same frame and
     * arguments.
     */
    public final ValueHolder resolve(BridgeFrame bridgeFrame, Arguments arguments) {
        Value value = this;
        while (true) {
            ValueHolder evaluate = value.evaluate(bridgeFrame, arguments);
            // A null result ends the chain and is passed straight back to the caller.
            if (evaluate == null) {
                return evaluate;
            }
            int i = stepCounter + 29;
            stepCursor = i % 128;
            if (i % 2 == 0) {
                evaluate.getValue();
                throw null;
            }
            if (!(evaluate.getValue() instanceof Value)) {
                return evaluate;
            }
            int i3 = stepCursor + 51;
            stepCounter = i3 % 128;
            value = (Value) evaluate.getValue();
            if (i3 % 2 != 0) {
                throw null;
            }
        }
    }

    public abstract ValueHolder evaluate(BridgeFrame bridgeFrame, Arguments arguments);

    /**
     * Returns decoded prefix text followed by the parent Token's string form, for use in error
     * messages.
     */
    public final String describe() {
        int i = stepCounter + 113;
        stepCursor = i % 128;
        if (this.parent != null) {
            String s = new StringBuilder()
                    .append(decrypt(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 11).intern())
                    .append(this.parent).toString();
            int i2 = stepCounter + 103;
            stepCursor = i2 % 128;
            if (i2 % 2 != 0) {
                return s;
            }
            throw null;
        }
        // With no parent Token there is no location to report, so the text is empty.
        return "";
    }

    /**
     * Returns the parent Token's getValue result, or -1 when there is no parent Token.
     */
    public final int getDepth() {
        int i = stepCursor;
        int i2 = (i + 65) % 128;
        stepCounter = i2;
        Token token = this.parent;
        if (token == null) {
            i2 += 105;
            stepCursor = i2 % 128;
            if (i2 % 2 != 0) {
                return -1;
            }
            throw null;
        }
        i += 111;
        stepCounter = i % 128;
        return token.getValue();
    }
}
