/*
 * Pairs one view with the SkinAttr objects that restyle it; apply hands that view to each
 * attribute's apply in list order.
 */
package app.skin.base;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class SkinItem {
    public View view;
    public ArrayList attrs = new ArrayList();

    public final void apply() {
        ArrayList attrs = this.attrs;
        // attrs is public and can be replaced, so a null or empty list is a no-op rather than a
        // crash.
        if (attrs == null || attrs.isEmpty()) {
            return;
        }
        Iterator it = this.attrs.iterator();
        while (it.hasNext()) {
            ((SkinAttr) it.next()).apply(this.view);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SkinItem{view=");
        builder.append(this.view);
        builder.append(", attrs=");
        builder.append(this.attrs);
        builder.append('}');
        return builder.toString();
    }
}
