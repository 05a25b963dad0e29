/*
 * Mutable state for an interstitial ad: its loader, loading dialog, placement, flags, load thread
 * and timeout callback.
 */
package app.ads.state;

import ads.loader.AdSelector;
import app.update.ActionCallback;

import com.fentavel.muse.pad.bit.platform.full.BaseFullUtils;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.dialog.FullPromoDialog;

// 插页式广告状态管理
public final class InterstitialState {
    public FullPromoDialog loadingDialog;
    public boolean loaded;
    public boolean closed;
    public ActionCallback timer;
    public BaseFullUtils adUtils;
    public AdSelector adListener;
    public String placement;
    public Thread loadThread;
    public boolean autoClose;

    /**
     * Each call creates a new ActionCallback bound to this state and the given timeout action;
     * loaded and closed are not reset here.
     */
    public final void configure(String placement, boolean auto, Action0 timeoutCallback) {
        this.placement = placement;
        this.autoClose = auto;
        this.timer = new ActionCallback(this, timeoutCallback);
    }
}
