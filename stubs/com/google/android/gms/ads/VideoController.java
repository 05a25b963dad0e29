// Stand-in for the Google Mobile Ads SDK: the controller of a banner's video (the stand-in's
// banners never hold one that plays).
package com.google.android.gms.ads;

public final class VideoController {
}
