/*
 * Sets a CardView's background color from the recorded color resource. The color comes through the
 * skin manager by resource name when a non-default skin is active, and otherwise from the app's
 * own resources by id. Views other than CardView and type names other than "color" are ignored.
 */
package app.skin.attr;

import app.skin.base.SkinAttr;

import app.skin.SkinManager;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardViewSkinAttr extends SkinAttr {
    public CardViewSkinAttr(Context context) {
        super(context);
    }

    @Override
    public final void apply(View view) {
        if (!(view instanceof CardView)) {
            return;
        }
        if ("color".equals(typeName)) {
            boolean needSkin = !SkinManager.getInstance().usingDefault;
            if (needSkin) {
                // The app color is the fallback handed to getColor; it stays 0 when valueName is
                // not "color" or the lookup throws.
                int color = 0;
                if ("color".equals(valueName)) {
                    try {
                        color = context.getResources().getColor(attrType);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
                int newColor = SkinManager.getInstance().getColor(resName, color);
                ((CardView) view).setCardBackgroundColor(newColor);
            } else {
                // With the default skin the card is recolored only when valueName is "color"; a
                // failed lookup sets color 0.
                int color = 0;
                if ("color".equals(valueName)) {
                    try {
                        color = context.getResources().getColor(attrType);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    ((CardView) view).setCardBackgroundColor(color);
                }
            }
        }
    }
}
