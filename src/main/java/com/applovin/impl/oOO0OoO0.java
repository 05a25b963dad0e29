/*
 * Wraps one target object for five callback interfaces. Each method casts it to a different type:
 * an internal callback target, a Function, a share dialog, a player, or a rewarded video activity.
 * call handles a successful subscription from the share dialog; the rest pass to static helpers.
 */
package com.applovin.impl;

import android.widget.Toast;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.dialog.ShareVideoDialog;
import com.fentavel.muse.pad.bit.utils.ProfilePrefs;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.OooO00o_2;

import java.util.Objects;

import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.R;

public final class oOO0OoO0
    implements cc.a_2, Function, com.fentavel.muse.pad.bit.statistics.utils.action.Action0, ListenerSet.Event, CloseButtonListener
{

    public oOO0OoO0(Object obj)
    {
        OooO0o0 = obj;
    }

    @Override
    public final void a(Object obj)
    {
        r0.OooOo00((s0.a_2)OooO0o0, (s0)obj);
    }

    @Override
    public final Object apply(Object obj)
    {
        // Here the stored object must be a Function, which is passed to the native ad helper
        // together with the argument.
        return AppLovinNativeAdImpl.OooO0Oo((Function)OooO0o0, (ql)obj);
    }

    @Override
    public final void call()
    {
        ShareVideoDialog sharevideodialog = (ShareVideoDialog)OooO0o0;
        int i = ShareVideoDialog.ZERO_VALUE;
        Objects.requireNonNull(sharevideodialog);
        // Only subscription status 3 triggers success handling. A null status throws
        // NullPointerException when unboxed.
        if (ProfilePrefs.getInstance().getSubStatus().longValue() == 3L)
        {
            // The format call joins the two parts into S_SHARE_SUB_PAYOK.
            EventReporter.reportEvent(String.format("%s%s", "S_SHARE_SUB", "_PAYOK"));
            EventReporter.reportEvent("S_SUB_PAYOK");
            // Duration 0 is Toast.LENGTH_SHORT, and the dialog serves as the Context. The dialog
            // is then finished, so the toast outlives it.
            Toast.makeText(sharevideodialog, sharevideodialog.getResources().getString(R.string.subscribe_success), 0).show();
            sharevideodialog.finish();
        }
    }

    @Override
    public final void invoke(Object obj)
    {
        OooO00o_2.OooO0o0((OooO00o_2)OooO0o0, (Player.Listener)obj);
    }

    @Override
    public final void onCloseButtonVisible()
    {
        // Called when the close button becomes visible; passes the activity to its static handler.
        VastRewardedActivity.OooO0o0((VastRewardedActivity)OooO0o0);
    }

    public final Object OooO0o0;
}
