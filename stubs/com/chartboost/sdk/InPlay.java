// Stand-in for the Chartboost SDK: holder of the in-play ad type.
package com.chartboost.sdk;

public final class InPlay {
    private InPlay() {
    }

    /** An in-play ad; the stand-in never delivers one. */
    public static final class CBInPlay {

        public String getLocation() {
            return null;
        }

        public String getAppName() {
            return null;
        }
    }
}
