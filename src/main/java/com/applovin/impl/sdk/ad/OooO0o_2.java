/*
 * Action whose call branches on the stored mode: mode 1 reports a More tab creator click and
 * starts CreatorActivity from the stored MoreFragment, while every other mode calls the stored
 * MiddleAction0.
 */
package com.applovin.impl.sdk.ad;

import android.content.Intent;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.creator.CreatorActivity;
import com.fentavel.muse.pad.bit.ui.fragment.more.MoreFragment;
import com.github.dranorix.utils.action.MiddleAction0;

import app.stat.EventReporter;

/**
 * Mode 1 is the More tab's creator program entry; mode 2 forwards to the success callback it
 * wraps.
 */
public final class OooO0o_2 implements Action0 {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO0o_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void call() {
        switch (OooO0o0) {
            case 1: {
                MoreFragment fragment = (MoreFragment) OooO0o;
                // The event is reported before the activity starts, so it is logged even if
                // startActivity throws.
                EventReporter.reportEventWithTwoParams("normal_page", "more", "creator_program", "interaction", "click");
                fragment.startActivity(new Intent(fragment.getContext(), CreatorActivity.class));
                return;
            }
            // Every mode other than 1 lands here, not just 2, so the target must then be a
            // MiddleAction0.
            default:
                ((MiddleAction0) OooO0o).call();
        }
    }
}
