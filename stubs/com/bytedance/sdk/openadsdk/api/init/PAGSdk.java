// Stand-in for the Pangle SDK: the SDK entry type.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {

    public static String getSDKVersion() {
        return null;
    }

    public static int getInitState() {
        return 0;
    }
}
