// Stand-in for the BidMachine SDK: a function of one value.
package io.bidmachine;

public interface Function<T, R> {
    R apply(T value);
}
