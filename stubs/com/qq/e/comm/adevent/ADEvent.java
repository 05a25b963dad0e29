// Stand-in for the GDT (Tencent) SDK: an SDK event.
package com.qq.e.comm.adevent;

public class ADEvent {
}
