/*
 * Re-skins an ImageView's image using the inherited SkinAttr fields typeName, valueName, resName
 * and attrType. Outside SkinManager's default mode, apply fetches the replacement named resName
 * from SkinManager as a drawable, a mipmap or a color wrapped in a ColorDrawable. In default mode
 * every branch hands off to applyStaticResource, which reloads attrType from the local context
 * instead. Views that are not ImageViews, and other type names, are ignored.
 */
package app.skin.attr;

import app.skin.base.SkinAttr;

import app.skin.SkinManager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class ImageViewSkin extends SkinAttr {
    @Override
    public final void apply(View view) {
        if (!(view instanceof ImageView)) {
            return;
        }
        if ("drawable".equals(typeName)) {
            if (!SkinManager.getInstance().usingDefault) {
                Drawable drawable = SkinManager.getInstance().getDrawable(resName, null);
                // A null lookup leaves the current image in place rather than clearing it.
                if (drawable != null) {
                    ((ImageView) view).setImageDrawable(drawable);
                }
            } else {
                applyStaticResource((ImageView) view);
            }
        } else if ("mipmap".equals(typeName)) {
            if (!SkinManager.getInstance().usingDefault) {
                Drawable drawable = SkinManager.getInstance().getMipmapDrawable(resName, null);
                if (drawable != null) {
                    ((ImageView) view).setImageDrawable(drawable);
                }
            } else {
                applyStaticResource((ImageView) view);
            }
        } else if ("color".equals(typeName)) {
            if (!SkinManager.getInstance().usingDefault) {
                // Stays 0 unless valueName is color and attrType resolves; that value is what
                // SkinManager.getColor receives as its second argument.
                int color = 0;
                if ("color".equals(valueName)) {
                    try {
                        color = context.getResources().getColor(attrType);
                    } catch (Resources.NotFoundException notFoundException) {
                        notFoundException.printStackTrace();
                    }
                }
                color = SkinManager.getInstance().getColor(resName, color);
                ((ImageView) view).setImageDrawable(new ColorDrawable(color));
            } else {
                applyStaticResource((ImageView) view);
            }
        }
    }

    /**
     * Restores the image from attrType in the app's own resources, choosing by valueName rather
     * than typeName. A color becomes a ColorDrawable, and a drawable or mipmap is loaded directly.
     * A missing color gives color 0, a missing drawable keeps the current image, and any other
     * valueName changes nothing.
     */
    public final void applyStaticResource(ImageView imageView) {
        if ("color".equals(valueName)) {
            int color = 0;
            try {
                color = context.getResources().getColor(attrType);
            } catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
            }
            imageView.setImageDrawable(new ColorDrawable(color));
        } else if ("drawable".equals(valueName) || "mipmap".equals(valueName)) {
            Drawable drawable = null;
            try {
                drawable = context.getDrawable(attrType);
            } catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
            }
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            }
        }
    }

    public ImageViewSkin(Context context) {
        super(context);
    }
}
