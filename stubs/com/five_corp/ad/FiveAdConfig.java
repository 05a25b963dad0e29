// Stand-in for the Five SDK: the SDK configuration, holding the app id.
package com.five_corp.ad;

public class FiveAdConfig {
    public String appId;
}
