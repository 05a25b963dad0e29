// Stand-in for the Pangle SDK: the banner wrapper listener type.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdWrapperListener {
}
