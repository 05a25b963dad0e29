package com.applovin.impl.sdk.ad;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.game.GameRewardActivity;
import com.fentavel.muse.pad.bit.ui.fragment.game.GameFragment;

import app.core.Callback;

/**
 * Mode 1 is posted when no activity of the app is started any more; nothing is announced for it.
 * Mode 2 runs when the game map's cup animation ends: the reward screen opens once, with the cup
 * and the full four stars, and its Continue shows the reward card of four stars.
 */
public final class o00Ooo_2 implements Callback, Action0 {
    public final int OooO0o0;
    public final Object OooO0o;

    public o00Ooo_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void call() {
        switch (OooO0o0) {
            case 2: {
                GameFragment fragment = (GameFragment) OooO0o;
                // pendingReload keeps the reward screen from opening twice, as for a star reward.
                if (!fragment.pendingReload) {
                    fragment.pendingReload = true;
                    GameRewardActivity.startRewardActivity(fragment.getActivity(), 4, true, true, 0);
                }
                return;
            }
            default:
        }
    }
}
