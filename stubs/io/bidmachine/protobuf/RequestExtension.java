// Stand-in for the BidMachine SDK: the SDK's request extension message, holding the seller id.
package io.bidmachine.protobuf;

public class RequestExtension {
    private String sellerId;

    public String getSellerId() {
        return sellerId;
    }
}
