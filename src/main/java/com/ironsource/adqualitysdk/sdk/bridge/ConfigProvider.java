package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/** The SDK's settings as the server last sent them: the log level and whether they have come. */
public final class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private boolean logDisabled;
    private boolean ready;

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    public synchronized ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public synchronized boolean isLogDisabled() {
        return logDisabled;
    }

    public synchronized boolean isReady() {
        return ready;
    }

    /** Back to the defaults, as before the settings came. */
    public synchronized void reset() {
        logLevel = ISAdQualityLogLevel.INFO;
        logDisabled = false;
        ready = false;
    }
}
