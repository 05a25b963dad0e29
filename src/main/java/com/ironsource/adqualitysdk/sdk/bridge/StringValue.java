/*
 * Binds a name to a value expression. When evaluated, it resolves the value, writes the result
 * into the BridgeFrame under the key's name, and returns the resolved holder, so the binding also
 * yields a value. Two instances are equal when their key and value are both equal, and hashCode is
 * built from the same pair. toString joins the key and value around a separator that it decodes
 * inline under CharMixer.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class StringValue extends Value {

    public static int stepCounter2;
    public static int stepCursor2 = 1;
    /**
     * key supplies the name used in the BridgeFrame; value is the expression whose result is
     * stored there.
     */
    public NameExpr key;
    public Value value;

    public StringValue(NameExpr nullValue, Value value, Token token) {
        super(token);
        this.key = nullValue;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = stepCursor2;
        int i1 = i + 99;
        stepCounter2 = i1 % 128;
        if (i1 % 2 == 0) {
            if (this == obj) {
                return true;
            }
        } else {
            int i3 = 59 / 0;
            if (this == obj) {
                return true;
            }
        }
        if (obj == null) {
            return false;
        }
        i += 119;
        stepCounter2 = i % 128;
        if (StringValue.class != obj.getClass()) {
            return false;
        }
        StringValue stringValue2 = (StringValue) obj;
        NameExpr nullValue = this.key;
        // Null-safe key check: two null keys match, and a null key never matches a non-null key.
        if (nullValue != null ? !nullValue.equals(stringValue2.key) : stringValue2.key != null) {
            return false;
        }
        Value value2 = this.value;
        // With a non-null value, the result comes from value.equals; otherwise both values must be
        // null to match.
        if (value2 != null) {
            return value2.equals(stringValue2.value);
        }
        if (!(stringValue2.value == null)) {
            return false;
        }
        int i7 = stepCounter2 + 65;
        stepCursor2 = i7 % 128;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = stepCursor2 + 115;
        int i1 = i % 128;
        stepCounter2 = i1;
        NameExpr nullValue = this.key;
        if (nullValue != null) {
            hashCode = nullValue.hashCode();
        } else {
            i1 += 83;
            stepCursor2 = i1 % 128;
            hashCode = 0;
        }
        // Combines as 31 × keyHash + valueHash, with 0 for a null part; for example, key hash 2
        // and value hash 5 give 62 + 5 = 67.
        int i5 = hashCode * 31;
        int valueHash = 0;
        Value value2 = this.value;
        if (value2 != null) {
            int i6 = stepCursor2 + 33;
            stepCounter2 = i6 % 128;
            valueHash = value2.hashCode();
            int i8 = stepCursor2 + 95;
            stepCounter2 = i8 % 128;
        }
        return i5 + valueHash;
    }

    @Override
    public final String toString() {
        // The rendering is the key's toString, then the decoded separator, then the value's
        // toString.
        StringBuilder builder = new StringBuilder().append(this.key);
        int i = TextUtils.getOffsetBefore("", 0) - 921025214;
        char c = (char) (11118 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        char[] charArray = "".toCharArray();
        char[] charArray2 = "".toCharArray();
        char[] charArray3 = "".toCharArray();
        String decoded;
        // Inline string decryption
        synchronized (CharMixer.lock) {
            char[] cArr = charArray2.clone();
            char[] cArr2 = charArray3.clone();
            cArr[0] = (char) (c ^ cArr[0]);
            cArr2[2] += (char) i;
            char[] cArr3 = new char[charArray.length];
            CharMixer.position = 0;
            while (CharMixer.position < cArr3.length) {
                int i2 = (CharMixer.position + 2) % 4;
                int i3 = (CharMixer.position + 3) % 4;
                char c2 = (char) ((cArr[CharMixer.position % 4] * 32718 + cArr2[i2]) % 65535);
                CharMixer.lastChar = c2;
                cArr2[i3] = (char) ((cArr[i3] * 32718 + cArr2[i2]) / 65535);
                cArr[i3] = c2;
                cArr3[CharMixer.position] = (char) (charArray[CharMixer.position] ^ cArr[i3] ^ 0xe5018ccdff98795cL);
                CharMixer.position++;
            }
            decoded = new String(cArr3);
        }
        String result = builder.append(decoded.intern()).append(this.value).toString();
        int i1 = stepCounter2 + 71;
        stepCursor2 = i1 % 128;
        if (i1 % 2 != 0) {
            return result;
        }
        throw null;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Value
    public final ValueHolder evaluate(BridgeFrame bridgeFrame, Arguments arguments) {
        int i = stepCounter2 + 111;
        stepCursor2 = i % 128;
        // Resolving first makes the frame receive the final non-Value result instead of an
        // intermediate node.
        ValueHolder resolve = this.value.resolve(bridgeFrame, arguments);
        // The frame gets the unwrapped value under key.getName(), while the caller receives the
        // holder itself.
        bridgeFrame.put(this.key.getName(), resolve.getValue());
        int i3 = stepCursor2 + 71;
        stepCounter2 = i3 % 128;
        if (i3 % 2 == 0) {
            return resolve;
        }
        throw null;
    }

    /**
     * Returns the NameExpr that names this binding.
     */
    public final NameExpr getKey() {
        int i = stepCursor2 + 15;
        int i1 = i % 128;
        stepCounter2 = i1;
        if (i % 2 == 0) {
            NameExpr nullValue = this.key;
            i1 += 91;
            stepCursor2 = i1 % 128;
            if (i1 % 2 != 0) {
                return nullValue;
            }
            throw null;
        }
        throw null;
    }
}
