// Stand-in for the Pangle SDK: the banner interaction listener type.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
}
