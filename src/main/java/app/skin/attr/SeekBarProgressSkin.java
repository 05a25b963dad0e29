/*
 * Swaps a SeekBar's progress drawable during skinning, and only when typeName is drawable. In
 * default mode it reloads attrType from the local context, but only if valueName is also drawable.
 * Otherwise it asks SkinManager for the drawable named resName. Other views and type names are
 * left alone.
 */
package app.skin.attr;

import app.skin.base.SkinAttr;

import app.skin.SkinManager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;

public final class SeekBarProgressSkin extends SkinAttr {
    @Override
    public final void apply(View view) {
        if (!(view instanceof SeekBar)) {
            return;
        }
        if ("drawable".equals(typeName)) {
            boolean usingDefault = SkinManager.getInstance().usingDefault;
            // The double negation makes this true exactly when SkinManager is in default mode, so
            // this branch restores the local resource.
            if (!(!usingDefault)) {
                SeekBar seekBar = (SeekBar) view;
                if ("drawable".equals(valueName)) {
                    Drawable drawable = null;
                    try {
                        drawable = context.getDrawable(attrType);
                    } catch (Resources.NotFoundException notFoundException) {
                        notFoundException.printStackTrace();
                    }
                    if (drawable != null) {
                        seekBar.setProgressDrawable(drawable);
                    }
                }
            } else {
                Drawable drawable = SkinManager.getInstance().getDrawable(resName, null);
                // A null lookup keeps the current progress drawable.
                if (drawable != null) {
                    ((SeekBar) view).setProgressDrawable(drawable);
                }
            }
        }
    }

    public SeekBarProgressSkin(Context context) {
        super(context);
    }
}
