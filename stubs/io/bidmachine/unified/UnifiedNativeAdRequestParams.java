// Stand-in for the BidMachine SDK: the parameters of a native request.
package io.bidmachine.unified;

public class UnifiedNativeAdRequestParams {
}
