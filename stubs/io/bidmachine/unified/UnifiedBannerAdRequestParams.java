// Stand-in for the BidMachine SDK: the parameters of a banner request.
package io.bidmachine.unified;

public class UnifiedBannerAdRequestParams {
}
