package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Filter which unwraps wrapped value
 */
public class WrappedItem extends Filter {

    // Wrapped item to unwrap/resolve during instructions execution
    public Value item;

    // Constructor for instruction to unwrap needed afterwards
    public WrappedItem(Value item) {
        this.item = item;
    }

    /**
     * Resolves the wrapped item.
     *
     * @param frame with data which was saved during instructions execution chain
     * @param args  A list of arguments
     * @return The resolved value, or an empty holder when there is no item
     */
    @Override
    public ValueHolder evaluate(final BridgeFrame frame, final Arguments args) {
        int i = sIndex + 41;
        sCounter = i % 128;
        if ((i % 2 != 0 ? (char) 7 : 'P') == 'P') {
            if (item != null) {
                ValueHolder holder = item.resolve(frame, args);
                int i2 = sCounter + 61;
                sIndex = i2 % 128;
                int i3 = i2 % 2;
                return holder;
            }
            return new ValueHolder(null);
        }
        throw null;
    }

    /**
     * Overridden from {@link Object#equals(Object)}.
     *
     * @param obj object to compare with
     * @return True if this is equal to other
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            int i = sCounter + 117;
            sIndex = i % 128;
            int i2 = i % 2;
            return true;
        }
        if (obj != null) {
            int i3 = sCounter + 17;
            sIndex = i3 % 128;
            int i4 = i3 % 2;
            if (getClass() == obj.getClass()) {
                WrappedItem that = (WrappedItem) obj;
                if (item != null) {
                    int i5 = sCounter + 15;
                    sIndex = i5 % 128;
                    if (i5 % 2 != 0) {
                        return item.equals(that.item);
                    }
                    item.equals(that.item);
                    throw null;
                }
                if (that.item == null) {
                    int i6 = sIndex + 103;
                    sCounter = i6 % 128;
                    int i7 = i6 % 2;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Overridden from {@link Object#hashCode()}.
     *
     * @return A hash code value for this object.
     */
    @Override
    public int hashCode() {
        int i = sIndex + 25;
        int i1 = i % 128;
        sCounter = i1;
        if (i % 2 != 0) {
            int i2 = 45 / 0;
            if (item == null) {
                return 0;
            }
        } else if (item == null) {
            return 0;
        }
        int i3 = i1 + 29;
        sIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return item.hashCode();
        }
        item.hashCode();
        throw null;
    }

    /**
     * Overridden from {@link Object#toString()}.
     *
     * @return A string representation of this instructions
     */
    @Override
    public String toString() {
        int i = sCounter + 7;
        sIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 92 / 0;
        }
        if (item != null) {
            return new StringBuilder().append(item)
                    .append(decodeChars((char) KeyEvent.keyCodeFromString(""), ViewConfiguration.getMinimumFlingVelocity() >> 16, Color.green(0) + 1).intern()).toString();
        }
        String str = decodeChars((char) (ExpandableListView.getPackedPositionChild(0L) + 1), Color.red(0), 1 - View.resolveSizeAndState(0, 0, 0)).intern();
        int c2 = sIndex + 5;
        sCounter = c2 % 128;
        if (c2 % 2 != 0) {
            int i3 = 62 / 0;
        }
        return str;
    }

    public static String decodeChars(char offset, int position, int length) {
        synchronized (DecodeState2.LOCK) {
            char[] out = new char[length];
            DecodeState2.index = 0;
            while (DecodeState2.index < length) {
                out[DecodeState2.index] = (char) (offset ^ (encodedChars[position + DecodeState2.index] ^ ((-4336262852201845467L) * DecodeState2.index)));
                DecodeState2.index++;
            }
            return new String(out);
        }
    }

    public static char[] encodedChars = {';'};
    public static int sIndex = 1;
    public static int sCounter;
}
