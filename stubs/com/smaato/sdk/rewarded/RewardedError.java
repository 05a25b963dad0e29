// Stand-in for the Smaato SDK: why a rewarded ad failed.
package com.smaato.sdk.rewarded;

public enum RewardedError {
    NO_AD_AVAILABLE
}
