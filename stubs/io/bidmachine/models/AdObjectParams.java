// Stand-in for the BidMachine SDK: the parameters of an ad object.
package io.bidmachine.models;

public class AdObjectParams {
}
