/*
 * Replaces the left compound drawable (slot 0) of a TextView according to the inherited resource
 * fields. With a non-default skin active, the skin manager supplies a drawable, a mipmap or a
 * color looked up by resName. With the default skin, applyResourceDrawable reloads the resource by
 * attrType from the app itself. Views that are not TextViews, and other type names, are left
 * untouched.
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

public final class LeftDrawableSkinAttr extends SkinAttr {
    public LeftDrawableSkinAttr(Context context) {
        super(context);
    }

    @Override
    public final void apply(View view) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        // Top, right and bottom drawables from this array are written back as they are, so only
        // the left one changes.
        Drawable[] drawables = textView.getCompoundDrawables();
        //drawable 0-left 1-top 2-right 3-bottom
        if ("drawable".equals(typeName)) {
            boolean needSkin = !SkinManager.getInstance().usingDefault;
            if (needSkin) {
                // When the skin manager returns null, nothing is set and the existing left
                // drawable stays.
                Drawable drawable = SkinManager.getInstance().getDrawable(resName, null);
                if (drawable != null) {
                    drawables[0] = drawable;
                    // setCompoundDrawables draws by bounds, so the drawable is sized to its
                    // minimum width and height; a 32x16 minimum gives bounds 0,0,32,16.
                    drawables[0].setBounds(0, 0, drawables[0].getMinimumWidth(), drawables[0].getMinimumHeight());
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
                    drawables[0] = mipmap;
                    drawables[0].setBounds(0, 0, drawables[0].getMinimumWidth(), drawables[0].getMinimumHeight());
                    textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
                }
            } else {
                applyResourceDrawable(textView);
            }
        } else if ("color".equals(typeName)) {
            boolean needSkin = !SkinManager.getInstance().usingDefault;
            if (needSkin) {
                // The fallback color passed to getColor is read from the app only when valueName
                // is "color"; otherwise, or on a NotFoundException, it is 0.
                int color = 0;
                if ("color".equals(valueName)) {
                    try {
                        color = context.getResources().getColor(attrType);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
                int newColor = SkinManager.getInstance().getColor(resName, color);
                // A ColorDrawable reports a minimum size of 0, so it is sized to one line of text.
                drawables[0] = new ColorDrawable(newColor);
                // A line height of 40 px gives a 40 by 40 px square.
                drawables[0].setBounds(0, 0, textView.getLineHeight(), textView.getLineHeight());
                textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            } else {
                applyResourceDrawable(textView);
            }
        }
    }

    /**
     * Reloads the left drawable from the app's own resources by id, choosing the case by valueName
     * rather than typeName. A failed color lookup gives color 0, and a failed drawable or mipmap
     * lookup keeps the current one.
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
            drawables[0] = new ColorDrawable(color);
            drawables[0].setBounds(0, 0, drawables[0].getMinimumWidth(), drawables[0].getMinimumHeight());
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        } else if ("drawable".equals(valueName) || "mipmap".equals(valueName)) {
            Drawable drawable = null;
            try {
                drawable = context.getDrawable(attrType);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            if (drawable != null) {
                drawables[0] = drawable;
                // The loaded drawable takes its minimum width and height as bounds before
                // replacing the left slot.
                drawables[0].setBounds(0, 0, drawables[0].getMinimumWidth(), drawables[0].getMinimumHeight());
                textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        }
    }
}
