// Stand-in for the ironSource Ad Quality SDK: the kind of device id the app passes (the project
// only stores and forwards the value).
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityDeviceIdType {
    NONE
}
