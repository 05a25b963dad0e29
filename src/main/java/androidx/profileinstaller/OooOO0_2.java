/*
 * Runnable whose constructor index chooses which of eight actions run performs, with the untyped
 * target cast to the type that action needs. Depending on the index, it writes the app profile,
 * starts a MediaCodec, stops a service, opens a permission dialog, reveals a close button, or
 * forwards the target to a static helper or close method. Both activity branches check lifecycle
 * state first, so nothing is started or changed on an activity that is finishing or destroyed.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;

import com.common.livelibs.services.UiSyncService;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.Setting.CheckNotiActivity;
import com.fentavel.muse.pad.bit.ui.activity.alarm.NotificationPermission2Dialog;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeVideoDActivity;
import com.mobilefuse.sdk.mraid.MraidAdRendererContainer;

import io.bidmachine.media3.ui.OooOo00_2;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class OooOO0_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooOO0_2(Object target, int index) {
        this.OooO0o0 = index;
        this.OooO0o = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                // Calls writeProfile on whatever thread runs this Runnable, unlike case 0 of
                // OooOO0O_2, which starts a new thread for it.
                ProfileInstaller.writeProfile((Context) this.OooO0o);
                return;
            case 1:
                ((MediaCodec) this.OooO0o).start();
                return;
            case 2:
                UiSyncService uiSyncService = (UiSyncService) this.OooO0o;
                int i = UiSyncService.defaultValue;
                uiSyncService.stopSelf();
                return;
            case 3:
                CheckNotiActivity checkNotiActivity = (CheckNotiActivity) this.OooO0o;
                // If the activity is finishing or destroyed, the dialog is not started and run
                // returns without effect.
                if (!checkNotiActivity.isFinishing()) {
                    if (!checkNotiActivity.isDestroyed()) {
                        checkNotiActivity.startActivity(new Intent(checkNotiActivity, NotificationPermission2Dialog.class));
                        CheckNotiActivity checkNotiActivity2 = checkNotiActivity;
                        // The custom enter animation and the no-op exit animation apply to the
                        // dialog just started, so this call has to follow startActivity.
                        checkNotiActivity2.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                SubscribeVideoDActivity subscribeVideoDActivity = (SubscribeVideoDActivity) this.OooO0o;
                int i2 = SubscribeVideoDActivity.zeroCode;
                if (!subscribeVideoDActivity.isDestroyed()) {
                    // 0 is View.VISIBLE; the button is shown only while the activity is still
                    // alive.
                    subscribeVideoDActivity.closeButton.setVisibility(0);
                    return;
                }
                return;
            case 5:
                MraidAdRendererContainer.OooO0Oo((MraidAdRendererContainer) this.OooO0o);
                return;
            case 6:
                OooOo00_2.OooO0O0((OooOo00_2) this.OooO0o);
                return;
            // Indices of 7 and above, and negative indices, close the content info layout.
            default:
                ((PNAPIContentInfoView) this.OooO0o).closeLayout();
                return;
        }
    }
}
