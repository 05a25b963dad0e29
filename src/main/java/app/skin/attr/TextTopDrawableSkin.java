/*
 * Replaces the top compound drawable of a TextView and keeps the left, right and bottom drawables
 * as they were. Outside default mode, apply swaps in a drawable, mipmap or color named resName
 * from SkinManager, and writes all four slots back with setCompoundDrawables. In default mode it
 * calls applyStaticResource, which reloads attrType from the local context according to valueName.
 * Because setCompoundDrawables does not size drawables, each new top drawable gets bounds first.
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

public final class TextTopDrawableSkin extends SkinAttr {
    @Override
    public final void apply(View view) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        // The array is ordered left, top, right, bottom, so index 1 is the top slot; the other
        // entries are passed back as read.
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        if ("drawable".equals(typeName)) {
            if (!SkinManager.getInstance().usingDefault) {
                Drawable topDrawable = SkinManager.getInstance().getDrawable(resName, null);
                if (topDrawable != null) {
                    compoundDrawables[1] = topDrawable;
                    // The drawable is bounded to its minimum size so that it actually occupies
                    // space above the text.
                    compoundDrawables[1].setBounds(0, 0, compoundDrawables[1].getMinimumWidth(),
                            compoundDrawables[1].getMinimumHeight());
                    textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                            compoundDrawables[2], compoundDrawables[3]);
                }
            } else {
                applyStaticResource(textView);
            }
        } else if ("mipmap".equals(typeName)) {
            if (!SkinManager.getInstance().usingDefault) {
                // Same handling as the drawable branch, with resName resolved as a mipmap.
                Drawable topDrawable = SkinManager.getInstance().getMipmapDrawable(resName, null);
                if (topDrawable != null) {
                    compoundDrawables[1] = topDrawable;
                    compoundDrawables[1].setBounds(0, 0, compoundDrawables[1].getMinimumWidth(),
                            compoundDrawables[1].getMinimumHeight());
                    textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                            compoundDrawables[2], compoundDrawables[3]);
                }
            } else {
                applyStaticResource(textView);
            }
        } else if ("color".equals(typeName)) {
            if (!SkinManager.getInstance().usingDefault) {
                int color = 0;
                if ("color".equals(valueName)) {
                    try {
                        color = context.getResources().getColor(attrType);
                    } catch (Resources.NotFoundException notFoundException) {
                        notFoundException.printStackTrace();
                    }
                }
                color = SkinManager.getInstance().getColor(resName, color);
                compoundDrawables[1] = new ColorDrawable(color);
                // A ColorDrawable reports no intrinsic size, so the top square takes its side from
                // the line height; a 36 px line height gives 0, 0, 36, 36.
                compoundDrawables[1].setBounds(0, 0, textView.getLineHeight(),
                        textView.getLineHeight());
                textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                        compoundDrawables[2], compoundDrawables[3]);
            } else {
                applyStaticResource(textView);
            }
        }
    }

    /**
     * Restores the top slot from attrType: color becomes a ColorDrawable, and drawable or mipmap
     * loads the resource. A failed color lookup gives color 0, a failed drawable lookup keeps the
     * current top drawable, and any other valueName does nothing.
     */
    public final void applyStaticResource(TextView textView) {
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        if ("color".equals(valueName)) {
            int color = 0;
            try {
                color = context.getResources().getColor(attrType);
            } catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
            }
            compoundDrawables[1] = new ColorDrawable(color);
            compoundDrawables[1].setBounds(0, 0, compoundDrawables[1].getMinimumWidth(),
                    compoundDrawables[1].getMinimumHeight());
            textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                    compoundDrawables[2], compoundDrawables[3]);
        } else if ("drawable".equals(valueName) || "mipmap".equals(valueName)) {
            Drawable drawable = null;
            try {
                drawable = context.getDrawable(attrType);
            } catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
            }
            if (drawable != null) {
                compoundDrawables[1] = drawable;
                compoundDrawables[1].setBounds(0, 0, compoundDrawables[1].getMinimumWidth(),
                        compoundDrawables[1].getMinimumHeight());
                textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                        compoundDrawables[2], compoundDrawables[3]);
            }
        }
    }

    public TextTopDrawableSkin(Context context) {
        super(context);
    }
}
