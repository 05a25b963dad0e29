// Stand-in for the BidMachine SDK: the values a network adapter is configured with.
package io.bidmachine.unified;

public abstract class UnifiedMediationParams {
    public abstract String getString(String key);

    public abstract Float getFloat(String key);
}
