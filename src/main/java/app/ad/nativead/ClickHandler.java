/*
 * Handles a click in one of two ways, chosen by the kind given at construction, with first and
 * second holding the objects that branch needs. For kind 0, first is a NativeCustom and second an
 * Application. It opens the ad's link with an intent, reports a click event when an ad session
 * exists, and then notifies the request's listener. For any other kind, second is a View: it is
 * made transparent, faded back in, and sent the click if it is enabled.
 */
package app.ad.nativead;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;
import app.ads.crypto.LogStringTable;
import app.ads.AdEventListener;
import app.stat.EventReporter;
import app.telemetry.StatsReporter;
import kotlin.jvm.internal.Intrinsics;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage;
import com.fentavel.muse.pad.bit.platform.nativead.NativeCustom;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 runs the custom native ad path, and every other value runs
     * the view-forwarding path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // For kind 0 both casts must hold, or a ClassCastException is thrown before any
                // work is done.
                NativeCustom nativeCustom = (NativeCustom) first;
                Application application = (Application) second;
                PlatformMessage platformMessage = nativeCustom.platformMessage;
                // A null platformMessage throws here, so the link, reporting and listener steps
                // below are all skipped.
                Intrinsics.checkNotNull(platformMessage);
                String link = platformMessage.getLink();
                // A null link skips only the activity launch; reporting and the listener
                // notification still run.
                if (link != null) {
                    Uri uri = Uri.parse(link);
                    Intent intent = new Intent(LogStringTable.getString(-24877475638141L), uri);
                    // FLAG_ACTIVITY_NEW_TASK is required when starting an activity
                    // from an Application context instead of an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    application.startActivity(intent);
                }
                AdSession adSession = SkipConfig.Companion.getInstance().session;
                // Both reporters run only while the shared SkipConfig instance holds a session.
                // Each gets the same page, plus the platform name and type taken from the ad
                // status.
                if (adSession != null) {
                    EventReporter.reportEventWithFourParams(LogStringTable.getString(-24993439755133L),
                            LogStringTable.getString(-25010619624317L), nativeCustom.getPage(), LogStringTable.getString(-25032094460797L), PlatformName.getName(nativeCustom.getAdsStatus().name),
                            LogStringTable.getString(-25075044133757L), PlatformType.getName(nativeCustom.getAdsStatus().type),
                            LogStringTable.getString(-25109403872125L), LogStringTable.getString(-25160943479677L));

                    StatsReporter.saveEventDefault(nativeCustom.getActivity(), nativeCustom.getPage(), LogStringTable.getString(-25186713283453L), PlatformName.getName(nativeCustom.getAdsStatus().name), PlatformType.getName(nativeCustom.getAdsStatus().type), nativeCustom.getAdid());
                }
                // The listener is notified whether or not a link was opened, so it sees every
                // click that gets past the platformMessage check.
                AdEventListener listener = nativeCustom.getRequest().cacheRef;
                if (listener != null) {
                    nativeCustom.getAdsStatus();
                    nativeCustom.getPage();
                    nativeCustom.getAdid();
                    listener.onAdClicked();
                }
                break;
            }
            default: {
                View view = (View) second;
                if (view != null) {
                    // Stopping any running animation first keeps an earlier fade from overriding
                    // the alpha reset.
                    view.clearAnimation();
                    view.setAlpha(0);
                    view.setPressed(true);
                    // Over 10 ms alpha goes from 0 back to 1, giving a short flash as press
                    // feedback.
                    ObjectAnimator.ofFloat(view, "alpha", 0f, 1.0f).setDuration(10L).start();
                }
                // A disabled view still gets the visual feedback but is not sent the click.
                if (view != null && view.isEnabled()) {
                    view.performClick();
                }
                break;
            }
        }
    }
}
