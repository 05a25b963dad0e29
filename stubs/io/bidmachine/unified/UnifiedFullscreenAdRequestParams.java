// Stand-in for the BidMachine SDK: the parameters of a full-screen request.
package io.bidmachine.unified;

public class UnifiedFullscreenAdRequestParams {
}
