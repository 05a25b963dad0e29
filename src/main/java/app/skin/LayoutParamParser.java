/*
 * Turns layout attribute text into Android values: gravity keywords become Gravity constants, and
 * text ending in a percent sign becomes a fraction.
 */
package app.skin;

import android.view.Gravity;

public final class LayoutParamParser {
    public static int parseGravity(String gravity) {
        // Null or unrecognised text falls back to Gravity.LEFT. Each keyword is matched exactly
        // and on its own, so a combined value such as "top|left" also falls back.
        int g = Gravity.LEFT;
        if ("top".equals(gravity)) {
            g = Gravity.TOP;
        } else if ("bottom".equals(gravity)) {
            g = Gravity.BOTTOM;
        } else if ("left".equals(gravity)) {
            g = Gravity.LEFT;
        } else if ("right".equals(gravity)) {
            g = Gravity.RIGHT;
        } else if ("center_vertical".equals(gravity)) {
            g = Gravity.CENTER_VERTICAL;
        } else if ("fill_vertical".equals(gravity)) {
            g = Gravity.FILL_VERTICAL;
        } else if ("center_horizontal".equals(gravity)) {
            g = Gravity.CENTER_HORIZONTAL;
        } else if ("fill_horizontal".equals(gravity)) {
            g = Gravity.FILL_HORIZONTAL;
        } else if ("center".equals(gravity)) {
            g = Gravity.CENTER;
        } else if ("fill".equals(gravity)) {
            g = Gravity.FILL;
        } else if ("clip_vertical".equals(gravity)) {
            g = Gravity.CLIP_VERTICAL;
        } else if ("clip_horizontal".equals(gravity)) {
            g = Gravity.CLIP_HORIZONTAL;
        } else if ("start".equals(gravity)) {
            g = Gravity.START;
        } else if ("end".equals(gravity)) {
            g = Gravity.END;
        }
        return g;
    }


    public static float parsePercent(String floatValue) {
        // The result stays -1 when the text has no trailing % or the number before it fails to
        // parse. For example, "50%" gives 0.5 while "50" gives -1. A null argument throws on
        // endsWith.
        float fValue = -1;
        if (floatValue.endsWith("%")) {
            try {
                fValue = Float.parseFloat(floatValue.substring(0, floatValue.length() - 1)) / 100.0f;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fValue;
    }
}
