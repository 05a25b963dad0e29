/*
 * Sets a TextView's text color when typeName is color. Outside default mode the color comes from
 * SkinManager by resName, with the locally resolved attrType color passed alongside it. In default
 * mode the local attrType color is applied directly. Other views and type names are ignored.
 */
package app.skin.attr;

import app.skin.base.SkinAttr;

import app.skin.SkinManager;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

public final class TextColorSkin extends SkinAttr {
    @Override
    public final void apply(View view) {
        if (!(view instanceof TextView)) {
            return;
        }
        if ("color".equals(typeName)) {
            if (!SkinManager.getInstance().usingDefault) {
                // Stays 0 if valueName is not color or the resource lookup fails, and that 0 is
                // what SkinManager.getColor then receives.
                int color = 0;
                if ("color".equals(valueName)) {
                    try {
                        color = context.getResources().getColor(attrType);
                    } catch (Resources.NotFoundException notFoundException) {
                        notFoundException.printStackTrace();
                    }
                }
                color = SkinManager.getInstance().getColor(resName, color);
                ((TextView) view).setTextColor(color);
            } else {
                TextView textView = (TextView) view;
                int color = 0;
                if ("color".equals(valueName)) {
                    try {
                        color = context.getResources().getColor(attrType);
                    } catch (Resources.NotFoundException notFoundException) {
                        notFoundException.printStackTrace();
                    }
                    // This call sits inside the valueName check, so in default mode a non-color
                    // valueName leaves the text color unchanged.
                    textView.setTextColor(color);
                }
            }
        }
    }

    public TextColorSkin(Context context) {
        super(context);
    }
}
