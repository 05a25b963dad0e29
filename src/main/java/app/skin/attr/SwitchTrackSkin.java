/*
 * Replaces a SwitchCompat's track drawable when typeName is drawable. In default mode the track is
 * reloaded from attrType in the local context, and only when valueName is drawable. Otherwise
 * SkinManager supplies the drawable named resName. Views that are not SwitchCompat, and other type
 * names, are ignored.
 */
package app.skin.attr;

import app.skin.base.SkinAttr;

import app.skin.SkinManager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchTrackSkin extends SkinAttr {
    @Override
    public final void apply(View view) {
        if (!(view instanceof SwitchCompat)) {
            return;
        }
        if ("drawable".equals(typeName)) {
            boolean usingDefault = SkinManager.getInstance().usingDefault;
            // The double negation means this branch runs when SkinManager is in default mode.
            if (!(!usingDefault)) {
                SwitchCompat switchCompat = (SwitchCompat) view;
                if ("drawable".equals(valueName)) {
                    Drawable drawable = null;
                    try {
                        drawable = context.getDrawable(attrType);
                    } catch (Resources.NotFoundException notFoundException) {
                        notFoundException.printStackTrace();
                    }
                    if (drawable != null) {
                        switchCompat.setTrackDrawable(drawable);
                        // Refreshing gives the newly set track the view's current drawable state,
                        // such as checked or pressed.
                        switchCompat.refreshDrawableState();
                    }
                }
            } else {
                Drawable drawable = SkinManager.getInstance().getDrawable(resName, null);
                // A null lookup from SkinManager keeps the existing track.
                if (drawable != null) {
                    ((SwitchCompat) view).setTrackDrawable(drawable);
                    view.refreshDrawableState();
                }
            }
        }
    }

    public SwitchTrackSkin(Context context) {
        super(context);
    }
}
