package com.fentavel.muse.pad.bit.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Closes the song dialog once its cover has flown back to where it came from.
 */
public final class CoverExitAnimListener extends AnimatorListenerAdapter {
    public final GetSongDialog dialog;

    public CoverExitAnimListener(GetSongDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        dialog.finish();
        dialog.overridePendingTransition(0, 0);
    }
}
