/*
 * Describes one view attribute that follows the skin: the attribute name, resource type and name,
 * and default value, with subclasses writing the value onto a view in apply. toString reports
 * attrName, typeName and resName only.
 */
package app.skin.base;

import android.content.Context;
import android.view.View;


public abstract class SkinAttr {
    public String attrName;
    public int attrType;
    public Context context;
    public String defaultValue;
    public String typeName;
    public String valueName;
    public String resName;

    public SkinAttr(Context context) {
        this.context = context;
    }

    /**
     * Takes the view as a parameter because the attribute does not hold one; SkinItem passes its
     * own view.
     */
    public abstract void apply(View view);

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SkinAttr{attrName='");
        builder.append(this.attrName).append('\'').append(", typeName='");
        builder.append(this.typeName).append('\'').append(", resName='");
        builder.append(this.resName);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
