/*
 * Represents a member access: a target expression followed by a field name. Evaluation resolves
 * the target, then reads the named entry from an Arguments value or, for any other object, the
 * declared field through reflection; any failure yields a null holder. equals and hashCode depend
 * only on target and field name, so structurally identical accesses match, and toString joins the
 * target's text, a decoded separator and the field name. Every method also steps the two static
 * counters, which all instances share and which stay in 0–127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

public final class FieldAccessExpr extends Value {
    /**
     * Expression that produces the object whose field is read; evaluate and toString call methods
     * on it, so it must be non-null there.
     */
    public Value target;
    public String fieldName;
    /**
     * Character table that the decoding loop in toString indexes into.
     */
    public static char[] separator = (".".toCharArray());

    /**
     * Static counters shared by all instances: each method adds a fixed step to one of them and
     * stores the result modulo 128 in the other, e.g. 100 + 47 = 147, stored as 19.
     */
    public static int sequence = 1;
    public static int lastSequence;

    public FieldAccessExpr(Value target, String fieldName, Token startToken) {
        super(startToken);
        this.target = target;
        this.fieldName = fieldName;
    }

    @Override
    public final boolean equals(Object o) {
        // An identity match returns true before any field is compared.
        if ((this == o ? 34 : 22) != 34) {
            if ((o != null ? 36 : 24) == 36) {
                Class clazz = o.getClass();
                // Only the exact class matches, not a subclass, which keeps equality symmetric.
                if ((FieldAccessExpr.class != clazz ? 75 : 92) != 75) {
                    FieldAccessExpr that = (FieldAccessExpr) o;

                    // A null target equals only a null target; otherwise Value.equals decides.
                    if (target != null) {
                        int next = lastSequence + 123;
                        sequence = next % 128;
                        int parity = next % 2;
                        if (!target.equals(that.target)) {
                            return false;
                        }
                    } else if ((that.target != null ? 35 : 91) != 91) {
                        return false;
                    }

                    // Field names compare with String.equals; two null names are equal, while a
                    // null and a non-null name are not.
                    if ((fieldName != null ? 46 : 19) != 19) {
                        return fieldName.equals(that.fieldName);
                    }
                    if (that.fieldName == null) {
                        int next = sequence + 9;
                        lastSequence = next % 128;
                        int parity = next % 2;
                        return true;
                    }
                }
            }
            return false;
        }
        int next = sequence + 89;
        lastSequence = next % 128;
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // Standard 31-based combination: a target hash of 1 and a field hash of 2 give 1*31+2 =
        // 33, and a null part contributes 0.
        if ((target != null ? 1 : 0) != 0) {
            result = target.hashCode();
        } else {
            int next = lastSequence + 9;
            sequence = next % 128;
            int parity = next % 2;
            result = 0;
        }
        result = result * 31;
        int fieldHash = 0;
        if ((fieldName != null ? 1 : 0) != 0) {
            int next = lastSequence + 1;
            sequence = next % 128;
            int parity = next % 2;
            fieldHash = fieldName.hashCode();
        }
        result = result + fieldHash;

        int next = sequence + 113;
        lastSequence = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    public final String toString() {

        final StringBuilder result;

        (result = new StringBuilder()).append(target.toString());
        int length = -TextUtils.lastIndexOf("", '0');

        char[] data;
        byte magicNumber;
        {
            magicNumber = (byte) (View.getDefaultSize(0, 0) + 119);
            data = "".toCharArray();
        }

        String separatorText;
        int v1;
        int v2;
        // Decodes the separator text against the separator table
        synchronized (CipherState2.lock) {

            char[] table = separator;

            char[] chars = new char[length];

            // An odd count is handled first: the last char is shifted down by magicNumber alone
            // and is left out of the pair loop.
            if (length % 2 != 0) {
                length--;
                chars[length] = (char) (data[length] - magicNumber);
            }

            if (length > 1) {
                CipherState2.position = 0;
                while (CipherState2.position < length) {
                    CipherState2.valueA = data[CipherState2.position];
                    CipherState2.valueB = data[CipherState2.position + 1];

                    // Equal pairs are only shifted by magicNumber. Unequal pairs go through the
                    // table, and because any int divided by 1 is itself and any int modulo 1 is 0,
                    // the remainders always match, the first branch runs, and v1 and v2 both come
                    // out 0.
                    if (CipherState2.valueA == CipherState2.valueB) {
                        chars[CipherState2.position] = (char) (CipherState2.valueA - magicNumber);
                        chars[CipherState2.position + 1] = (char) (CipherState2.valueB - magicNumber);
                    } else {
                        CipherState2.quotientA = CipherState2.valueA / 1;
                        CipherState2.remainderA = CipherState2.valueA % 1;
                        CipherState2.quotientB = CipherState2.valueB / 1;
                        CipherState2.remainderB = CipherState2.valueB % 1;

                        if (CipherState2.remainderA == CipherState2.remainderB) {
                            CipherState2.quotientA = (CipherState2.quotientA + 1 - 1) % 1;
                            CipherState2.quotientB = (CipherState2.quotientB + 1 - 1) % 1;
                            v1 = CipherState2.quotientA * 1 + CipherState2.remainderA;
                            v2 = CipherState2.quotientB * 1 + CipherState2.remainderB;
                            chars[CipherState2.position] = table[v1];
                            chars[CipherState2.position + 1] = table[v2];
                        } else if (CipherState2.quotientA == CipherState2.quotientB) {
                            CipherState2.remainderA = (CipherState2.remainderA + 1 - 1) % 1;
                            CipherState2.remainderB = (CipherState2.remainderB + 1 - 1) % 1;
                            v1 = CipherState2.quotientA * 1 + CipherState2.remainderA;
                            v2 = CipherState2.quotientB * 1 + CipherState2.remainderB;
                            chars[CipherState2.position] = table[v1];
                            chars[CipherState2.position + 1] = table[v2];
                        } else {
                            v1 = CipherState2.quotientA * 1 + CipherState2.remainderB;
                            v2 = CipherState2.quotientB * 1 + CipherState2.remainderA;
                            chars[CipherState2.position] = table[v1];
                            chars[CipherState2.position + 1] = table[v2];
                        }
                    }
                    // Advances one pair per iteration.
                    CipherState2.position = CipherState2.position + 1 + 1;
                }
            }
            separatorText = new String(chars);
        }

        // The text takes the form target text, then separator, then field name.
        String text = result.append(separatorText.intern()).append(fieldName).toString();
        int next = lastSequence + 47;
        sequence = next % 128;
        if ((next % 2 == 0 ? 35 : 45) != 45) {
            int unused = 64 / 0;
            return text;
        }
        return text;
    }

    @Override
    public final ValueHolder evaluate(BridgeFrame frame, Arguments arguments) {
        int next = lastSequence + 101;
        sequence = next % 128;
        int parity = next % 2;
        ValueHolder targetHolder = target.resolve(frame, arguments);
        Object targetValue = targetHolder.getValue();

        // An Arguments target is read by name rather than through reflection, so script arguments
        // can be reached like fields.
        if (targetValue instanceof Arguments) {
            Object argumentValue = ((Arguments) targetValue).get(fieldName);
            return new ValueHolder(argumentValue);
        }
        ValueHolder valueHolder;
        try {
            // getDeclaredField sees only fields declared on the runtime class itself, not
            // inherited ones, and get throws on fields it cannot access. Those failures, and a
            // null target value, all land in the catch and produce a null holder.
            Object fieldValue = targetValue.getClass().getDeclaredField(fieldName).get(targetValue);
            valueHolder = new ValueHolder(fieldValue);
        } catch (Exception e) {
            return new ValueHolder(null);
        }
        int after = sequence + 87;
        lastSequence = after % 128;
        int afterParity = after % 2;
        return valueHolder;
    }
}
