package androidx.core.widget;

import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.InterstitialState;

/**
 * An index-dispatched Runnable like its siblings. The index selects the branch and the type the
 * target must have.
 */
public final class OooO00o_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO00o_2(Object target, int index) {
        this.OooO0o0 = index;
        this.OooO0o = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The user closed the loading dialog: the interstitial is dropped and the page goes on.
        InterstitialState state = (InterstitialState) this.OooO0o;
        AdDisplayUtils.releaseFullAd(state);
        if (state.timer != null) {
            state.timer.call();
        }
    }
}
