// Stand-in for the Verizon Media ads SDK: a video part of a native ad (no playback).
package com.verizon.ads.verizonnativecontroller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeVideoComponent {
    public View getView(Context context) {
        return new FrameLayout(context);
    }
}
