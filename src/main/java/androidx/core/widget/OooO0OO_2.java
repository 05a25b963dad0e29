package androidx.core.widget;

import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.InterstitialState;
import app.task.worker.TileAnimation;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseNativeUtils;

/**
 * An index-dispatched Runnable like its siblings. The index selects the branch and the type the
 * target must have.
 */
public final class OooO0OO_2 implements Runnable {
    /** How long the loading dialog stays up before a ready interstitial may show. */
    public static final long PROMO_MILLIS = 2000L;

    public final int OooO0o0;
    public final Object OooO0o;

    public OooO0OO_2(Object target, int index) {
        this.OooO0o0 = index;
        this.OooO0o = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0o0) {
            case 2: {
                // No native ad is requested from this network here: the request goes back to the
                // loader, the same as a load that gets no ad.
                BaseNativeUtils adapter = (BaseNativeUtils) this.OooO0o;
                adapter.loader.loadads(adapter.request);
                return;
            }
            case 3: {
                if (this.OooO0o instanceof TileAnimation) {
                    // Lights the tapped tile with its column's gradient.
                    TileAnimation animation = (TileAnimation) this.OooO0o;
                    animation.setTileBackground(animation.column, animation.getCachedDrawable(animation.column));
                } else {
                    BaseNativeUtils adapter = (BaseNativeUtils) this.OooO0o;
                    adapter.loader.loadads(adapter.request);
                }
                return;
            }
            default: {
                // The load thread: the loading dialog stays up for PROMO_MILLIS. Then a ready
                // interstitial shows; with none ready and none loading, the page goes on without one.
                InterstitialState state = (InterstitialState) this.OooO0o;
                try {
                    Thread.sleep(PROMO_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
                App.postOnMain(() -> {
                    state.closed = true;
                    if (state.adUtils != null) {
                        new OooO0O0_2(state, 7).run();
                    } else if (!state.loaded) {
                        AdDisplayUtils.releaseFullAd(state);
                        if (state.timer != null) {
                            state.timer.call();
                        }
                    }
                });
                return;
            }
        }
    }
}
