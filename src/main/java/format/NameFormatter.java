package format;

import com.applovin.mediation.MaxAd;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;

/**
 * The name an ad's events are reported under: the platform's name, the separator and the network
 * that served the ad, e.g. "max-AdMob".
 */
public final class NameFormatter {

    public static String format(int platformName, StringBuilder builder, char separator, MaxAd maxAd) {
        builder.append(PlatformName.getName(platformName));
        builder.append(separator);
        builder.append(maxAd.getNetworkName());
        return builder.toString();
    }
}
