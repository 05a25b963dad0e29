/*
 * Repeats the inner filter while the predicate resolves truthy, working in the caller's frame, and
 * ends early on control flags in the inner result. equals and hashCode treat a null field as equal
 * only to null. toString wraps the predicate and inner text in pieces decoded by unscrambleString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

/**
 * For while loops.
 */
public final class GuardedFilter extends Filter {

    public Value predicate;
    public Filter inner;

    public GuardedFilter(Value predicate, Filter inner) {
        this.predicate = predicate;
        this.inner = inner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GuardedFilter that = (GuardedFilter) o;

        if (predicate != null ? !predicate.equals(that.predicate) : that.predicate != null) return false;
        return inner != null ? inner.equals(that.inner) : that.inner == null;
    }

    @Override
    public final int hashCode() {
        int result = predicate != null ? predicate.hashCode() : 0;
        result = 31 * result + (inner != null ? inner.hashCode() : 0);
        return result;
    }

    /**
     * While filters look like:
     * while (predicate()) { filter.evaluate() }
     */
    @Override
    public final ValueHolder evaluate(BridgeFrame f, Arguments args) {
        // The predicate is resolved again before every pass, in frame f itself, with no new frame.
        while (predicate.resolve(f, args).isTruthy()) {
            ValueHolder result = inner.evaluate(f, args);

            // Flag B leaves the loop and yields a null holder, and flag A returns the inner result
            // to the caller. A result carrying only flag C lets the loop go on.
            if (result.isFlagB()) break;
            if (result.isFlagA()) return result;
        }

        return new ValueHolder(null);
    }

    /**
     * @param value Encoded text.
     * @param length Resulting text length.
     * @return Decoded text.
     */
    public static String unscrambleString(String value, int length) {
        int DELTA__ = 0x9E37;
        char[] text = value.toCharArray();
        synchronized(DecodeKeys.lock) {
            char text_decoded[] = new char[text.length];
            // The index is a shared static of DecodeKeys, hence the lock. Input is read in pairs
            // of chars, so its length must be even. Each pair goes through 16 rounds that subtract
            // mixed values of the other char, while sum drops by DELTA__ each round. The result is
            // cut to length chars, which must not exceed the input length.
            for(DecodeKeys.index = 0; DecodeKeys.index < text.length; DecodeKeys.index+=2) {
                char v[] = new char[2];
                v[0] = text[DecodeKeys.index];
                v[1] = text[DecodeKeys.index + 1];
                int sum = 0xE370;
                for( int i=0; i<16; i++) {
                    v[1] -= (v[0] << 4) + 0x0000BB7C ^ v[0] + sum ^ (v[0] >>> 5) + 0x00009C66;
                    v[0] -= (v[1] << 4) + 0x00002D2F ^ v[1] + sum ^ (v[1] >>> 5) + 0x0000A55F;
                    sum -= DELTA__;
                }
                text_decoded[DecodeKeys.index] = v[0];
                text_decoded[DecodeKeys.index + 1] = v[1];
            }
            return new String(text_decoded, 0, length);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(unscrambleString("\u3cd1\ub9a5\uf240\u9134\u8e51\u669c\uc31e\u7047", Color.alpha(0) + 7).intern());

        sb.append(predicate);
        sb.append(unscrambleString("\u246f\u0986",
                2 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
        sb.append(inner);
        return sb.toString();
    }
}
