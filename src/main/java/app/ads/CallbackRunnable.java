/*
 * Runs one of three deferred actions chosen by kind, casting first and second to the types that
 * action needs. Kind 0 ends a rewarded-ad attempt that could not show: it closes the loading
 * dialog, notifies the reward listener and shows a short "ad not ready" toast. Kind 1 and every
 * other value forward the pair to static library methods.
 */
package app.ads;

import android.app.Activity;
import android.widget.Toast;

import com.mobilefuse.sdk.MobileFuseOmniAd;

import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource;

import app.ads.state.RewardedAdState;

import com.fentavel.muse.pad.bit.R;

public final class CallbackRunnable implements Runnable {
    // Selects which of the three actions run() performs
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final RewardedAdState state = (RewardedAdState) first;
                final Activity activity = (Activity) second;

                // Clearing loadingDialog after dismissing it keeps a later run from dismissing the
                // same dialog again.
                if (state.loadingDialog != null) {
                    state.loadingDialog.dismissSafely();
                    state.loadingDialog = null;
                }

                // The listener is called even though no ad was shown, and it is not cleared here,
                // so a repeated run calls it again.
                if (state.rewardListener != null) {
                    state.rewardListener.call();
                }

                Toast.makeText(activity, activity.getString(R.string.ad_not_ready), Toast.LENGTH_SHORT).show();
                break;
            }
            case 1:
                MobileFuseOmniAd.OooO0oO((MobileFuseOmniAd) first,
                        (MobileFuseOmniAd.AdState) second);
                break;
            // Any kind other than 0 or 1 lands here, including negative values.
            default:
                AdsMediaSource.OooO0O0_2.OooO00o((AdsMediaSource.OooO0O0_2) first,
                        (MediaSource.MediaPeriodId) second);
                break;
        }
    }
}
