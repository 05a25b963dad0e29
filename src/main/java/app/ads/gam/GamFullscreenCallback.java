/*
 * Forwards Google Mobile Ads full-screen events to a BidMachine GAM present listener, mapping each
 * callback to the listener's matching method. A dismissal reports completion and then close, and a
 * show failure is wrapped in a BMError that carries the ad error's code and message.
 */
package app.ads.gam;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener;
import io.bidmachine.utils.BMError;

public final class GamFullscreenCallback extends FullScreenContentCallback {

    @NonNull
    private final InternalGAMFullscreenAdPresentListener presentListener;

    public GamFullscreenCallback(@NonNull InternalGAMFullscreenAdPresentListener presentListener) {
        this.presentListener = presentListener;
    }

    @Override public void onAdClicked() {
        presentListener.onAdClicked();
    }

    @Override public void onAdDismissedFullScreenContent() {
        presentListener.onAdComplete();
        presentListener.onAdClosed();
    }

    @Override public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        presentListener.onAdShowFailed(new BMError(BMError.InternalUnknownError, adError.getCode(),adError.getMessage()));
    }

    @Override public void onAdImpression() {
        // The listener is told the ad was shown when the impression is recorded.
        presentListener.onAdShown();
    }
}
