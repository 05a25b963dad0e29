/*
 * Handles a tap on the house interstitial in three steps: open the ad's link in a new task, report
 * the click through both event reporters, and notify the request's cached listener. Each step
 * checks its own precondition, so a missing link, missing statistics settings or absent listener
 * skips only that step.
 */
package fullclick;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage;
import com.fentavel.muse.pad.bit.platform.full.FullCustom;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;

import app.ads.callback.SkipConfig;
import app.ads.crypto.LogStringTable;
import app.ads.AdEventListener;
import app.stat.EventReporter;
import app.telemetry.StatsReporter;

/**
 * A click on the house interstitial (kind 0, the only kind its caller passes): opens the ad's link,
 * reports the click like the house rewarded ad's click, then tells the request's listener.
 */
public final class FullClickListener implements View.OnClickListener {

    public final int kind;
    public final FullCustom target;

    public FullClickListener(FullCustom target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        FullCustom custom = this.target;
        PlatformMessage platformMessage = custom.platformMessage;
        // Without a message or link nothing is opened; reporting and the listener still run.
        if (platformMessage != null && platformMessage.getLink() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(platformMessage.getLink()));
            // Starts the link's handler in a task of its own rather than on top of the ad.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            custom.getActivity().startActivity(intent);
        }
        // Reporting runs only when statistics settings exist; both reporters take the page,
        // platform name and type from the ad's status.
        if (SkipConfig.Companion.getInstance().statistics != null) {
            EventReporter.reportEventWithFourParams(LogStringTable.decode(-64867916131197L), LogStringTable.decode(-64885096000381L),
                    custom.getPage(), LogStringTable.decode(-64906570836861L),
                    PlatformName.getName(custom.getAdsStatus().name), LogStringTable.decode(-64949520509821L),
                    PlatformType.getName(custom.getAdsStatus().type), LogStringTable.decode(-64983880248189L),
                    LogStringTable.decode(-65035419855741L));
            StatsReporter.saveEventDefault(custom.getActivity(), custom.getPage(), LogStringTable.decode(-65061189659517L),
                    PlatformName.getName(custom.getAdsStatus().name),
                    PlatformType.getName(custom.getAdsStatus().type), custom.getAdid());
        }
        // The listener is told last, after the link opens and the click is reported, and only when
        // one is cached on the request.
        AdEventListener listener = custom.getRequest().cacheRef;
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
