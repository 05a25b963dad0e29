/*
 * BridgeBase provider that registers no handlers and keeps its own pair of static counters, which
 * each override rewrites on every call. isEnabled and isReady take their answers from the parity
 * of those counters. getSdkVersion builds its string by shifting, rotating and reversing
 * characters under a shared lock, and findClass resolves no class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

public final class LabelProvider extends BridgeBase {
    /**
     * sequenceA starts at 1 and sequenceB at 0; each override below reads one of them and
     * overwrites the other modulo 128.
     */
    public static int sequenceA = 1;
    public static int sequenceB;

    public LabelProvider(String clazz) {
        super(clazz);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase
    public final Map<String, BridgeBase.BridgeHandler> getFunctionMap() {
        // A fresh empty map is built on each call, so no function name resolves through this
        // provider.
        HashMap<String, BridgeBase.BridgeHandler> hashMap = new HashMap<>();
        int i = sequenceB + 49;
        sequenceA = i % 128;
        if (i % 2 != 0) {
        }
        return hashMap;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase
    public final boolean isEnabled() {
        int i = sequenceB + 45;
        sequenceA = i % 128;
        // True when sequenceB plus 45 is odd: from sequenceB 0 the sum is 45, so the result is
        // true and the next update leaves sequenceA at 17.
        boolean z = !(i % 2 == 0);
        int i2 = sequenceB + 17;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return z;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase
    public final boolean isReady() {
        int i = sequenceA + 101;
        sequenceB = i % 128;
        // True when sequenceA plus 101 is even: from the initial sequenceA of 1 the sum is 102, so
        // isReady returns true and sequenceB ends at 72.
        boolean z = i % 2 == 0;
        int i2 = sequenceA + 71;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return z;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase
    public final String getSdkVersion() {
        int i2 = sequenceB + 13;
        sequenceA = i2 % 128;
        boolean z = i2 % 2 != 0;
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L) + 185;
        int myTid = (Process.myTid() >> 22) + 2;
        int offsetAfter = 7 - TextUtils.getOffsetAfter("", 0);
        char[] charArray = "".toCharArray();
        String str;
        // Shift, rotate and reverse the obfuscated characters.
        synchronized (ShiftDecoderState.lock) {
            // ShiftDecoderState's index and current are static, so the whole transform runs inside
            // the lock to keep concurrent calls from overwriting each other's progress.
            char[] cArr = new char[offsetAfter];
            ShiftDecoderState.index = 0;
            while (true) {
                int i3 = ShiftDecoderState.index;
                if (i3 >= offsetAfter) {
                    break;
                }
                ShiftDecoderState.current = charArray[i3];
                cArr[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + packedPositionGroup);
                int i4 = ShiftDecoderState.index;
                cArr[i4] = (char) (cArr[i4] - 115);
                ShiftDecoderState.index = i4 + 1;
            }
            // Rotates left by myTid, moving the element at that position to the front; with four
            // chars and a rotation of 1, [a,b,c,d] becomes [b,c,d,a].
            if (myTid > 0) {
                ShiftDecoderState.rotation = myTid;
                char[] cArr2 = new char[offsetAfter];
                System.arraycopy(cArr, 0, cArr2, 0, offsetAfter);
                int rotation = ShiftDecoderState.rotation;
                System.arraycopy(cArr2, 0, cArr, offsetAfter - rotation, rotation);
                int rotation2 = ShiftDecoderState.rotation;
                System.arraycopy(cArr2, rotation2, cArr, 0, offsetAfter - rotation2);
            }
            // Reverses the rotated array, turning [b,c,d,a] into [a,d,c,b].
            char[] cArr4 = new char[offsetAfter];
            ShiftDecoderState.index = 0;
            while (true) {
                int i5 = ShiftDecoderState.index;
                if (i5 >= offsetAfter) {
                    break;
                }
                cArr4[i5] = cArr[(offsetAfter - i5) - 1];
                ShiftDecoderState.index = i5 + 1;
            }
            str = new String(cArr4);
        }
        // Interning makes repeated calls return the same String instance.
        String o = str.intern();
        int i6 = sequenceA + 23;
        sequenceB = i6 % 128;
        if (i6 % 2 == 0) {
            return o;
        }
        throw null;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase
    public final Class findClass(String str) {
        int i2 = sequenceA + 35;
        int i = sequenceB = i2 % 128;
        boolean z = i2 % 2 == 0;
        int i3 = i + 123;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            return null;
        }
        throw null;
    }
}
