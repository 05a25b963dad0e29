package com.applovin.impl.sdk;

import com.fentavel.muse.pad.bit.ui.fragment.game.GameFragment;

/**
 * Mode 2 (game action 4, posted when the reward screen is left): the game map may open the reward
 * screen again, and the song after the reward is unlocked.
 */
public final class o0OO00O_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public o0OO00O_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        ((GameFragment) OooO0o).pendingReload = false;
        ((GameFragment) OooO0o).gameView.playFinish(-1, -1, true);
    }
}
