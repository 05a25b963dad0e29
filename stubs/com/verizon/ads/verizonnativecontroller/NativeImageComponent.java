// Stand-in for the Verizon Media ads SDK: an image part of a native ad.
package com.verizon.ads.verizonnativecontroller;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NativeImageComponent {
    public View getView(Context context) {
        return new ImageView(context);
    }
}
