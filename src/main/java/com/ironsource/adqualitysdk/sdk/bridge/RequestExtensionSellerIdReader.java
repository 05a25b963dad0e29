/*
 * Bridge handler that returns the seller id string of a RequestExtension. It writes counter four
 * times from the unchanged backup, so only the final write lasts, and none of the parity checks
 * changes the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.protobuf.RequestExtension;

import java.util.List;

public final class RequestExtensionSellerIdReader implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        RequestExtension requestExtension = (RequestExtension) list.get(0);
        // Shared counters are advanced around the call.
        int firstStep = BidConfig.backup + 9;
        BidConfig.counter = firstStep % 128;
        if (firstStep % 2 != 0) {
        }
        int secondStep = BidConfig.backup + 99;
        BidConfig.counter = secondStep % 128;
        if (secondStep % 2 != 0) {
        }
        String sellerId = requestExtension.getSellerId();
        int thirdStep = BidConfig.backup + 99;
        BidConfig.counter = thirdStep % 128;
        if (thirdStep % 2 != 0) {
        }
        int latest = BidConfig.backup;
        // Every step reads backup, which this method never writes. So backup 0 leaves counter at
        // 1, and the earlier writes of 9, 99 and 99 are replaced.
        int fourthStep = latest + 1;
        BidConfig.counter = fourthStep % 128;
        if (fourthStep % 2 != 0) {
        }
        return sellerId;
    }
}
