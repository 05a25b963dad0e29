// Stand-in for the Pangle SDK: the older SDK entry type.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
