// Stand-in for the BidMachine SDK: ad callbacks for an ad of type T.
package io.bidmachine;

public interface AdListener<T> {
}
