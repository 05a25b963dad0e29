package com.applovin.impl;

import android.view.View;

import com.fentavel.muse.pad.bit.greendao.Game;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

import ui.game.GamePadResetCallback;

/**
 * The game screen's step for a game whose lesson and sounds are all on the device (download
 * status 2): the pad gets its lesson steps and its reset callback, then the sounds are prepared on
 * the screen's worker; the last prepared sound calls onComplete, which starts the game. A sound
 * that cannot be opened shows the error view.
 */
public final class o0000oo_2 implements Runnable {
    public final GamePadActivity OooO0o0;
    public final boolean OooO0o;
    public final Game OooO0oO;
    public final Action0 OooO0oo;

    public o0000oo_2(GamePadActivity activity, boolean isLoading, Game game, Action0 onComplete) {
        this.OooO0o0 = activity;
        this.OooO0o = isLoading;
        this.OooO0oO = game;
        this.OooO0oo = onComplete;
    }

    @Override
    public final void run() {
        final GamePadActivity activity = OooO0o0;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final Game game = OooO0oO;
        activity.padItem.init(new GamePadResetCallback(activity));
        activity.padItem.setLessons(game.getInterval(), game.getLesson());
        activity.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    activity.preloadSounds(game.getIndexes(), game.getItemId(), OooO0oo);
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!activity.isDestroyed()) {
                                activity.loadingView.setVisibility(View.GONE);
                                activity.errorView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });
    }
}
