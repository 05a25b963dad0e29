/*
 * Opens FeedBackActivity on each click, using the stored about screen both as the intent's context
 * and as the caller of startActivity.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.about.MenuAboutActivity;
import com.fentavel.muse.pad.bit.ui.activity.feedback.FeedBackActivity;

/**
 * Mode 1: the about screen's feedback entry opens the feedback form.
 */
public final class OooO0O0_2 implements View.OnClickListener {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO0O0_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void onClick(View view) {
        // A target that is not a MenuAboutActivity throws ClassCastException here.
        MenuAboutActivity activity = (MenuAboutActivity) OooO0o;
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
    }
}
