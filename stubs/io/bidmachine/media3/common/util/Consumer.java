// Stand-in for the BidMachine SDK's media3 player copy: an action on one value.
package io.bidmachine.media3.common.util;

public interface Consumer<T> {
    void accept(T t);
}
