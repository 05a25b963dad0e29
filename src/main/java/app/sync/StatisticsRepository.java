/*
 * Talks to the server's configuration and statistics endpoints. The two config fetches build the
 * same BodyServerConfig from app and user details and differ only in the endpoint and the service
 * method they call. The upload reads every row of seven local statistics tables, flattens each row
 * into a comma-separated line tagged with its table number, and posts the lines along with the
 * same device fields plus the pad user type. All three methods run the request on the io scheduler
 * and deliver on the main thread; the upload also maps the response through
 * DatabaseClearCallback.first.
 */
package app.sync;

import app.api.LocalSingleSource;
import app.festival.AppInfoUtil;
import app.database.GreenDaoManager;
import app.support.DatabaseClearCallback;
import app.telemetry.AesCrypto;

import com.common.core.utils.DesUtils;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.greendao.DpBanner;
import com.fentavel.muse.pad.bit.greendao.DpBoot;
import com.fentavel.muse.pad.bit.greendao.DpPageShow;
import com.fentavel.muse.pad.bit.greendao.DpRecording;
import com.fentavel.muse.pad.bit.greendao.DpSkin;
import com.fentavel.muse.pad.bit.greendao.DpSongGuide;
import com.fentavel.muse.pad.bit.greendao.DpSongShow;
import com.fentavel.muse.pad.bit.repository.beans.BodySendData;
import com.fentavel.muse.pad.bit.repository.beans.BodyServerConfig;
import com.fentavel.muse.pad.bit.repository.beans.ResponseAppConfig;
import com.fentavel.muse.pad.bit.repository.beans.ResponseInfoConfig;
import com.fentavel.muse.pad.bit.statistics.utils.AppConfig;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class StatisticsRepository {
    public final Observable<ResponseInfoConfig> fetchInfoConfig() {
        String baseUrl = DesUtils.decrypt("916938DC0A64E1F4B5DC8F360E2BDDB5DF3CAB6DC2819EDD7CB212E61F5EC38C272CD85B6986B3D439DD650C3C8EC285D68AE7EC845D9BA5CAEA2770ED9B4AC3");
        // The body, including the encrypted buy-user channel and elapsed days, is built when this
        // method is called, not on subscription. An Observable that is kept and re-subscribed
        // therefore resends the values captured at that moment.
        BodyServerConfig body = new BodyServerConfig(
                508L,
                2,
                AppInfoUtil.getChannel(App.getAppContext()),
                AppInfoUtil.getVersionCode(App.getAppContext()),
                AppInfoUtil.getAppId(App.getAppContext()),
                AesCrypto.encrypt(UserManager.getInstance().getBuyUserChannel()),
                AppConfig.getElapsedDays()
        );
        return LocalSingleSource.service.getInfoConfig(baseUrl, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the same body as fetchInfoConfig; only the endpoint and the service call differ.
     */
    public final Observable<ResponseAppConfig> fetchAppConfig() {
        String baseUrl = DesUtils.decrypt("916938DC0A64E1F4B5DC8F360E2BDDB5DF3CAB6DC2819EDD7CB212E61F5EC38CC635F23AF90E36635D6A0C9B253C645F4369B78D2A801D3CF5774E697C828067");
        BodyServerConfig body = new BodyServerConfig(
                508L,
                2,
                AppInfoUtil.getChannel(App.getAppContext()),
                AppInfoUtil.getVersionCode(App.getAppContext()),
                AppInfoUtil.getAppId(App.getAppContext()),
                AesCrypto.encrypt(UserManager.getInstance().getBuyUserChannel()),
                AppConfig.getElapsedDays()
        );
        return LocalSingleSource.service.getAppConfig(baseUrl, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<Void> uploadStatistics() {
        String baseUrl = DesUtils.decrypt("F6DD4D4B9815B1C9BF97216264A0783BFAFC96D2826918D66040E0840FD3B891133ED1BDA1C38EAA7A175CF5AC8A683B");

        // Defaults to -1 when the key has never been written, and the value is sent unchanged.
        int padUserType = SharedPrefs.getInstance().getInt("key_pad_user_type", -1);

        ArrayList<String> dataList = new ArrayList<String>();

        // All seven tables are read in full, synchronously on the calling thread, before any
        // subscription. A call from the main thread therefore queries the database on the main
        // thread.
        List<DpPageShow> dpPageShows = GreenDaoManager.getInstance().getDpPageShowDao().queryBuilder().list();
        List<DpSongShow> dpSongShows = GreenDaoManager.getInstance().getDpSongShowDao().queryBuilder().list();
        List<DpSongGuide> dpSongGuides = GreenDaoManager.getInstance().getDpSongGuideDao().queryBuilder().list();
        List<DpRecording> dpRecordings = GreenDaoManager.getInstance().getDpRecordingDao().queryBuilder().list();
        List<DpBanner> dpBanners = GreenDaoManager.getInstance().getDpBannerDao().queryBuilder().list();
        List<DpSkin> dpSkins = GreenDaoManager.getInstance().getDpSkinDao().queryBuilder().list();
        List<DpBoot> dpBoots = GreenDaoManager.getInstance().getDpBootDao().queryBuilder().list();

        // The first field of every line names its source table, from 1 for page shows through 7
        // for boot records. The remaining fields follow the order in each format string.
        for (DpPageShow dp : dpPageShows) {
            String formatData = String.format("1,%s,%s,%s,%s", dp.getHomePageTimes(), dp.getPadPageTimes(), dp.getSkinPageTimes(), dp.getBootPageTimes());
            dataList.add(formatData);
        }

        for (DpSongShow dp : dpSongShows) {
            String formatData = String.format("2,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s", dp.getSongName(), dp.getSongType(), dp.getSongClickTimes(), dp.getSongAuditionTimes(), dp.getAdClickTimes(), dp.getSubscribeClickTimes(), dp.getSubscribeSuccessTimes(), dp.getDownloadTimes(), dp.getEnterTimes(), dp.getPage());
            dataList.add(formatData);
        }


        for (DpSongGuide dp : dpSongGuides) {
            String formatData = String.format("3,%s,%s,%s,%s,%s,%s,%s,%s,%s", dp.getSongName(), dp.getSongType(), dp.getGuideTimes(), dp.getGuideClickTimes(), dp.getGuideAuditionTimes(), dp.getPlayTimes(), dp.getGuideFinishTimes(), dp.getThreeStarTimes(), dp.getPage());
            dataList.add(formatData);
        }

        for (DpRecording dp : dpRecordings) {
            String formatData = String.format("4,%s,%s,%s,%s,%s,%s,%s", dp.getSongName(), dp.getSongType(), dp.getRecordingTimes(), dp.getRecordingFinishTimes(), dp.getRecordingSaveTimes(), dp.getSongLikeTimes(), dp.getSongDislikeTimes());
            dataList.add(formatData);
        }

        // Example: a banner row with type top, 4 shows and 1 click becomes "5,top,4,1". Because %s
        // is used, a null getter value is written as the text null.
        for (DpBanner dp : dpBanners) {
            String formatData = String.format("5,%s,%s,%s", dp.getBannerType(), dp.getBannerShowTimes(), dp.getBannerClickTimes());
            dataList.add(formatData);
        }

        for (DpSkin dp : dpSkins) {
            String formatData = String.format("6,%s,%s,%s,%s,%s,%s", dp.getSkinName(), dp.getSkinClickTimes(), dp.getSkinDownloadTimes(), dp.getSkinApplyTimes(), dp.getSkinSubscribeTimes(), dp.getPage());
            dataList.add(formatData);
        }

        // Boot rows carry only a single field, the song type.
        for (DpBoot dp : dpBoots) {
            String formatData = String.format("7,%s", dp.getSongType());
            dataList.add(formatData);
        }
        // dataList holds the lines in table order 1 to 7 and, within each table, in query order;
        // when every table is empty, an empty list is still sent.
        BodySendData body = new BodySendData(
                508L,
                2,
                AppInfoUtil.getChannel(App.getAppContext()),
                AppInfoUtil.getVersionCode(App.getAppContext()),
                AppInfoUtil.getAppId(App.getAppContext()),
                AesCrypto.encrypt(UserManager.getInstance().getBuyUserChannel()),
                AppConfig.getElapsedDays(), padUserType, dataList
        );
        // The response goes through DatabaseClearCallback.first on the main thread only after the
        // request succeeds; when the request fails, that map step is never reached.
        return LocalSingleSource.service.sendData(baseUrl, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(DatabaseClearCallback.first);
    }
}
