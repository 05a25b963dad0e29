// Stand-in for the BidMachine SDK: the banner view type.
package io.bidmachine.banner;

public class BannerView {

    public void setListener(BannerListener arg0) {
    }
}
