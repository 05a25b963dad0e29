// Stand-in for the Smaato SDK: why a native ad failed.
package com.smaato.sdk.nativead;

public enum NativeAdError {
    NO_AD_AVAILABLE
}
