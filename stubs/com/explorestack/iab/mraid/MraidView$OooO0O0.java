// Stand-in for the Appodeal (Explorestack) IAB SDK: the MRAID view's viewability host, bound to its view.
package com.explorestack.iab.mraid;

public class MraidView$OooO0O0 {
    public final MraidView this$0;

    public MraidView$OooO0O0(MraidView view) {
        this$0 = view;
    }
}
