// Stand-in for the Pangle SDK: the configuration type.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
}
