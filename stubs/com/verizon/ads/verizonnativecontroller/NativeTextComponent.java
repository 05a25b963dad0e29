// Stand-in for the Verizon Media ads SDK: a text part of a native ad.
package com.verizon.ads.verizonnativecontroller;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeTextComponent {
    private TextView view;

    public View getView(Context context) {
        if (view == null) {
            view = new TextView(context);
        }
        return view;
    }

    public void setTextSize(int unit, float size) {
        if (view != null) {
            view.setTextSize(unit, size);
        }
    }
}
