/*
 * Evaluates a fixed sequence of child filters, one after another, like a block of statements, and
 * stops early when a child's result carries a control flag. equals and hashCode compare the child
 * array element by element, in order. toString joins each child's own text between pieces decoded
 * by the static decodeString helper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

/**
 * Runs several filters in sequence inside a new frame.
 * e.g.: F1 -> F2 -> F3
 */
public final class CompositeFilter extends Filter {

    public Filter[] filters;

    public CompositeFilter(List<Filter> filters) {
        // The list is copied into a fresh array, so later changes to the list do not change this
        // filter. An empty list gives an empty array, and evaluate then returns a holder of null.
        this.filters = new Filter[filters.size()];
        filters.toArray(this.filters);
    }

    /**
     * @param flag whether the decoded text is reversed at the end.
     * @param n1   value added to every char before 122 is taken off.
     * @param n2   number of leading chars rotated to the end.
     * @param L    output string length.
     * @param s    encoded text.
     * @return decoded text.
     */
    public static String decodeString(boolean flag, int n1, int n2, int L, String s) {
        char[] number = s.toCharArray();
        // The loop index and the current char live in shared static fields of CharShifter, so the
        // whole decode holds its lock. Only the first L chars of s are read, so s must be at least
        // L long.
        synchronized (CharShifter.lock) {
            char[] buf = new char[L];
            for (CharShifter.index = 0; CharShifter.index < L; CharShifter.index++) {
                CharShifter.current = number[CharShifter.index];
                buf[CharShifter.index] = (char) (CharShifter.current + n1);
                // The net shift per char is n1 - 122, wrapping in 16 bits; for example, n1 = 125
                // turns 'a' (97) into 'd' (100).
                buf[CharShifter.index] -= 122;
            }
            if (n2 > 0) {
                CharShifter.rotation = n2;
                char[] tmp = new char[L];
                System.arraycopy(buf, 0, tmp, 0, L);
                // The rotation needs n2 <= L. With L = 5 and n2 = 2, abcde becomes cdeab: the
                // first two chars move to the end.
                System.arraycopy(tmp, 0, buf, L - CharShifter.rotation, CharShifter.rotation);
                System.arraycopy(tmp, CharShifter.rotation, buf, 0, L - CharShifter.rotation);
            }
            // Reversal runs after the rotation, so swapping the order of these two steps would
            // change the result.
            if (flag) {
                char[] reversed = new char[L];
                for (CharShifter.index = 0; CharShifter.index < L; CharShifter.index++) {
                    reversed[CharShifter.index] = buf[L - CharShifter.index - 1];
                }
                buf = reversed;
            }
            return new String(buf);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CompositeFilter that = (CompositeFilter) o;
        return Arrays.equals(filters, that.filters);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(filters);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString(true, 188 - Gravity.getAbsoluteGravity(0, 0), -TextUtils.indexOf("", '0', 0),
                1 - TextUtils.indexOf("", '0', 0), "9\uffc8").intern());
        // A separator goes before and another after each child's own toString, all between an
        // opening piece and a closing piece.
        for (Filter f : filters) {
            sb.append(decodeString(false, TextUtils.lastIndexOf("", '0', 0, 0) + 155,
                    Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 2,
                    Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 5,
                    "\0\0\0\0").intern());
            sb.append(f.toString());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            sb.append(decodeString(true, 132 - View.MeasureSpec.getSize(0),
                    scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1,
                    Color.rgb(0, 0, 0) + 16777217, "\0").intern());
        }
        float complexToFloat = TypedValue.complexToFloat(0);
        sb.append(decodeString(true, 247 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1,
                1 - (ViewConfiguration.getEdgeSlop() >> 16), "\0").intern());
        return sb.toString();
    }

    @Override
    public final ValueHolder evaluate(BridgeFrame f, Arguments args) {
        ValueHolder result = new ValueHolder(null);
        // Every child gets this same new frame built from f, not f itself.
        BridgeFrame frame = new BridgeFrame(f);

        for (Filter filter : this.filters) {
            result = filter.evaluate(frame, args);
            // Stop at the first result that carries any of the control flags
            if (result.isFlagA())
                return result;
            if (result.isFlagB())
                return result;
            if (result.isFlagC())
                return result;
        }

        // When no flag is set, the last child's result is returned, or the initial null holder
        // when there are no children.
        return result;
    }
}
