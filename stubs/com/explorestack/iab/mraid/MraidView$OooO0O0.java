// Stand-in for the Appodeal (Explorestack) IAB SDK: the MRAID view's viewability host, bound to its view.
package com.explorestack.iab.mraid;

public class MraidView$OooO0O0 {
    public MraidView this$0;
}
