package com.applovin.impl.sdk.ad;

import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.MoreMenuActionDispatcher;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;

import app.database.GreenDaoManager;

/**
 * Reward of the pad screen's rewarded ad: the current song is unlocked for good and the lock
 * overlay goes away.
 */
public final class OooOOO_2 implements Action0 {
    public final PadActivity OooO0o0;

    public OooOOO_2(PadActivity activity) {
        this.OooO0o0 = activity;
    }

    @Override
    public final void call() {
        Song song = OooO0o0.currentSong;
        if (song == null) {
            return;
        }
        song.setIsReward(true);
        GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
        new MoreMenuActionDispatcher(OooO0o0, 0).call();
    }
}
