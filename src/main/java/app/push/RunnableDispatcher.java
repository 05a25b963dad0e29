/*
 * One Runnable type that does one of two jobs, chosen by kind. Kind 0 passes an image download and
 * its completion source to ImageDownload.OooO0O0. Any other kind treats the pair as a native ad
 * and an error and reports a load failure to the ad's listener.
 */
package app.push;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class RunnableDispatcher implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableDispatcher(Object one, Object two, int kind) {
        this.kind = kind;
        this.first = one;
        this.second = two;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The casts depend on kind matching the objects given to the constructor; a
                // mismatch throws ClassCastException.
                ImageDownload.OooO0O0((ImageDownload) first, (TaskCompletionSource) second);
                return;
            default:
                LevelPlayNativeAd ad = (LevelPlayNativeAd) first;
                IronSourceError ironSourceError = (IronSourceError) second;
                NativeAdLoadListener listener = ad.OooO0OO;
                // When no listener is set, the failure is dropped silently.
                if (listener != null) {
                    listener.onAdLoadFailed(ad, ironSourceError);
                    return;
                }
                return;
        }
    }
}
