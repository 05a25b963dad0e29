// Stand-in for the Pangle SDK: the ad type.
package com.bytedance.sdk.openadsdk.api;

public interface PangleAd {
}
