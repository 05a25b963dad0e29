package com.applovin.impl.sdk.ad;

import android.view.View;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;
import com.fentavel.muse.pad.bit.view.CategoryView;

/**
 * Built from a song book and one of its rows, it is the row's "more" listener (CategoryView reads
 * both fields and does the work). Built from the game screen, it is called once the game's data
 * is ready: the loading and dim overlays go and the pad starts, unless it already has.
 */
public final class OooO00o_2 implements CategoryView.OnMoreClickListener, Action0 {
    public final Object OooO0o0;
    public final Object OooO0o;

    public OooO00o_2(Object target, Object second) {
        this.OooO0o0 = target;
        this.OooO0o = second;
    }

    @Override
    public final void call() {
        GamePadActivity activity = (GamePadActivity) OooO0o0;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        activity.dimView.setVisibility(View.GONE);
        if (!activity.hasStarted) {
            activity.padItem.start(false);
            activity.pendingItems.clear();
        }
    }
}
