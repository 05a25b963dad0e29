// Stand-in for the Appodeal (Explorestack) IAB SDK: where a control sits on the ad.
package com.explorestack.iab.mraid;

public enum ViewPosition {
    TopRight
}
