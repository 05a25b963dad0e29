package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A filter chain with a sequence of {@link Value} items.
 * {@link #evaluate(BridgeFrame, Arguments)} evaluates the items in order.
 */
public final class ChainProcessor extends Filter {
    // A sequence of {@link Value} items to evaluate
    public List<Value> items;

    // Constructor for building the filter chain
    public ChainProcessor(List<Value> items) {
        this.items = items;
    }

    /**
     * Overridden from {@link Object#toString()}.
     * @return A string representation of this instructions
     */
    @Override
    public final String toString() {
        int i = nextSlot + 85;
        lastSlot = i % 128;
        if (i % 2 == 0) {
            if (items != null) {
                String obj = new StringBuilder()
                        .append(decodeString("", Color.blue(0)).intern())
                        .append(TextUtils.join(decodeString("", ViewConfiguration.getPressedStateDuration() >> 16).intern(), items))
                        .append(decodeString("", TextUtils.getTrimmedLength("")).intern())
                        .toString();
                int i5 = lastSlot + 91;
                nextSlot = i5 % 128;
                if (i5 % 2 != 0) {
                    return obj;
                }
                throw null;
            }
            String obj = decodeString("", ViewConfiguration.getMaximumFlingVelocity() >> 16).intern();
            int i6 = nextSlot + 37;
            lastSlot = i6 % 128;
            return obj;
        }
        throw null;
    }

    /**
     * Evaluates every item in order. Before an item is evaluated, the name of its key,
     * if it has one, is pushed onto the frame.
     *
     * @param frame with data which was saved during instructions execution chain
     * @param args  A list of arguments
     * @return An empty value holder
     */
    @Override
    public final ValueHolder evaluate(final BridgeFrame frame, final Arguments args) {
        Iterator<Value> iterator = items.iterator();
        int i = nextSlot + 21;
        lastSlot = i % 128;
        int i2 = i % 2;
        while (iterator.hasNext()) {
            int i3 = nextSlot + 109;
            lastSlot = i3 % 128;
            Value value;
            if (i3 % 2 == 0) {
                value = iterator.next();
            } else {
                value = iterator.next();
                int i4 = 39 / 0;
            }
            NameExpr keyName = value instanceof NameExpr ? (NameExpr) value : (value instanceof StringValue ? ((StringValue) value).getKey() : null);
            if (keyName != null) {
                frame.push(Arrays.asList(keyName.getName()));
            }
            value.evaluate(frame, args);
        }
        return new ValueHolder(null);
    }

    public static String decodeString(String data, int key) {
        char[] chars = data.toCharArray();
        synchronized (CharCipher.LOCK) {
            char[] out = CharCipher.decrypt(-6490723720603590030L, chars, key);
            CharCipher.position = 4;
            while (CharCipher.position < out.length) {
                CharCipher.offset = CharCipher.position - 4;
                out[CharCipher.position] = (char) (out[CharCipher.position] ^ ((-6490723720603590030L) * CharCipher.offset) ^ out[CharCipher.position % 4]);
                CharCipher.position++;
            }
            return new String(out, 4, out.length - 4);
        }
    }

    public static int nextSlot = 1;
    public static int lastSlot;
}
