// Stand-in for the Pangle SDK: the configuration type.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public String getAppId() {
        return null;
    }

    public String getData() {
        return null;
    }
}
