/*
 * Detects repeated presses within a time window, by key code or by text tag. Both checks read and
 * write the same lastClickTime, so a key check also moves the window used by the next text check,
 * and the reverse.
 */
package com.fentavel.muse.pad.bit.utils;

public final class ClickDebounce {

    public static long lastClickTime = -1L;
    public static int lastKeyCode = -1;
    public static String lastText = "";

    public static boolean isRepeatedKey(int keyCode, long thresholdTime) {
        long clickTime = System.currentTimeMillis();
        long timeDiff = clickTime - lastClickTime;
        //检查按键
        if (lastKeyCode == keyCode
                && lastClickTime > 0
                && timeDiff < thresholdTime
                && timeDiff > 0) {
            // A repeat needs the same key, an earlier press, and a gap strictly between 0 and the
            // threshold. On a repeat the stored time is left unchanged, so the window runs from
            // the last accepted press. With a 500 ms threshold, presses at 1000, 1300 and 1600
            // give accepted, repeat (gap 300), then accepted (gap 600).
            return true;
        }
        lastClickTime = clickTime;
        lastKeyCode = keyCode;
        return false;
    }

    public static boolean isRepeatedText(String tag, long thresholdTime) {
        long clickTime = System.currentTimeMillis();
        long timeDiff = clickTime - lastClickTime;
        //检查 TAG
        if (lastText.equals(tag)
                && lastClickTime > 0
                && timeDiff < thresholdTime
                && timeDiff > 0) {
            // Same rule as isRepeatedKey, compared by String.equals. A null tag reaches equals as
            // its argument, so it never matches.
            return true;
        }
        lastClickTime = clickTime;
        lastText = tag;
        return false;
    }

    public static boolean isRepeatedTextWithin500ms(String tag) {
        return isRepeatedText(tag, 500);
    }
}
