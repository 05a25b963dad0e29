/*
 * Runs two periodic background jobs: uploading logged statistics when database logging is on, and
 * fetching server configuration for pro users. Each job runs at most once every 8 hours, going by
 * timestamps in SharedPrefs. shouldFetchSenseConfig tells callers whether either job is due, and
 * fetchSenseConfig runs whichever ones are due.
 */
package com.fentavel.muse.pad.bit.utils;

import app.festival.AppInfoUtil;
import app.support.ResponseMapper;
import app.sync.StatisticsRepository;
import app.telemetry.AesCrypto;

import com.common.core.utils.DesUtils;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.repository.beans.BodyServerConfig;
import com.fentavel.muse.pad.bit.statistics.utils.AppConfig;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import remote.RemoteService;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SenseConfigManager {
    public static SenseConfigManager instance;

    /**
     * Creates the shared instance lazily, locking only while it is still null.
     */
    public static SenseConfigManager getInstance() {
        if (instance == null) {
            synchronized (SenseConfigManager.class) {
                if (instance == null) {
                    instance = new SenseConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false when offline and the first entry time was never recorded or is less than a day
     * old. Being offline after the first day falls through: with first entry 30 hours ago, a pro
     * user whose last fetch stamp is 9 hours old gets true.
     */
    public final boolean shouldFetchSenseConfig() {
        long firstEnterTime = SharedPrefs.getInstance().getLong("KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", 0L);
        if (!NetworkStatus.isConnected()
                && (firstEnterTime == 0L || firstEnterTime + TimeUnit.DAYS.toMillis(1L) > System.currentTimeMillis())) {
            return false;
        } else if (UserManager.getInstance().isProUser()
                && System.currentTimeMillis() - SharedPrefs.getInstance().getLong("KEY_GET_SENSE_CONFIG_TIME_MILLIS", 0L) >= TimeUnit.HOURS.toMillis(8L)) {
            return true;
        } else {
            return DatabaseLogUtils.isLogEnabled()
                    && System.currentTimeMillis() - SharedPrefs.getInstance().getLong("KEY_UPDATE_LOG_TIME_MILLIS", 0L) >= TimeUnit.HOURS.toMillis(8L);
        }
    }

    public final void fetchSenseConfig() {
        // The upload stamp is written right after subscribing, not on success, so a failed upload
        // also waits 8 hours.
        if (DatabaseLogUtils.isLogEnabled() && System.currentTimeMillis() - SharedPrefs.getInstance().getLong("KEY_UPDATE_LOG_TIME_MILLIS", 0L) >= TimeUnit.HOURS.toMillis(8L)) {
            try {
                StatisticsRepository repository = new StatisticsRepository();
                repository.uploadStatistics()
                        .subscribe(new LoggingSubscriber());

                SharedPrefs.getInstance().putLong("KEY_UPDATE_LOG_TIME_MILLIS", System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (UserManager.getInstance().isProUser()
                && System.currentTimeMillis() - SharedPrefs.getInstance().getLong("KEY_GET_SENSE_CONFIG_TIME_MILLIS", 0L) >= TimeUnit.HOURS.toMillis(8L)) {
            // Stamping now minus 7 hours means the 8-hour check passes again 1 hour later unless
            // this key is rewritten.
            SharedPrefs.getInstance().putLong("KEY_GET_SENSE_CONFIG_TIME_MILLIS", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(7L));
            int versionCode = AppInfoUtil.getVersionCode(App.getAppContext());
            String versionName = AppInfoUtil.getVersionName(App.getAppContext());
            String packageName = AppInfoUtil.getPackageName(App.getAppContext());
            long elapsedDays = AppConfig.getElapsedDays();
            String buyUserChannel = AesCrypto.encrypt(UserManager.getInstance().getBuyUserChannel());
            String apikey = DesUtils.decrypt("91693815FE55ECA844048204AD778121A441486E1C524B05206CD79D399958514241E75C1C45DF33851D8927317ADC2575D1CDB45DAF3A472DDC2906C0CB5B72");
            BodyServerConfig body = new BodyServerConfig(508L, 2, packageName, versionCode, versionName,
                    buyUserChannel, elapsedDays);
            // The request runs on the IO scheduler and its results arrive on the main thread.
            Observable source = RemoteService.instance
                    .fetchServerConfig(apikey, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ResponseMapper mapper = ResponseMapper.MAPPER;
            SenseConfigObserver observer = new SenseConfigObserver();
            Objects.requireNonNull(observer, "observer is null");
            // Subscribe through an observer that maps each response before passing it on
            try {
                source.map(mapper).subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Fatal errors are rethrown here. Any other error goes to RxJavaPlugins and is
                // then rethrown as the cause of a NullPointerException, the one type this
                // subscribe path throws.
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
        }
    }
}
