// Stand-in for the GDT (Tencent) SDK: the SDK entry point; it was never initialised, so it has no manager.
package com.qq.e.comm.managers;

public final class GDTAdSdk {
    private static IGDTAdManager manager;

    private GDTAdSdk() {
    }

    public static IGDTAdManager getGDTAdManger() {
        return manager;
    }
}
