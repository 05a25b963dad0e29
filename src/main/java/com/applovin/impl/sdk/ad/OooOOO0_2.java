package com.applovin.impl.sdk.ad;

import android.widget.Toast;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeVideoDActivity;
import com.fentavel.muse.pad.bit.utils.ProfilePrefs;

import app.stat.EventReporter;

/**
 * Purchase callback of the D-style subscribe page. Only subscription status 3 counts as paid: the
 * purchase is reported, the page returns result 8229 and goes on to the main screen. Any other
 * status leaves the page open.
 */
public final class OooOOO0_2 implements Action0 {
    public final SubscribeVideoDActivity OooO0o0;

    public OooOOO0_2(SubscribeVideoDActivity activity) {
        this.OooO0o0 = activity;
    }

    @Override
    public final void call() {
        SubscribeVideoDActivity activity = OooO0o0;
        if (ProfilePrefs.getInstance().getSubStatus().longValue() == 3L) {
            EventReporter.reportEvent(String.format("%s%s", activity.fromWhere, "_PAYOK"));
            EventReporter.reportEvent("S_SUB_PAYOK");
            Toast.makeText(activity, activity.getResources().getString(R.string.subscription_unavailable), Toast.LENGTH_SHORT).show();
            activity.setResult(8229);
            activity.navigateToMain();
        }
    }
}
