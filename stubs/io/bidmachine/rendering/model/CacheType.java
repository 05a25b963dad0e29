// Stand-in for the BidMachine SDK: how much of an ad is loaded ahead.
package io.bidmachine.rendering.model;

public enum CacheType {
    FullLoad
}
