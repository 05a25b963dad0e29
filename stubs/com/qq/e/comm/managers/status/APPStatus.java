// Stand-in for the GDT (Tencent) SDK: the app's status, holding its app id.
package com.qq.e.comm.managers.status;

public class APPStatus {
    private String appId;

    public String getAPPID() {
        return appId;
    }
}
