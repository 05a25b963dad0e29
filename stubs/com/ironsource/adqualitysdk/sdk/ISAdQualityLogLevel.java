// Stand-in for the ironSource Ad Quality SDK: log levels from the most to the least talkative; a
// level prints a message of its own rank or higher.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    ERROR;

    public boolean shouldPrintLog(ISAdQualityLogLevel messageLevel) {
        return messageLevel != null && messageLevel.ordinal() >= ordinal();
    }
}
