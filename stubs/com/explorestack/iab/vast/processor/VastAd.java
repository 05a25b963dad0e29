// Stand-in for the Appodeal (Explorestack) IAB SDK: a processed VAST ad.
package com.explorestack.iab.vast.processor;

public class VastAd {
}
