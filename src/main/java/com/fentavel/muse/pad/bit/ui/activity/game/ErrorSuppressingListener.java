/*
 * Returns false for every MediaPlayer error, leaving it unhandled, so the completion listener then
 * fires.
 */
package com.fentavel.muse.pad.bit.ui.activity.game;

import android.media.MediaPlayer;

public final class ErrorSuppressingListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
