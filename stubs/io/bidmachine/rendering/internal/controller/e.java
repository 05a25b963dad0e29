// Stand-in for the BidMachine SDK: an ad controller; its internal click callback has nothing to do.
package io.bidmachine.rendering.internal.controller;

import android.view.View;

public class e {
    public static void OooO00o(io.bidmachine.rendering.internal.adform.a_2 form, View view) {
    }
}
