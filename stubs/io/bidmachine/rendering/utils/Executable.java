// Stand-in for the BidMachine SDK: an action on one value.
package io.bidmachine.rendering.utils;

public interface Executable<T> {
    void execute(T value);
}
