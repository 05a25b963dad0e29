/*
 * Looks up a variable by name. Evaluation asks the frame first and, if that lookup throws, falls
 * back to a BridgeHandler registered under the same name in the arguments. If neither yields a
 * value, a decoded message with this node's text and describe() is logged and a null holder is
 * returned. Names are interned when the node is built, and equality, hashing and toString all
 * depend only on the name. Methods step the shared static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.view.ViewConfiguration;

public final class NameExpr extends Value {

    /**
     * Static counter shared by every instance; it is set from lastSequence plus a fixed step,
     * modulo 128.
     */
    public static int sequence;
    public String name;

    public static int lastSequence = 1;

    public NameExpr(String name, Token startToken) {
        super(startToken);
        // Interning lets equal names share one String instance.
        this.name = StringInterner.intern(name);
    }

    @Override
    public final boolean equals(Object o) {
        int p1 = NameExpr.sequence;
        int p2 = p1 + 63;

        NameExpr.lastSequence = p2 % 128;

        int parity = p2 % 2;
        int notNull = 1;

        // An identity match returns true right away.
        if ((this == o ? 0 : 1) != 1) {
            return true;
        }
        if ((o == null ? 0 : notNull) != 0) {
            Class clazz = o.getClass();
            // Only exact NameExpr instances can match, and they are compared by name text.
            if ((NameExpr.class != clazz ? 69 : 65) != 69) {
                NameExpr that = (NameExpr) o;
                boolean equal = name.equals(that.name);
                int after = lastSequence + 23;
                sequence = after % 128;
                if (after % 2 == 0) {
                    return equal;
                }
                throw null;
            }
        }
        return false;
    }

    public final String getName() {
        int current = sequence;
        int next = current + 111;
        lastSequence = next % 128;
        if ((next % 2 == 0 ? 33 : 38) != 33) {
            String value = name;
            current += 15;
            lastSequence = current % 128;
            int parity = current % 2;
            return value;
        }
        throw null;
    }

    @Override
    public final ValueHolder evaluate(BridgeFrame frame, Arguments arguments) {
        ValueHolder valueHolder;
        try {
            // Any exception from frame.lookup counts as a miss and triggers the arguments
            // fallback; a null result from the lookup is returned as it is.
            valueHolder = new ValueHolder(frame.lookup(getName()));
            return valueHolder;
        } catch (Exception e) {
            // A handler registered under this name becomes the value of the expression.
            BridgeHandler bridgeHandler = arguments.get(getName());
            if (bridgeHandler != null) {
                valueHolder = new ValueHolder(bridgeHandler);
                int next = sequence + 71;
                lastSequence = next % 128;
                if ((next % 2 == 0 ? 58 : 21) == 21) {
                    return valueHolder;
                }
                throw null;
            }
            String tag = arguments.getName();
            StringBuilder stringBuilder = new StringBuilder();

            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Maps the action-key timeout to its sign (-1, 0 or 1) and subtracts 1 to get the key
            // shift.
            int keyShift = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1;
            char c = (char) (25961 - ImageFormat.getBitsPerPixel(0));
            char[] data = "".toCharArray();
            char[] keyA = "".toCharArray();
            char[] keyB = "".toCharArray();
            String message;
            // Decodes the log message with the shared cipher state
            synchronized (CipherState.lock) {
                // Uses the same keystream as IndexExpr.decryptKey but with 53635 in the final XOR;
                // the position is shared in CipherState, which is why the lock is needed.
                char[] keyA2 = keyA.clone();
                char[] keyB2 = keyB.clone();
                keyA2[0] = (char) (c ^ keyA2[0]);
                keyB2[2] += (char) keyShift;
                int length = data.length;
                char[] decoded = new char[length];
                CipherState.position = 0;
                while (CipherState.position < length) {
                    int position = CipherState.position;
                    int keyIndex = (position + 2) % 4;
                    int nextIndex = (position + 3) % 4;
                    char nextChar = CipherState.lastChar = (char) ((keyA2[position % 4] * 32718 + keyB2[keyIndex]) % 65535);
                    keyB2[nextIndex] = (char) ((keyA2[nextIndex] * 32718 + keyB2[keyIndex]) / 65535);
                    keyA2[nextIndex] = nextChar;
                    int current = CipherState.position;
                    decoded[current] = (char) (int) (0 ^ (data[current] ^ keyA2[nextIndex] ^ 0L) ^ 53635);
                    CipherState.position = current + 1;
                }
                message = new String(decoded);
            }
            // The caught exception is attached to the log entry, and the name evaluates to null.
            Logger2.logError(tag, stringBuilder.append(message.intern()).append(this).append(describe()).toString(), e);
            return new ValueHolder(null);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the name's hash, or 0 for a null name.
        int current = sequence;
        int next = current + 57;
        lastSequence = next % 128;
        if (next % 2 == 0) {
            String value = name;
            int unused = 81 / 0;
            if ((value != null ? 75 : 10) != 75) {
                return 0;
            }
        } else if ((name != null ? 29 : 14) == 14) {
            return 0;
        }
        current += 45;
        lastSequence = current % 128;
        int parity = current % 2;
        String value = name;
        if (parity != 0) {
            return value.hashCode();
        }
        value.hashCode();
        throw null;
    }

    @Override
    public final String toString() {
        // The text form is the bare name.
        int next = lastSequence + 5;
        sequence = next % 128;
        if ((next % 2 != 0 ? 93 : 78) != 93) {
            String value = getName();
            int after = lastSequence + 103;
            sequence = after % 128;
            int parity = after % 2;
            return value;
        }
        getName();
        throw null;
    }
}
