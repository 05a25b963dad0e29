package androidx.activity;

import android.content.Intent;

import analytics.dispatch.EventDispatcher;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseFullUtils;
import com.fentavel.muse.pad.bit.ui.activity.alarm.NotificationPermission2Dialog;

/**
 * An index-dispatched Runnable like its siblings. The index selects the branch and the type the
 * target must have.
 */
public final class OooOOO0_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooOOO0_2(Object target, int index) {
        this.OooO0o0 = index;
        this.OooO0o = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0o0) {
            case 3: {
                // Shortly after the settings page opens, the guide is shown over it, unless the
                // main screen is already gone.
                MainActivity activity = (MainActivity) this.OooO0o;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.startActivity(new Intent(activity, NotificationPermission2Dialog.class));
                    activity.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                }
                return;
            }
            case 5: {
                // No interstitial is requested from this network here: the request goes back to
                // the loader, the same as a load that gets no ad.
                BaseFullUtils adapter = (BaseFullUtils) this.OooO0o;
                adapter.loader.loadads(adapter.request);
                return;
            }
            default:
                EventDispatcher.flushFor((EventDispatcher) this.OooO0o);
                return;
        }
    }
}
