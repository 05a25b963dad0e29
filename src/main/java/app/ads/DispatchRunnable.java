/*
 * Runs one of four short tasks on an untyped payload, chosen by kind, so a single Runnable class
 * can be posted for each. The caller must pair kind with the matching payload type: 0 a Context, 1
 * a String message, 2 a MusicPopupWindow, and any other value a VastInterstitialActivity. A
 * mismatch fails with ClassCastException when run() executes, not at construction.
 */
package app.ads;

import app.task.ContextTask;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import app.device.PromoHelper;
import app.common.MusicPopupWindow;

import com.fentavel.muse.pad.bit.AdEventRouter;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.uiutils.adad.Base10Activity;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;

import app.ads.crypto.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {

    // Selects which task run() performs on the payload
    public final int kind;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.payload;
                // A null context fails fast here, with the decoded text as the message.
                Intrinsics.checkNotNull(context, StringDecoder.decode(-5803155404976L));
                // When notifications are off, a ContextTask goes through the router's forwarder;
                // otherwise PromoHelper.markShown gets a decoded key.
                if (Base10Activity.notificationsDisabled()) {
                    AdEventRouter.forwarder.dispatch(new ContextTask(context));
                } else {
                    PromoHelper.markShown(StringDecoder.decode(-5841810110640L));
                }
                return;
            case 1:
                String message = (String) this.payload;
                Intrinsics.checkNotNull(message, "$message");
                // The application context lets the toast show without an
                // activity.
                Toast.makeText(App.getAppContext(), message, Toast.LENGTH_LONG).show();
                return;
            case 2:
                MusicPopupWindow musicPopupWindow = (MusicPopupWindow) this.payload;
                // Copies the anchor's measured height onto the bottom view, so the anchor must
                // already be measured or the height becomes 0; setting the params back requests a
                // new layout.
                ViewGroup.LayoutParams layoutParams = musicPopupWindow.bottomView.getLayoutParams();
                layoutParams.height = musicPopupWindow.anchorView.getMeasuredHeight();
                musicPopupWindow.bottomView.setLayoutParams(layoutParams);
                return;
            default:
                // Every kind other than 0, 1 and 2 lands here.
                VastInterstitialActivity.OooO0OO((VastInterstitialActivity) this.payload);
                return;
        }
    }

    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
