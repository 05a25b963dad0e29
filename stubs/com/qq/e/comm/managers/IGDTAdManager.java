// Stand-in for the GDT (Tencent) SDK: the SDK's ad manager.
package com.qq.e.comm.managers;

public interface IGDTAdManager {
}
