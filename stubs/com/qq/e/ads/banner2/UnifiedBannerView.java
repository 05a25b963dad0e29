// Stand-in for the GDT (Tencent) SDK: a banner view type.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
