// Stand-in for the ironSource Ad Quality SDK: the ad formats, read back from the numbers the
// project's bridge stores; a number that names no format is UNKNOWN.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN(0),
    INTERSTITIAL(1),
    REWARDED_VIDEO(2),
    VIDEO(3),
    REWARDED(4);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ISAdQualityAdType fromInt(int value) {
        for (ISAdQualityAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
