/*
 * Wraps one of seven deferred actions in a Runnable. The index given to the constructor picks the
 * branch in run, and the single untyped target is cast to the type that branch expects, so index
 * and target must be paired correctly or run fails with ClassCastException. Most branches pass the
 * target to a static helper of its own class; others restart playback on a service, or hand work
 * to a new thread or to a view's queue.
 */
package androidx.profileinstaller;

import android.content.Context;

import androidx.core.content.res.OooO0O0_2;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.common.livelibs.services.SyncDataService;
import com.fentavel.muse.pad.bit.ui.activity.Setting.CheckNotiActivity;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;

import io.bidmachine.media3.ui.OooOo00_2;

import java.util.Objects;

import net.pubnative.lite.sdk.views.HyBidAdView;

public final class OooOO0O_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooOO0O_2(Object target, int index) {
        this.OooO0o0 = index;
        this.OooO0o = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any index outside 0 to 5, negatives included, takes the default branch.
        switch (this.OooO0o0) {
            case 0:
                final Context context = (Context) this.OooO0o;
                // The profile is written off the main thread.
                new Thread(() -> ProfileInstaller.writeProfile(context)).start();
                return;
            case 1:
                MaxAdViewImpl.OooO00o((MaxAdViewImpl) this.OooO0o);
                return;
            case 2:
                SyncDataService syncDataService = (SyncDataService) this.OooO0o;
                syncDataService.isPlaying = false;
                syncDataService.startPlayback();
                return;
            case 3:
                final CheckNotiActivity checkNotiActivity = (CheckNotiActivity) this.OooO0o;
                int i = CheckNotiActivity.NO_RESULT;
                Objects.requireNonNull(checkNotiActivity);
                try {
                    // The height is measured here but acted on later, in work posted to
                    // emptyView's queue; any exception raised while doing so is printed and
                    // swallowed.
                    final int measuredHeight = checkNotiActivity.contentAnchor.getMeasuredHeight();
                    checkNotiActivity.emptyView.post(new OooO0O0_2(checkNotiActivity, measuredHeight, 1));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                MraidAdRenderer.OooO00o((MraidAdRenderer) this.OooO0o);
                return;
            case 5:
                OooOo00_2.OooO((OooOo00_2) this.OooO0o);
                return;
            default:
                HyBidAdView.OooO00o((HyBidAdView) this.OooO0o);
                return;
        }
    }
}
