/*
 * Interpolates between two "#RRGGBB" strings for an animator, one channel at a time. Red moves
 * first, then green once red has reached its end value, then blue. Together they spread over the
 * sum of the three channel distances. The current channel values are kept in public fields between
 * calls and are never reset, so later calls on the same instance continue from those values.
 */
package com.fentavel.muse.pad.bit.view;

import android.animation.TypeEvaluator;


public final class HexColorEvaluator implements TypeEvaluator {

    /**
     * -1 means not yet set. The first evaluate call seeds each field from the start colour.
     */
    public int currentRed = -1;
    public int currentGreen = -1;
    public int currentBlue = -1;

    @Override
    public final Object evaluate(float t, Object startValue, Object endValue) {
        // Both values must be strings of the form '#' followed by six hex digits, or parseInt and
        // substring throw.
        String startColor = (String) startValue;
        String endColor = (String) endValue;
        int startRed = Integer.parseInt(startColor.substring(1, 3), 16);
        int startGreen = Integer.parseInt(startColor.substring(3, 5), 16);
        int startBlue = Integer.parseInt(startColor.substring(5, 7), 16);
        int endRed = Integer.parseInt(endColor.substring(1, 3), 16);
        int endGreen = Integer.parseInt(endColor.substring(3, 5), 16);
        int endBlue = Integer.parseInt(endColor.substring(5, 7), 16);
        if (currentRed == -1) {
            currentRed = startRed;
        }
        if (currentGreen == -1) {
            currentGreen = startGreen;
        }
        if (currentBlue == -1) {
            currentBlue = startBlue;
        }
        int redDiff = Math.abs(startRed - endRed);
        int greenDiff = Math.abs(startGreen - endGreen);
        int blueDiff = Math.abs(startBlue - endBlue);
        // Worked example: from #000000 to #0a1400, the red distance is 10 and the green distance
        // is 20, so colorDiff is 30. At t = 0.5, red gets 15, clamped to 10. Green then gets 15 -
        // 10 = 5, so the result is #0a0500.
        int colorDiff = redDiff + greenDiff + blueDiff;
        // Channels change in the order red, green, blue; a channel moves only once the channels
        // before it have reached the end color. Each channel gets the slice of the total distance
        // after the channels before it.
        if (currentRed != endRed) {
            currentRed = interpolateChannel(startRed, endRed, colorDiff, 0, t);
        }
        if (currentRed == endRed && currentGreen != endGreen) {
            currentGreen = interpolateChannel(startGreen, endGreen, colorDiff, redDiff, t);
        }
        if (currentRed == endRed && currentGreen == endGreen && currentBlue != endBlue) {
            currentBlue = interpolateChannel(startBlue, endBlue, colorDiff, redDiff + greenDiff, t);
        }
        // toHex pads to two lower-case digits for values 0..255.
        return "#" + toHex(currentRed) + toHex(currentGreen) + toHex(currentBlue);
    }

    /**
     * @param value 通道初始值
     * @param endValue 最终值
     * @param distance 通道所经过的总偏移量
     * @param offset 通道的数值偏移
     * @param fraction 进度
     * @return 计算通道当前值
     */
    public final int interpolateChannel(int value, int endValue, int distance, int offset, float fraction) {
        // The channel moves distance * fraction - offset away from its start value toward endValue
        // and is clamped so it never passes endValue.
        int result;
        if (value > endValue) {
            result = (int) (value - (distance * fraction - offset));
            result = result < endValue ? endValue : result;
        } else {
            result = (int) (value + (distance * fraction - offset));
            result = result > endValue ? endValue : result;
        }
        return result;

    }

    public final String toHex(int value) {
        String result = Integer.toHexString(value);
        if (result.length() == 1) {
            result = "0" + result;
        }
        return result;
    }
}
