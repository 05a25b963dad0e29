/*
 * Forwards the first usable impression callback for a FullIronSource to reporting. It records a
 * stats event with the platform name, type, ad unit id and revenue, and tells the request's ads
 * callback that the ad was shown. It then passes the raw impression data to the statistics API.
 */
package app.ads3;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.platform.full.FullIronSource;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import app.ads.crypto.SizeFormatter;

import app.telemetry.StatsReporter;

public final class IronSourceImpressionListener implements ImpressionDataListener {
    public final FullIronSource source;

    public final void onImpressionSuccess(ImpressionData impressionData) {
        // Reports at most once per source and never after destroy. impressionReported is set before any
        // reporting, so a repeated impression is ignored.
        if (impressionData != null && !source.destroyed && !source.impressionReported) {
            source.impressionReported = true;
            // getRevenue is stored as the cpm value and sent in its String form, so 0.0123 is
            // saved as "0.0123".
            double cpm = impressionData.getRevenue();
            L.log(SizeFormatter.decode(1390856393682548666L) + cpm);
            StatsReporter.saveEvent(source.activity, source.senseName, SizeFormatter.decode(1390856264833529786L), PlatformName.getName(source.adsStatus.name), PlatformType.getName(source.adsStatus.type), source.adid, String.valueOf(cpm));
            // The ads callback is optional; the stats event above is saved either way.
            if (source.request.getAdsCallback() != null) {
                source.request.getAdsCallback().onAdShow(source.adsStatus, source.senseName, source.adid);
            }

            StatManager.getInstance().getStatisticsApi().onAdRevenueCall(impressionData);
        }
    }

    public IronSourceImpressionListener(FullIronSource source) {
        this.source = source;
    }
}
