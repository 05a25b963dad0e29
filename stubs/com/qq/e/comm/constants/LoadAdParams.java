// Stand-in for the GDT (Tencent) SDK: load parameters.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
