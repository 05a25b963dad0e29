// Stand-in for the BidMachine SDK: a pausable part of the rendering engine (nothing runs, so there is nothing to pause).
package io.bidmachine.rendering.internal;

public class m {
    public void pause() {
    }
}
