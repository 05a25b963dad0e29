/*
 * Supplies the key, key pair, alternate key and bridge that bind checks to the DTBAdRequest class,
 * with the bridge being an AmazonAdBridge. Each string comes from buildString, whose offset,
 * rotation and length arguments are computed from Android calls on zero or empty inputs.
 * buildString shifts each character by a fixed amount, rotates the result and optionally reverses
 * it, all under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdRequest;

/**
 * Check handler bound to the {@link DTBAdRequest} class
 */
public final class ObfuscatedConfig implements AdConfig2 {
    @Override
    public final String getKey() {
        return buildString(false, Color.green(0) + 282, (ViewConfiguration.getFadingEdgeLength() >> 16) + 6, 34 - TextUtils.getTrimmedLength(""), "").intern();
    }

    @Override
    public final KeyTypes.KeyPair getKeyPair() {
        // The two halves differ in direction: buildString reverses the first but not the second.
        return new KeyTypes.KeyPair(buildString(true, 293 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.lastIndexOf("", '0', 0) + 15, TextUtils.indexOf("", "") + 20, "").intern(), buildString(false, ImageFormat.getBitsPerPixel(0) + 238, 3 - TextUtils.getCapsMode("", 0, 0), 2 - Process.getGidForName(""), "").intern());
    }

    @Override
    public final Class getTargetClass() {
        return DTBAdRequest.class;
    }

    @Override
    public final BridgeBase getBridge() {
        return new AmazonAdBridge(buildString(true, 295 - (ViewConfiguration.getLongPressTimeout() >> 16), ExpandableListView.getPackedPositionType(0L) + 3, TextUtils.getOffsetBefore("", 0) + 9, "").intern());
    }

    @Override
    public final String getAltKey() {
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The comparison chain yields the sign of the packed position, -1, 0 or 1, which is
        // subtracted from 295.
        int i = 295 - (packedPositionForGroup > 0 ? 1 : (packedPositionForGroup == 0 ? 0 : -1));
        int capsMode = TextUtils.getCapsMode("", 0, 0) + 3;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        return buildString(true, i, capsMode, (packedPositionForChild > 0 ? 1 : (packedPositionForChild == 0 ? 0 : -1)) + 10, "").intern();
    }

    public static String buildString(boolean positive, int divisor, int multiplier, int maxMultiplier, String s) {
        char[] charArray = s.toCharArray();
        // The lock guards the shared DecodeState index, current and shift fields that the loops
        // reuse.
        synchronized (DecodeState.LOCK) {
            char[] cArr = new char[maxMultiplier];
            DecodeState.index = 0;
            while (DecodeState.index < maxMultiplier) {
                // s must hold at least maxMultiplier chars; each is shifted by divisor minus 188,
                // so 200 with divisor 282 becomes 294.
                DecodeState.current = charArray[DecodeState.index];
                cArr[DecodeState.index] = (char) (DecodeState.current + divisor);
                cArr[DecodeState.index] = (char) (cArr[DecodeState.index] - 188);
                DecodeState.index++;
            }
            if (multiplier > 0) {
                DecodeState.shift = multiplier;
                char[] cArr2 = new char[maxMultiplier];
                System.arraycopy(cArr, 0, cArr2, 0, maxMultiplier);
                // Rotates left by multiplier: with maxMultiplier 4 and multiplier 1, abcd becomes
                // bcda; multiplier must not exceed maxMultiplier.
                System.arraycopy(cArr2, 0, cArr, maxMultiplier - DecodeState.shift, DecodeState.shift);
                System.arraycopy(cArr2, DecodeState.shift, cArr, 0, maxMultiplier - DecodeState.shift);
            }
            // Reversal runs after rotation, so bcda would end as adcb.
            if (positive) {
                char[] cArr3 = new char[maxMultiplier];
                DecodeState.index = 0;
                while (true) {
                    if (DecodeState.index < maxMultiplier) {
                        cArr3[DecodeState.index] = cArr[(maxMultiplier - DecodeState.index) - 1];
                        DecodeState.index++;
                    } else {
                        cArr = cArr3;
                        break;
                    }
                }
            }
            return new String(cArr);
        }
    }
}
