package com.applovin.impl;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

/**
 * Close button of the game screen (mode 2): leaves through backPressed, which also reports the
 * game as left.
 */
public final class lt implements View.OnClickListener {
    public final int OooO0o0;
    public final Object OooO0o;

    public lt(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void onClick(View view) {
        ((GamePadActivity) OooO0o).backPressed();
    }
}
