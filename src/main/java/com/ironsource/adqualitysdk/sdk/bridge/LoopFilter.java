/*
 * Runs a counted loop: init is resolved once, then while condition resolves truthy the body filter
 * evaluates and step is resolved, all in the caller's frame. init and step may be null;
 * runIfPresent skips them when they are. toString decodes its fixed text pieces with
 * decryptBlocks, a block routine that keeps its working state in WordMixer statics under that
 * class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

/**
 * For filters.
 */
public final class LoopFilter extends Filter {

    public Value init;
    public Value condition;
    public Value step;
    /**
     * fallback is the loop body, evaluated on each pass.
     */
    public Filter fallback;

    public LoopFilter(Value init, Value condition, Value step, Filter fallback) {
        this.init = init;
        this.condition = condition;
        this.step = step;
        this.fallback = fallback;
    }

    // Round keys used by decryptBlocks
    public static int[] blockKeys = new int[18];

    /**
     * @param input  encrypted data.
     * @param length output string length.
     * @return decrypted string.
     */
    public static String decryptBlocks(int[] input, int length) {
        int halfChunks = 2;
        int chunkSize = halfChunks * 2;
        // Each pair of ints is one 64-bit block split into four 16-bit chars. So the input length
        // must be even, and length must not exceed twice the input length.
        synchronized (WordMixer.lock) {

            int block[] = new int[chunkSize];
            char[] output = new char[input.length * halfChunks];
            // Keys are cloned so that reverseArray, which flips their order for each block and
            // flips it back afterwards, never alters blockKeys.
            int[] keys = blockKeys.clone(); // init
            for (WordMixer.reserved1 = 0; WordMixer.reserved1 < input.length; WordMixer.reserved1 += halfChunks) {
                block[0] = (char) (input[WordMixer.reserved1] >> 16);
                block[1] = (char) input[WordMixer.reserved1];
                block[2] = (char) (input[WordMixer.reserved1 + 1] >> 16);
                block[3] = (char) input[WordMixer.reserved1 + 1];
                WordMixer.reserved3 = ((block[0] << 16) + block[1]);
                WordMixer.reserved2 = ((block[2] << 16) + block[3]);
                WordMixer.reverseArray(keys);
                int swap;
                // Sixteen rounds: XOR the left word with the round key, XOR mixWord of the result
                // into the right word, then swap the halves.
                for (int i = 0; i < 32 / 2; i++) {
                    WordMixer.reserved3 = (WordMixer.reserved3 ^ keys[i]);
                    WordMixer.reserved2 = (WordMixer.mixWord(WordMixer.reserved3) ^ WordMixer.reserved2);
                    swap = WordMixer.reserved3;
                    WordMixer.reserved3 = WordMixer.reserved2;
                    WordMixer.reserved2 = swap;
                }
                // Undo the last swap, then XOR the two final keys, 16 and 17, into the halves.
                swap = WordMixer.reserved3;
                WordMixer.reserved3 = WordMixer.reserved2;
                WordMixer.reserved2 = swap;
                WordMixer.reserved2 = (WordMixer.reserved2 ^ keys[16]);
                WordMixer.reserved3 = (WordMixer.reserved3 ^ keys[17]);
                block[0] = (char) (WordMixer.reserved3 >>> 16);
                block[1] = (char) WordMixer.reserved3;
                block[2] = (char) (WordMixer.reserved2 >>> 16);
                block[3] = (char) WordMixer.reserved2;
                WordMixer.reverseArray(keys); // inverse
                // reserved1 advances by two ints per block, so each block's four chars start at
                // reserved1 * 2 in the output.
                output[(WordMixer.reserved1 << 1)] = (char) block[0];
                output[(WordMixer.reserved1 << 1) + 1] = (char) block[1];
                output[(WordMixer.reserved1 << 1) + 2] = (char) block[2];
                output[(WordMixer.reserved1 << 1) + 3] = (char) block[3];
            }
            return new String(output, 0, length);
        }
    }

    public static ValueHolder runIfPresent(Value expr, BridgeFrame f, Arguments args) {
        // A missing optional part yields a holder of null instead of being resolved.
        return expr != null ? expr.resolve(f, args) : new ValueHolder(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoopFilter that = (LoopFilter) o;

        if (init != null ? !init.equals(that.init) : that.init != null) return false;
        if (condition != null ? !condition.equals(that.condition) : that.condition != null) return false;
        if (step != null ? !step.equals(that.step) : that.step != null) return false;
        return fallback != null ? fallback.equals(that.fallback) : that.fallback == null;
    }

    @Override
    public final int hashCode() {
        int result = init != null ? init.hashCode() : 0;
        result = 31 * result + (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (step != null ? step.hashCode() : 0);
        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decryptBlocks(new int[] {-314339005, 1028538581, -1275436480, -1743129246},
                5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());

        // A null init or step prints nothing, while condition and fallback are appended as they
        // are.
        if (init != null)
            sb.append(init);
        sb.append(decryptBlocks(new int[] {13117581, 176066218},
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2).intern());
        sb.append(condition);
        sb.append(decryptBlocks(new int[] {13117581, 176066218}, 2 - Drawable.resolveOpacity(0, 0)).intern());
        if (step != null)
            sb.append(step);
        sb.append(decryptBlocks(new int[] {580041893, 524321270}, TextUtils.indexOf("", "", 0, 0) + 2).intern());
        sb.append(fallback);

        return sb.toString();
    }

    @Override
    public final ValueHolder evaluate(BridgeFrame f, Arguments args) {
        ValueHolder inner;

        // init runs once, before the first condition check, and its result is dropped.
        runIfPresent(init, f, args);

        while (condition.resolve(f, args).isTruthy()) {
            inner = fallback.evaluate(f, args);

            // Flag B ends the loop without running step, and flag A returns the body's result at
            // once. Otherwise step runs before the next condition check.
            if (inner.isFlagB()) break;
            if (inner.isFlagA()) return inner;

            runIfPresent(step, f, args);
        }

        // A normal exit and a break both give a null holder.
        return new ValueHolder(null);
    }
}
