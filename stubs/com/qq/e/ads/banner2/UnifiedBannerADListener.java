// Stand-in for the GDT (Tencent) SDK: banner callbacks.
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
}
