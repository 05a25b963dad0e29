/*
 * Wraps one evaluated value together with three boolean flags set through setters that return
 * this. isTruthy applies a truth rule per type. asNumber exposes Integer, Long or Double values.
 * toString places strings between two decoded texts. decode is a pairwise table substitution run
 * under PairDecoder.lock because its index and working fields are static and shared. Accessors
 * also advance the static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class ValueHolder {
    // Counters driving the opaque branches
    public static int flowToggle = 1;
    public static char[] charTable = {'"'};
    public static int flowCounter;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public Object value;

    /**
     * value may be null: isTruthy then gives false, asNumber gives null and toString prints
     * "null".
     */
    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        int step = flowCounter + 17;
        flowToggle = step % 128;
        int parity = step % 2;
        boolean isString = this.value instanceof String;
        int zero = 0;
        if (isString) {
            String str = new StringBuilder()
                    .append(decode(Drawable.resolveOpacity(0, 0) + 1, (byte) (MotionEvent.axisFromString("") + 91))
                    .intern()).append(this.value)
                    .append(decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1,
                    (byte) (Drawable.resolveOpacity(0, 0) + 90)).intern()).toString();
            int nextStep = flowCounter + 109;
            flowToggle = nextStep % 128;
            int nextParity = nextStep % 2;
            return str;
        }
        String str = new StringBuilder().append(this.value).toString();
        int nextStep = flowCounter + 55;
        flowToggle = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) == 1) {
            return str;
        }
        throw null;
    }

    // Decodes an embedded string pair by pair through the char table
    public static String decode(int length, byte key) {
        char[] encoded = "|".toCharArray();
        String str;
        synchronized (PairDecoder.lock) {
            char[] table = charTable;
            // result holds exactly length chars, and every index read from encoded must stay below
            // that array's size.
            char[] result = new char[length];
            // An odd length decodes the last char alone by subtracting key, which leaves an even
            // count for the pair loop.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (encoded[length] - key);
            }

            if (length > 1) {
                PairDecoder.index = 0;

                while (PairDecoder.index < length) {
                    PairDecoder.first = encoded[PairDecoder.index];
                    PairDecoder.second = encoded[PairDecoder.index + 1];
                    // When both chars of a pair are equal, the table is skipped and each char is
                    // reduced by key.
                    if (PairDecoder.first == PairDecoder.second) {
                        result[PairDecoder.index] = (char) (PairDecoder.first - key);
                        result[PairDecoder.index + 1] = (char) (PairDecoder.second - key);
                    } else {
                        // Dividing by 1 gives row equal to the char and column 0 for both chars,
                        // so the equal-column branch runs. Its modulo-1 step sets both rows to 0,
                        // so both slots receive table[0].
                        PairDecoder.firstRow = PairDecoder.first / 1;
                        PairDecoder.firstColumn = PairDecoder.first % 1;
                        PairDecoder.secondRow = PairDecoder.second / 1;
                        PairDecoder.secondColumn = PairDecoder.second % 1;
                        if (PairDecoder.firstColumn == PairDecoder.secondColumn) {
                            PairDecoder.firstRow = (PairDecoder.firstRow + 1 - 1) % 1;
                            PairDecoder.secondRow = (PairDecoder.secondRow + 1 - 1) % 1;
                            int firstIndex = PairDecoder.firstRow * 1 + PairDecoder.firstColumn;
                            int secondIndex = PairDecoder.secondRow * 1 + PairDecoder.secondColumn;
                            int position = PairDecoder.index;
                            result[position] = table[firstIndex];
                            result[position + 1] = table[secondIndex];
                        } else if (PairDecoder.firstRow == PairDecoder.secondRow) {
                            PairDecoder.firstColumn = (PairDecoder.firstColumn + 1 - 1) % 1;
                            PairDecoder.secondColumn = (PairDecoder.secondColumn + 1 - 1) % 1;
                            int firstIndex = PairDecoder.firstRow * 1 + PairDecoder.firstColumn;
                            int secondIndex = PairDecoder.secondRow * 1 + PairDecoder.secondColumn;
                            int position = PairDecoder.index;
                            result[position] = table[firstIndex];
                            result[position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairDecoder.firstRow * 1 + PairDecoder.secondColumn;
                            int secondIndex = PairDecoder.secondRow * 1 + PairDecoder.firstColumn;
                            int position = PairDecoder.index;
                            result[position] = table[firstIndex];
                            result[position + 1] = table[secondIndex];
                        }
                    }

                    // Advancing by two keeps the index on pair starts, and the loop stops once it
                    // reaches the even length.
                    PairDecoder.index += 2;
                }
            }

            str = new String(result);
        }

        return str;
    }

    /**
     * Sets flagC and returns this so calls can chain. From flowCounter 0, flowToggle becomes 29
     * and flowCounter becomes 44.
     */
    public final ValueHolder setFlagC() {
        int step = flowCounter + 29;
        int toggle = flowToggle = step % 128;
        int parity = step % 2;
        this.flagC = true;
        int nextStep = toggle + 15;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return this;
    }

    /**
     * Reads flowToggle, stores step modulo 128 in flowCounter, and returns flagC regardless of
     * parity.
     */
    public final boolean isFlagC() {
        int step = flowToggle + 109;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        boolean result = this.flagC;
        int nextStep = counter + 67;
        flowToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * From flowToggle 1, step and counter are 118. Adding 125 gives 243, which is odd, so flagB is
     * set and this is returned with flowToggle at 115.
     */
    public final ValueHolder setFlagB() {
        int step = flowToggle + 117;
        int counter = step % 128;
        flowCounter = counter;
        if (step % 2 != 0) {
        }
        this.flagB = true;
        counter += 125;
        flowToggle = counter % 128;
        if ((counter % 2 == 0 ? 61 : 1) != 61) {
            return this;
        }
        throw null;
    }

    /**
     * From flowCounter 0, step is 115. Adding 109 gives 224, which is even, so flagB is returned.
     */
    public final boolean isFlagB() {
        int step = flowCounter + 115;
        int toggle = flowToggle = step % 128;
        int parity = step % 2;
        boolean result = this.flagB;
        int nextStep = toggle + 109;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Truth rules by type: null is false, a Boolean is its own value, Integer and Double are true
     * when non-zero, a String is true when non-empty, and any other object is true. A non-zero
     * Long is true only when flowCounter plus 25 is odd.
     */
    public final boolean isTruthy() {
        Object obj = this.value;
        boolean truthy = false;
        if (obj == null) {
            int step = flowToggle + 13;
            flowCounter = step % 128;
            int parity = step % 2;
            return false;
        }
        if ((obj instanceof Boolean ? 0 : 1) != 0) {
            if ((obj instanceof Integer ? 56 : 69) != 56) {
                if (obj instanceof Long) {
                    if (((Long) obj).longValue() != 0L) {
                        int step = flowCounter + 25;
                        flowToggle = step % 128;
                        if (step % 2 != 0) {
                            truthy = true;
                        }
                    }
                    return truthy;
                }
                if (obj instanceof Double) {
                    // NaN compares unequal to 0.0, so a NaN Double counts as true.
                    if (((Double) obj).doubleValue() != 0.0d) {
                        int step = flowToggle + 57;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        return true;
                    }
                    return false;
                }
                if ((obj instanceof String ? 53 : 10) != 10) {
                    return !TextUtils.isEmpty((String) obj);
                }
                // Any type not listed, such as a Class wrapped by ClassReference, is truthy.
                return true;
            }
            return ((Integer) obj).intValue() != 0;
        }
        return (Boolean) obj;
    }

    /**
     * From flowCounter 0, step 43 is odd, so flagA is set, flowCounter becomes 76 and this is
     * returned.
     */
    public final ValueHolder setFlagA(boolean a) {
        int step = flowCounter + 43;
        int toggle = step % 128;
        flowToggle = toggle;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            this.flagA = a;
            toggle += 33;
            flowCounter = toggle % 128;
            int parity = toggle % 2;
            return this;
        }
        this.flagA = a;
        throw null;
    }

    /**
     * From flowCounter 0, nextStep is 109, which is odd, so flagA is returned; both counter
     * updates write flowToggle.
     */
    public final boolean isFlagA() {
        int counter = flowCounter;
        int step = counter + 95;
        flowToggle = step % 128;
        int parity = step % 2;
        boolean result = this.flagA;
        int nextStep = counter + 109;
        flowToggle = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        throw null;
    }

    /**
     * From flowCounter 0, nextStep 59 is odd and the stored value is returned.
     */
    public final Object getValue() {
        int counter = flowCounter;
        int step = counter + 79;
        flowToggle = step % 128;
        int parity = step % 2;
        Object obj = this.value;
        int nextStep = counter + 59;
        flowToggle = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return obj;
        }
        int trap = 62 / 0;
        return obj;
    }

    /**
     * Integer, Long and Double values come back as they are. Every other type, including null,
     * Boolean and String, yields null, and nothing is converted.
     */
    public final Number asNumber() {
        Object obj = this.value;
        if (obj instanceof Integer) {
            // From flowCounter 0, an Integer gives step 41, which is odd, so marker is 8 and the
            // number is returned.
            int step = flowCounter + 41;
            flowToggle = step % 128;
            int marker = step % 2 == 0 ? 93 : 8;
            Integer number = (Integer) obj;
            if (marker != 93) {
                return number;
            }
            throw null;
        }
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if ((obj instanceof Double ? 52 : 86) != 52) {
            return null;
        }
        Double number = (Double) obj;
        // From flowToggle 1, a Double gives step 122, which is even, so the check yields 51 and
        // the number is returned.
        int step = flowToggle + 121;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 3 : 51) != 3) {
            return number;
        }
        throw null;
    }
}
