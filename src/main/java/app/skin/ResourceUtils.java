/*
 * Helpers for skin attribute values. One turns a resource reference such as "@drawable/name" into
 * a Drawable looked up through SkinManager. Another splits size text such as "12dp" into a number
 * and a unit, and a third converts that number to pixels for the given unit.
 */
package app.skin;


import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.util.TypedValue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ResourceUtils {
    public static Drawable getDrawable(String attrValue) {
        // A transparent color is the fallback whenever the reference is malformed, has an unknown
        // type, is missing from the skin, or any step throws.
        Drawable value = new ColorDrawable(Color.TRANSPARENT);
        try {
            if (attrValue.startsWith("@")) {
                attrValue = attrValue.substring(1);
            }
            // For example, "@mipmap/icon" becomes "mipmap/icon" and splits into type "mipmap" and
            // name "icon". Text without exactly one slash keeps the transparent default.
            String[] split = attrValue.split("/");
            if (split.length == 2) {
                String type = split[0];//resource Type
                String name = split[1];//resource name
                if ("drawable".equals(type)) {
                    Drawable temp = SkinManager.getInstance().getDrawable(name, null);
                    if (temp != null)
                        value = temp;

                } else if ("mipmap".equals(type)) {
                    Drawable temp = SkinManager.getInstance().getMipmapDrawable(name, null);
                    if (temp != null)
                        value = temp;

                } else if ("color".equals(type)) { //color
                    // Colors pass Color.TRANSPARENT to getColor as its fallback and are wrapped
                    // directly, with no null check.
                    value = new ColorDrawable(SkinManager.getInstance().getColor(name, Color.TRANSPARENT));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return value;
    }

    public static Pair<Float,String> parseFraction(String value) throws IllegalArgumentException, NumberFormatException {
        // find() takes the first run of digits followed by lowercase letters. For example, "16sp"
        // gives the pair (16.0, "sp").
        Pattern reg = Pattern.compile("([\\d]+)([a-z]+)");
        Matcher matcher = reg.matcher(value);
        // Text with no such run, such as "auto" or "12", throws IllegalArgumentException.
        if(!matcher.find()||matcher.groupCount()!=2){
            throw new IllegalArgumentException(value + " 数值设置错误!");
        }
        return new Pair<>(Float.parseFloat(matcher.group(1)),matcher.group(2));
    }

    /**
     * Only dp, pt, sp, px, in and mm are handled, each through TypedValue.applyDimension with the
     * context's display metrics. px returns the value unchanged, and any other unit, such as "em",
     * throws NoSuchMethodException.
     */
    public static  float convertDimension(Context context,float value, String unit) throws NoSuchMethodException {
        float result;
        if ("dp".equals(unit)) {
            result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());

        } else if ("pt".equals(unit)) {
            result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value, context.getResources().getDisplayMetrics());

        } else if ("sp".equals(unit)) {
            result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());

        } else if ("px".equals(unit)) {
            result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, value, context.getResources().getDisplayMetrics());

        } else if ("in".equals(unit)) {
            result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, value, context.getResources().getDisplayMetrics());

        } else if ("mm".equals(unit)) {
            result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value, context.getResources().getDisplayMetrics());

        } else {
            throw new NoSuchMethodException("没有实现 " + value + unit + " 单位的解析!");
        }
        return result;
    }
}
