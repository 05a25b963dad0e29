// Stand-in for the BidMachine SDK: an ad form of the rendering engine.
package io.bidmachine.rendering.internal.adform;

public class a_2 {
}
