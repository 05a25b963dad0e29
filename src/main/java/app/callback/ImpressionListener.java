/*
 * Receives ironSource impression data for one banner and records its revenue. Null data or a
 * destroyed banner stops it at once. Otherwise it logs the revenue and, if the host activity is
 * still alive, does two things. It forwards the data to the statistics API on every such
 * impression. While noReload is still false, it also saves a show event and calls the request's
 * onAdShow callback.
 */
package app.callback;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerIronSource;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import app.ads.crypto.SizeFormatter;

import app.telemetry.StatsReporter;

public final class ImpressionListener implements ImpressionDataListener
{
    public final BannerIronSource source;

    public ImpressionListener(BannerIronSource source)
    {
        this.source = source;
    }

    @Override
    public final void onImpressionSuccess(final ImpressionData impressionData)
    {
        BannerIronSource is = source;
        if (impressionData != null && !is.destroyed)
        {
            double price = impressionData.getRevenue();
            L.log(SizeFormatter.formatSize(1390875566416558010L) + price);

            // A destroyed host activity returns here, before the saved event and before the
            // revenue is forwarded to the statistics API.
            if (is.activity.isDestroyed())
            {
                L.log(is.activity.getClass().getName()
                        + SizeFormatter.formatSize(1390875416092702650L));
                return;
            }

            // noReload works as a one-shot flag: it is set to true here, so later impressions skip
            // the event and onAdShow while it stays true. The revenue forwarding below still runs
            // each time.
            if (!is.noReload)
            {
                is.noReload = true;
                // The revenue is saved as the double's string form, for example 0.0025 becomes
                // "0.0025".
                String revenue = String.valueOf(price);

                String eventName = SizeFormatter.formatSize(1390875377437996986L);

                StatsReporter.saveEvent(is.activity, is.senseName, eventName,
                        PlatformName.getName(is.adsStatus.name), PlatformType.getName(
                                is.adsStatus.type), is.adid, revenue);

                if (is.request.getAdsCallback() != null)
                    is.request.getAdsCallback().onAdShow(is.adsStatus, is.senseName, is.adid);
            }

            StatManager.getInstance().getStatisticsApi().onAdRevenueCall(impressionData);
        }
    }
}
