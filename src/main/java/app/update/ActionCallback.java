package app.update;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import app.ads.state.InterstitialState;

/**
 * The continuation of a full-screen ad slot: what the caller does once the ad is over, or was
 * never shown (refused, failed, not an interstitial). The state it belongs to is kept with it.
 */
public final class ActionCallback implements Action0 {
    public final InterstitialState state;
    public final Action0 action;

    public ActionCallback(InterstitialState state, Action0 action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public final void call() {
        if (action != null) {
            action.call();
        }
    }
}
