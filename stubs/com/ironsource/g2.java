// Stand-in for the ironSource mediation SDK (internal, obfuscated names): one bid response.
package com.ironsource;

public class g2 {
    private final Object biddingData;
    private final String failReason;
    private final String instanceName;
    private final String providerName;
    private final long duration;

    public g2(Object biddingData, String failReason, String instanceName, String providerName, long duration) {
        this.biddingData = biddingData;
        this.failReason = failReason;
        this.instanceName = instanceName;
        this.providerName = providerName;
        this.duration = duration;
    }

    public Object a() {
        return biddingData;
    }

    public String b() {
        return failReason;
    }

    public String c() {
        return instanceName;
    }

    public String d() {
        return providerName;
    }

    public long e() {
        return duration;
    }
}
