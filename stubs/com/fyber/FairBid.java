// Stand-in for the Fyber (DT Exchange) SDK: the mediation entry point; nothing in the app starts it.
package com.fyber;

public final class FairBid {
    private FairBid() {
    }

    /** Whether FairBid was started; the app never starts it. */
    public static boolean assertStarted() {
        return false;
    }

    /** The configuration FairBid is started with. */
    public static class AdsConfig {
        public String appId;
        public String store;
    }
}
