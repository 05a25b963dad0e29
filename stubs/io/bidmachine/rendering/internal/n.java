// Stand-in for the BidMachine SDK: a part of the rendering engine with one action (nothing runs, so it has nothing to do).
package io.bidmachine.rendering.internal;

public class n {
    public void e() {
    }
}
