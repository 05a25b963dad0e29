/*
 * Forwards each click to the stored about screen's backPressed; the target is held as a plain
 * Object and cast only when a click arrives.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.about.MenuAboutActivity;

/**
 * Mode 1: the about screen's close button.
 */
public final class OooO00o_2 implements View.OnClickListener {
    public final int OooO0o0;
    /**
     * Must be a MenuAboutActivity, or the first click throws ClassCastException.
     */
    public final Object OooO0o;

    public OooO00o_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void onClick(View view) {
        ((MenuAboutActivity) OooO0o).backPressed();
    }
}
