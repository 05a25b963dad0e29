/*
 * Mutable state for a rewarded ad: its loader, loading dialog, load thread, status flags and the
 * three callback objects built around caller actions.
 */
package app.ads.state;

import app.ads.callback.CompletionHandler;
import ads.loader.AdSelector;

import com.applovin.impl.oOOO00o0;
import com.applovin.impl.oOOO0O0o;
import com.fentavel.muse.pad.bit.platform.rewarded.BaseRewardedAdUtils;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.dialog.FullPromoDialog;

// 激励广告状态管理
public final class RewardedAdState {
    public AdSelector adListener;
    public CompletionHandler closeCallback;
    public boolean closed;
    public FullPromoDialog loadingDialog;
    public boolean loaded;
    public String placement;
    public oOOO0O0o rewardCallback;
    public oOOO00o0 rewardListener;
    public boolean rewarded;
    public BaseRewardedAdUtils adUtils;
    public Thread loadThread;
    public boolean failed;

    /**
     * Fixes the placement to "reward", clears loaded, and wraps each action in a new object bound
     * to this state: action in oOOO0O0o, action2 in oOOO00o0, action3 in CompletionHandler.
     * rewarded, closed and failed keep their previous values.
     */
    public final void configure(Action0 action, Action0 action2, Action0 action3) {
        this.placement = "reward";
        this.loaded = false;
        this.rewardCallback = new oOOO0O0o(this, action);
        this.rewardListener = new oOOO00o0(this, action2);
        this.closeCallback = new CompletionHandler(this, action3);
    }
}
