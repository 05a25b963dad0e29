// Stand-in for the BidMachine SDK: base of a network's rich media ad.
package io.bidmachine.unified;

public abstract class UnifiedRichMediaAd {
    public void onMute() {
    }

    public void onUnMute() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
