package app.ads.revenue;

import com.fentavel.muse.pad.bit.platform.open.OpenAdmob;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.crypto.LogStringTable;
import app.ads.AdRevenueTracker;
import app.telemetry.StatsReporter;

/**
 * Paid-event listener of an AdMob app-open ad: the revenue goes to the tracker, and the value in
 * currency units is saved with the ad's platform, type and id, as the other AdMob formats do.
 */
public final class PadTouchCallback implements OnPaidEventListener {
    public final OpenAdmob admob;

    public PadTouchCallback(OpenAdmob admob) {
        this.admob = admob;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdRevenueTracker.trackRevenue(adValue);
        // Micros to currency units, e.g. 2,500,000 becomes 2.5.
        double value = adValue.getValueMicros() / 1000000.0d;
        StatsReporter.saveEvent(admob.getActivity(), admob.getPage(), LogStringTable.getString(-66697572199293L),
                PlatformName.getName(admob.getAdsStatus().name), PlatformType.getName(admob.getAdsStatus().type),
                admob.getAdid(), String.valueOf(value));
    }
}
