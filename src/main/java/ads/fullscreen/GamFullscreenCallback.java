/*
 * Relays Google Mobile Ads full-screen events to one presentation listener given at construction.
 * Clicks, impressions, dismissal and show failures on a shown ad each reach that listener as its
 * own calls.
 */
package ads.fullscreen;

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

    @Override
    public void onAdClicked() {
        presentListener.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal is reported as completion and then as close, in that order, so the listener
        // sees the ad finish before it closes.
        presentListener.onAdComplete();
        presentListener.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Show failures are wrapped as an internal unknown error that keeps the Google error code
        // and message.
        presentListener.onAdShowFailed(new BMError(BMError.InternalUnknownError, adError.getCode(), adError.getMessage()));
    }

    @Override
    public void onAdImpression() {
        presentListener.onAdShown();
    }
}
