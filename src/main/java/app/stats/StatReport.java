/*
 * Captures one statistics event, plus device, app and user attributes, when the object is built,
 * and turns them into one encrypted string. The constructor fills each field from StatManager,
 * UserManager, the system locale and Build. buildPayload then joins the fields in a fixed order
 * with SizeFormatter separators and encrypts the result with AesCrypto. Reordering or adding
 * fields there changes the layout of the produced string.
 */
package app.stats;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ads.crypto.SizeFormatter;

import app.telemetry.AesCrypto;

public final class StatReport extends BaseReport {
    public String androidId;
    public int productId;
    public String page;
    public String eventName;
    public String platformName;
    public String platformType;
    public String buyChannel;
    public String countryCode;
    public String adId;
    public String deviceModel;
    public String sdkVersion;
    public String osVersion;
    public String timestamp;
    public String osKey;
    public String channelKey;
    public String userKey;

    @Override
    public final String buildPayload() {
        // A null field is concatenated as the text "null" rather than failing; productId, an int,
        // is written in decimal.
        String payload = this.androidId + SizeFormatter.formatSize(1390772882338445242L) + this.productId
                + SizeFormatter.formatSize(1390772890928379834L) + this.page + SizeFormatter.formatSize(1390772865158576058L) + this.eventName
                + SizeFormatter.formatSize(1390772873748510650L) + this.platformName + SizeFormatter.formatSize(1390772847978706874L) + this.platformType
                + SizeFormatter.formatSize(1390772856568641466L) + this.buyChannel + SizeFormatter.formatSize(1390772830798837690L) + this.countryCode
                + SizeFormatter.formatSize(1390772839388772282L) + this.adId + SizeFormatter.formatSize(1390772813618968506L) + this.deviceModel
                + SizeFormatter.formatSize(1390772822208903098L) + this.sdkVersion + SizeFormatter.formatSize(1390772796439099322L) + this.osVersion
                + SizeFormatter.formatSize(1390772805029033914L) + this.osKey + SizeFormatter.formatSize(1390772779259230138L) + this.channelKey
                + SizeFormatter.formatSize(1390772787849164730L) + this.userKey + SizeFormatter.formatSize(1390772762079360954L) + this.timestamp;
        // Only the encrypted form is returned; the joined plain string is not kept.
        return AesCrypto.encrypt(payload);
    }

    public StatReport(Context context, String page, String eventName, String platformName, String platformType, String adId) {
        // These three key fields are fixed SizeFormatter values, the same for every report.
        this.osKey = SizeFormatter.formatSize(1390772899518314426L);
        this.channelKey = SizeFormatter.formatSize(1390772903813281722L);
        this.userKey = SizeFormatter.formatSize(1390772908108249018L);
        this.androidId = StatManager.getInstance().getStatisticsApi().getAndroidId(context);
        this.productId = StatManager.getInstance().getStatisticsApi().getProductId();
        this.page = page;
        this.eventName = eventName;
        this.platformName = platformName;
        this.platformType = platformType;
        this.buyChannel = UserManager.getInstance().getBuyUserChannel();
        // Uses the first preferred locale; LocaleList.getDefault needs API 24 or later.
        Locale clocale = LocaleList.getDefault().get(0);
        // A locale with no region, such as plain "en", falls back to Locale.US, so countryCode is
        // "US" rather than empty.
        if (TextUtils.isEmpty(clocale.getCountry())) {
            clocale = Locale.US;
        }

        this.countryCode = clocale.getCountry();
        this.adId = adId;
        this.deviceModel = Build.MODEL;
        // The app version code is appended to a fixed SizeFormatter prefix.
        this.sdkVersion = SizeFormatter.formatSize(1390772878043477946L)
                + StatManager.getInstance().getStatisticsApi().getVersionCode(context);
        this.osVersion = Build.VERSION.RELEASE;
        // Unlike BaseReport.getTimestamp, this sets no time zone, so the timestamp uses the
        // device's default zone.
        SimpleDateFormat sdf = new SimpleDateFormat(SizeFormatter.formatSize(1390772770669295546L), Locale.ENGLISH);
        Date d = new Date();
        this.timestamp = sdf.format(d);
    }
}
