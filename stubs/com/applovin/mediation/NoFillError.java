// Stand-in for the AppLovin MAX SDK: the "no fill" error every stand-in load answers with.
package com.applovin.mediation;

public final class NoFillError implements MaxError {
    @Override
    public int getCode() {
        return MaxErrorCode.NO_FILL;
    }

    @Override
    public String getMessage() {
        return "No Fill";
    }

    @Override
    public int getMediatedNetworkErrorCode() {
        return 0;
    }

    @Override
    public String getMediatedNetworkErrorMessage() {
        return "";
    }

    @Override
    public MaxAdWaterfallInfo getWaterfall() {
        return null;
    }

    @Override
    public String getAdLoadFailureInfo() {
        return "";
    }

    @Override
    public long getRequestLatencyMillis() {
        // Always 0 here, where the MAX SDK reports the measured request time.
        return 0L;
    }

    @Override
    public String toString() {
        return "MaxError{code=" + getCode() + ", message=" + getMessage() + "}";
    }
}
