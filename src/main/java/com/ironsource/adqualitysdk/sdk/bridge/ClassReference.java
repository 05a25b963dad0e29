/*
 * A Value node that names a class. evaluate decodes a suffix, strips it from the stored name with
 * StringUtils2.removeSuffix, and looks up the remainder through the bridge taken from the
 * Arguments. The found class is wrapped in a ValueHolder. The name is interned through
 * StringInterner at construction, and equals and hashCode depend only on that name. Each method
 * also advances the static counter pair modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class ClassReference extends Value {
    // Counters driving the opaque branches
    public static int flowCounter;
    public static char[] charTable = {};
    public static int flowToggle = 1;
    public String name;

    /**
     * The token goes to the Value superclass, and the name is interned so equal names share one
     * instance.
     */
    public ClassReference(String name, Token token) {
        super(token);
        this.name = StringInterner.intern(name);
    }

    @Override
    public final ValueHolder evaluate(BridgeFrame frame, Arguments arguments) {
        try {
            BridgeBase bridge = arguments.getBridge();
            String str = this.name;
            // The offset is 127 plus a platform value shifted right by 16 bits. It feeds the same
            // reversed table walk that AdInfo2.decode uses.
            int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
            byte[] bytes = "".getBytes("ISO-8859-1");
            String decoded;
            // Decodes the embedded suffix by reading the bytes backwards through the char table
            synchronized (CharPool.lock) {
                char[] table = charTable;
                char[] chars = new char[CharPool.length = bytes.length];
                CharPool.index = 0;
                while (CharPool.index < CharPool.length) {
                    int current = CharPool.index;
                    int last = CharPool.length - 1;
                    int position = CharPool.index;
                    // The mapping mirrors AdInfo2.decode but uses this class's charTable and
                    // subtracts 209. Both walks are serialised by the same CharPool.lock.
                    chars[current] = (char) (table[bytes[last - position] + offset] - 209);
                    CharPool.index = position + 1;
                }
                decoded = new String(chars);
            }
            // The lock is released before findClass, so the class lookup runs without holding
            // CharPool.lock.
            Class cls = bridge.findClass(StringUtils2.removeSuffix(str, decoded.intern()));
            ValueHolder holder = new ValueHolder(cls);
            int step = flowCounter + 107;
            flowToggle = step % 128;
            int parity = step % 2;
            return holder;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final int hashCode() {
        int counter = flowCounter;
        int step = counter + 99;
        flowToggle = step % 128;
        int parity = step % 2;
        String str = this.name;
        if ((str != null ? 51 : 62) != 51) {
            return 0;
        }
        counter += 95;
        flowToggle = counter % 128;
        int nextParity = counter % 2;
        int hash = str.hashCode();
        int nextStep = flowToggle + 17;
        flowCounter = nextStep % 128;
        int lastParity = nextStep % 2;
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((this == obj ? 20 : 48) != 48) {
            return true;
        }
        if ((obj != null ? 53 : 27) != 27) {
            int step = flowToggle + 65;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                Class cls = obj.getClass();
                int trap = 17 / 0;
                if ((ClassReference.class != cls ? 18 : 32) == 18) {
                    return false;
                }
            } else {
                Class cls = obj.getClass();
                if (ClassReference.class != cls) {
                    return false;
                }
            }
            ClassReference classReference = (ClassReference) obj;
            String str = this.name;
            if (str != null) {
                return str.equals(classReference.name);
            }
            if (classReference.name == null) {
                int nextStep = flowToggle + 61;
                flowCounter = nextStep % 128;
                int parity = nextStep % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        int step = flowToggle + 79;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        String str = this.name;
        int nextStep = counter + 111;
        flowToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    /**
     * Lets checked exceptions from getBytes or findClass leave evaluate without being wrapped or
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
