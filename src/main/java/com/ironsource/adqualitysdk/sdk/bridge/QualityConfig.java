package com.ironsource.adqualitysdk.sdk.bridge;

/** The setting the device report reads: whether its flag is on. */
public final class QualityConfig {
    public final boolean flagEnabled;

    public QualityConfig(boolean flagEnabled) {
        this.flagEnabled = flagEnabled;
    }

    public final boolean isFlagEnabled() {
        return flagEnabled;
    }
}
