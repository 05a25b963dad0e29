package com.applovin.impl;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.view.BtnPlayView;

/**
 * Mode 3 is one tick of BtnPlayView's update loop: the ring shows how far the player has got, in
 * percent of its duration. Nothing is drawn until the player is playing with a known duration.
 */
public final class o0O000_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public o0O000_2(Object view, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = view;
    }

    @Override
    public final void run() {
        BtnPlayView view = (BtnPlayView) OooO0o;
        MediaPlayer player = view.player;
        try {
            if (player != null && player.isPlaying() && player.getDuration() > 0) {
                view.showProgressValue((int) (player.getCurrentPosition() * 100L / player.getDuration()));
            }
        } catch (IllegalStateException e) {
            // A player released between the check and the read has no position.
            e.printStackTrace();
        }
    }
}
