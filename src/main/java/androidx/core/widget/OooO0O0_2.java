package androidx.core.widget;

import android.content.Intent;

import app.ads.state.InterstitialState;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.alarm.NotificationPermission2Dialog;
import com.fentavel.muse.pad.bit.ui.activity.alarm.RequestFSIActivity;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.PreviewSubscriber;

/**
 * An index-dispatched Runnable like its siblings. The index selects the branch and the type the
 * target must have.
 */
public final class OooO0O0_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO0O0_2(Object target, int index) {
        this.OooO0o0 = index;
        this.OooO0o = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0o0) {
            case 1: {
                // The interstitial is on screen, so the loading dialog behind it is dropped.
                InterstitialState state = (InterstitialState) this.OooO0o;
                if (state.loadingDialog != null) {
                    state.loadingDialog.dismissSafely();
                    state.loadingDialog = null;
                }
                return;
            }
            case 5: {
                // A second after the settings page opens, the guide is shown over it, unless the
                // request screen is already gone.
                RequestFSIActivity activity = (RequestFSIActivity) this.OooO0o;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.startActivity(new Intent(activity, NotificationPermission2Dialog.class));
                    activity.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                }
                return;
            }
            case 6: {
                // The preview player has started: the playing row is redrawn with its animation.
                PreviewSubscriber subscriber = (PreviewSubscriber) this.OooO0o;
                if (subscriber.adapter.playingPosition != -1) {
                    subscriber.adapter.playbackStarted = true;
                    subscriber.adapter.notifyItemChanged(subscriber.adapter.playingPosition);
                }
                return;
            }
            default: {
                // A loaded interstitial is shown once the loading dialog has closed.
                InterstitialState state = (InterstitialState) this.OooO0o;
                if (state.loadingDialog != null) {
                    state.loadingDialog.dismissSafely();
                    state.loadingDialog = null;
                }
                if (state.adUtils != null) {
                    state.adUtils.show();
                }
                return;
            }
        }
    }
}
