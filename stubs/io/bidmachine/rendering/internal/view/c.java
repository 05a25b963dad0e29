// Stand-in for the BidMachine SDK: an ad control view; its internal click callback has nothing to do.
package io.bidmachine.rendering.internal.view;

import android.view.View;

public class c {
    public static void OooO0O0(c view, View clicked) {
    }
}
