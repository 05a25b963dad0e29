// Stand-in for the GDT (Tencent) SDK: the SDK's generic event listener.
package com.qq.e.comm.adevent;

public interface ADListener {
}
