// Stand-in for the MobileFuse SDK: why an ad failed.
package com.mobilefuse.sdk;

public enum AdError {
    NO_FILL("No ad was available");

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
