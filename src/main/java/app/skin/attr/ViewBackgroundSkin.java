/*
 * Sets a view's background during skinning, and works on any View with no type check. Outside
 * default mode it pulls a drawable, mipmap or color named resName from SkinManager. In default
 * mode applyStaticResource restores the attrType resource from the local context, chosen by
 * valueName. Other type names leave the view untouched.
 */
package app.skin.attr;

import app.skin.base.SkinAttr;

import app.skin.SkinManager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewBackgroundSkin extends SkinAttr {
    @Override
    public final void apply(View view) {
        if ("drawable".equals(typeName)) {
            if (!SkinManager.getInstance().usingDefault) {
                Drawable drawable = SkinManager.getInstance().getDrawable(resName, null);
                // A null lookup keeps the existing background.
                if (drawable != null) {
                    view.setBackground(drawable);
                }
            } else {
                applyStaticResource(view);
            }
        } else if ("mipmap".equals(typeName)) {
            if (!SkinManager.getInstance().usingDefault) {
                Drawable drawable = SkinManager.getInstance().getMipmapDrawable(resName, null);
                if (drawable != null) {
                    view.setBackground(drawable);
                }
            } else {
                applyStaticResource(view);
            }
        } else if ("color".equals(typeName)) {
            if (!SkinManager.getInstance().usingDefault) {
                // Only a color valueName lets the local attrType color reach SkinManager.getColor;
                // otherwise, or if the lookup fails, 0 is passed.
                int color = 0;
                if ("color".equals(valueName)) {
                    try {
                        color = context.getResources().getColor(attrType);
                    } catch (Resources.NotFoundException notFoundException) {
                        notFoundException.printStackTrace();
                    }
                }
                color = SkinManager.getInstance().getColor(resName, color);
                view.setBackgroundColor(color);
            } else {
                applyStaticResource(view);
            }
        }
    }

    /**
     * Color resources go through setBackgroundColor, and drawable or mipmap resources through
     * setBackground. Any other valueName, or a drawable that fails to load, leaves the background
     * untouched, while a missing color gives color 0.
     */
    public final void applyStaticResource(View view) {
        if ("color".equals(valueName)) {
            int color = 0;
            try {
                color = context.getResources().getColor(attrType);
            } catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
            }
            view.setBackgroundColor(color);
        } else if ("drawable".equals(valueName) || "mipmap".equals(valueName)) {
            Drawable drawable = null;
            try {
                drawable = context.getDrawable(attrType);
            } catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
            }
            if (drawable != null) {
                view.setBackground(drawable);
            }
        }
    }

    public ViewBackgroundSkin(Context context) {
        super(context);
    }
}
