package com.fentavel.muse.pad.bit.ui.activity.game;

import android.media.MediaPlayer;

public final class ErrorSuppressingListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return false;
    }
}
