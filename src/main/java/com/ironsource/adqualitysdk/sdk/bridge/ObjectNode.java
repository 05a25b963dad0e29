/*
 * Holds a keyed collection of child Value nodes and, when evaluated, turns them into a JSONObject.
 * The constructor copies the supplied map into the children HashMap. evaluate walks that map,
 * resolves each child against the same BridgeFrame and Arguments, and stores each result under its
 * key. equals and hashCode depend only on the children map. toString renders the entries with
 * separators produced by decode, which shares static CharMixer state and therefore runs under
 * CharMixer.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectNode extends Value {

    public static int stepCounter3;
    public static int stepCursor3 = 1;
    /**
     * Maps key strings to child Value nodes; equals, hashCode, toString and evaluate all read this
     * map.
     */
    public HashMap children;

    public ObjectNode(Map<String, Value> map, Token token) {
        super(token);
        this.children = new HashMap();
        // Copies into a fresh HashMap, so later changes to the caller's map do not reach this
        // node; each key passes through StringInterner.intern before it is stored.
        for (String str : map.keySet()) {
            this.children.put(StringInterner.intern(str), map.get(str));
        }
    }

    // Decodes an encrypted string using the shared character mixer state
    public static String decode(String str, int i, char c, String str2) {
        char[] charArray = str2.toCharArray();
        char[] charArray2 = str.toCharArray();
        char[] charArray3 = "".toCharArray();
        // CharMixer.position and CharMixer.lastChar are shared statics, so the whole mixing loop
        // holds the lock to keep concurrent callers from moving each other's position.
        synchronized (CharMixer.lock) {
            char[] cArr = charArray2.clone();
            char[] cArr2 = charArray3.clone();
            // The state is seeded from the arguments: the char argument is XORed into the first
            // key slot, and the int argument is added to the third carry slot.
            cArr[0] = (char) (c ^ cArr[0]);
            cArr2[2] += (char) i;
            char[] cArr3 = new char[charArray.length];
            CharMixer.position = 0;
            while (CharMixer.position < cArr3.length) {
                // Slot indices rotate modulo 4: at position 0 the carry slot is 2 and the updated
                // slot is 3; at position 1 they are 3 and 0.
                int i2 = (CharMixer.position + 2) % 4;
                int i3 = (CharMixer.position + 3) % 4;
                char c2 = (char) ((cArr[CharMixer.position % 4] * 32718 + cArr2[i2]) % 65535);
                CharMixer.lastChar = c2;
                cArr2[i3] = (char) ((cArr[i3] * 32718 + cArr2[i2]) / 65535);
                cArr[i3] = c2;
                // Each output char is the input char XOR the freshly updated state char XOR the
                // constant; the char cast keeps only the low 16 bits, so the output has the same
                // length as str2.
                cArr3[CharMixer.position] = (char) (charArray[CharMixer.position] ^ cArr[i3] ^ 0xa6d353d4b49ff034L);
                CharMixer.position++;
            }
            return new String(cArr3);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int i = stepCounter3;
        int i2 = i + 71;
        stepCursor3 = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 75 / 0;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        int i4 = i + 77;
        stepCursor3 = i4 % 128;
        // Requires the exact runtime class, so an object of any other type is unequal even if it
        // carries the same entries.
        if (!(ObjectNode.class != obj.getClass())) {
            ObjectNode objectNode = (ObjectNode) obj;
            Map map = this.children;
            // Map.equals compares the maps entry by entry, which calls each child Value's own
            // equals.
            if (map != null) {
                return map.equals(objectNode.children);
            }
            if (objectNode.children == null) {
                int i7 = stepCounter3 + 79;
                stepCursor3 = i7 % 128;
                if (i7 % 2 != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder childList = new StringBuilder();
        // The opening text is produced by decode, and its arguments come from platform calls.
        childList.append(decode("", (ViewConfiguration.getJumpTapTimeout() >> 16) - 1805476343, (char) (TextUtils.getOffsetAfter("", 0) + 49548), "").intern());
        boolean z = true;
        for (String str : (Set<String>) this.children.keySet()) {
            // z is true only for the first entry, so the separator goes before the second and
            // later entries and never before the first.
            if (!z) {
                int i = stepCounter3 + 63;
                stepCursor3 = i % 128;
                int i2;
                int i3;
                if (i % 2 == 0) {
                    i2 = 107 >> AndroidCharacter.getMirror('z');
                    i3 = 26682 % Gravity.getAbsoluteGravity(0, 1);
                } else {
                    i2 = 48 - AndroidCharacter.getMirror('0');
                    i3 = 20110 - Gravity.getAbsoluteGravity(0, 0);
                }
                childList.append(decode("", i2, (char) i3, "").intern());
            }
            childList.append(decode("", 2127609633 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (7745 - View.MeasureSpec.getMode(0)), "").intern());
            childList.append(str);
            childList.append(decode("", ViewConfiguration.getKeyRepeatTimeout() >> 16, (char) (62080 - (ViewConfiguration.getScrollBarSize() >> 8)), "").intern());
            // The child is appended through its toString, so nested ObjectNodes render recursively
            // inside this one.
            childList.append(this.children.get(str));
            z = false;
        }
        String result = childList.append(decode("", Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) - 1775150250, (char) (23874 - View.getDefaultSize(0, 0)), "").intern()).toString();
        int i = stepCounter3 + 53;
        stepCursor3 = i % 128;
        return result;
    }

    @Override
    public final int hashCode() {
        int i = stepCursor3 + 61;
        int i1 = i % 128;
        stepCounter3 = i1;
        Map map = this.children;
        // Delegates to the map's hash, so two nodes that equals treats as equal get the same hash;
        // a null map hashes to 0.
        if (map != null) {
            i1 += 51;
            stepCursor3 = i1 % 128;
            return map.hashCode();
        }
        return 0;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Value
    public final ValueHolder evaluate(BridgeFrame bridgeFrame, Arguments arguments) {
        JSONObject result = new JSONObject();
        // HashMap iteration order is unspecified, so children are resolved, and any errors are
        // logged, in no fixed order.
        Iterator iterator = this.children.keySet().iterator();
        int i = stepCursor3 + 25;
        stepCounter3 = i % 128;
        while (iterator.hasNext()) {
            int i2 = stepCursor3 + 13;
            stepCounter3 = i2 % 128;
            String str = (String) iterator.next();
            // resolve keeps evaluating while a result is itself a Value, so the JSON receives a
            // final plain value rather than an unevaluated node.
            ValueHolder resolve = ((Value) this.children.get(str)).resolve(bridgeFrame, arguments);
            try {
                result.put(str, resolve.getValue());
            } catch (JSONException e) {
                StringBuilder logEntry = new StringBuilder();
                logEntry.append(decode("", TextUtils.lastIndexOf("", '0', 0, 0) + 670474652, (char) View.combineMeasuredStates(0, 0), "").intern());
                logEntry.append(describe());
                Logger2.logError(arguments.getName(), logEntry.toString(), e);
            }
        }
        return new ValueHolder(result);
    }
}
