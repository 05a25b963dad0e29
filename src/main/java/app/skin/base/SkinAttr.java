package app.skin.base;

import android.content.Context;
import android.support.v4.media.OooO_2;
import android.view.View;

import androidx.room.util.OooO00o_2;

/**
 * Base for one skinnable view attribute; each subclass decides in apply how the current skin value
 * is pushed onto the given view.
 */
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

    public abstract void apply(View view);

    @Override
    public final String toString() {
        // Only attrName, typeName and resName appear in the text; attrType, defaultValue and
        // valueName are left out.
        StringBuilder builder = OooO_2.OooO00o("SkinAttr{attrName='");
        OooO00o_2.OooO0OO(builder, this.attrName, '\'', ", typeName='");
        OooO00o_2.OooO0OO(builder, this.typeName, '\'', ", resName='");
        builder.append(this.resName);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
