// Stand-in for the GDT (Tencent) SDK: the SDK's activity delegate.
package com.qq.e.comm.pi;

public interface ACTD {
}
