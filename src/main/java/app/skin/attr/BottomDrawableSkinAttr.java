/*
 * Skins the bottom compound drawable (index 3) of a TextView from the resource described by the
 * inherited typeName, valueName, resName and attrType fields. When the skin manager is not using
 * the default skin, the drawable or color is fetched from it by resource name. Otherwise
 * applyResourceDrawable rebuilds it from the app's own resources by id. Views that are not
 * TextViews, and type names other than drawable, mipmap and color, are ignored.
 */
package app.skin.attr;

import app.skin.base.SkinAttr;

import app.skin.SkinManager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class BottomDrawableSkinAttr extends SkinAttr {
    public BottomDrawableSkinAttr(Context context) {
        super(context);
    }

    @Override
    public final void apply(View view) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        // The current drawables are read first so the left, top and right ones are passed back
        // unchanged when only the bottom one is replaced.
        Drawable[] drawables = textView.getCompoundDrawables();
        //drawable 0-left 1-top 2-right 3-bottom
        if ("drawable".equals(typeName)) {
            boolean needSkin = !SkinManager.getInstance().usingDefault;
            if (needSkin) {
                // A null result from the skin manager leaves the current bottom drawable in place.
                Drawable drawable = SkinManager.getInstance().getDrawable(resName, null);
                if (drawable != null) {
                    drawables[3] = drawable;
                    textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
                }
            } else {
                applyResourceDrawable(textView);
            }
        } else if ("mipmap".equals(typeName)) {
            boolean needSkin = !SkinManager.getInstance().usingDefault;
            if (needSkin) {
                Drawable mipmap = SkinManager.getInstance().getMipmapDrawable(resName, null);
                if (mipmap != null) {
                    drawables[3] = mipmap;
                    textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
                }
            } else {
                applyResourceDrawable(textView);
            }
        } else if ("color".equals(typeName)) {
            boolean needSkin = !SkinManager.getInstance().usingDefault;
            if (needSkin) {
                // The app's own color for attrType is the fallback passed to getColor. It is
                // looked up only when valueName is "color"; otherwise, or if the lookup throws,
                // the fallback is 0.
                int color = 0;
                if ("color".equals(valueName)) {
                    try {
                        color = context.getResources().getColor(attrType);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
                int newColor = SkinManager.getInstance().getColor(resName, color);
                // The color becomes a square drawable one text line high; a line height of 40 px
                // gives bounds 0,0,40,40.
                drawables[3] = new ColorDrawable(newColor);
                drawables[3].setBounds(0, 0, textView.getLineHeight(), textView.getLineHeight());
                textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            } else {
                applyResourceDrawable(textView);
            }
        }
    }

    /**
     * Restores the bottom drawable from the app's resources, choosing the case by valueName rather
     * than typeName. A color becomes a ColorDrawable, with 0 used if the lookup fails. A drawable
     * or mipmap is sized to its intrinsic width and height, and a failed lookup keeps the current
     * drawable.
     */
    public final void applyResourceDrawable(TextView textView) {
        Drawable[] drawables = textView.getCompoundDrawables();
        if ("color".equals(valueName)) {
            int color = 0;
            try {
                color = context.getResources().getColor(attrType);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            drawables[3] = new ColorDrawable(color);
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        } else if ("drawable".equals(valueName) || "mipmap".equals(valueName)) {
            Drawable drawable = null;
            try {
                drawable = context.getDrawable(attrType);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                drawables[3] = drawable;
                textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        }
    }
}
