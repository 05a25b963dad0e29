// Stand-in for the BidMachine SDK: banner callbacks.
package io.bidmachine.banner;

public interface BannerListener {
}
