// Stand-in for the older Mintegral SDK: the banner listener type.
package com.mintegral.msdk.out;

public interface BannerAdListener {
}
