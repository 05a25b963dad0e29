/*
 * Supplies song categories, games and new songs as Observables, and on each call chooses between a
 * network request and a read of the local GreenDao database. Each fetch method gathers device and
 * user fields (channel, version code, app id, encrypted buy-user channel, elapsed days) into a
 * request body. It then compares a time kept in SharedPrefs with the current time. When 8 hours or
 * more have passed, it calls the server on the io scheduler and maps the response on the main
 * thread through a sync callback; otherwise it returns an Observable over one of the nested local
 * sources. The nested comparators give the same orderings that those sources request from the
 * database.
 */
package app.sync;

import app.api.SongApi;
import app.database.GreenDaoManager;
import app.festival.AppInfoUtil;
import app.support.GameSyncCallback;
import app.support.MainPadSync;
import app.support.NewSongSync;
import app.telemetry.AesCrypto;

import com.common.core.utils.DesUtils;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.greendao.Category;
import com.fentavel.muse.pad.bit.greendao.CategoryDao;
import com.fentavel.muse.pad.bit.greendao.Game;
import com.fentavel.muse.pad.bit.greendao.GameDao;
import com.fentavel.muse.pad.bit.greendao.NewSong;
import com.fentavel.muse.pad.bit.repository.beans.BodyGetGames;
import com.fentavel.muse.pad.bit.repository.beans.BodyGetSong;
import com.fentavel.muse.pad.bit.statistics.utils.AppConfig;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.greendao.query.QueryBuilder;

public final class SongRepository {
    public final Observable<List<Category>> fetchCategories() {
        String baseUrl = DesUtils.decrypt("42E9EAFFDB1A6FFF581C51C84B1817A38B72514D0A2E07AF2D99DF1A436749B543B7654F8BC2A82EF65964CAF4C40C996D1BAF7151CC442F06F2C57FFDEFD233");

        String channel = AppInfoUtil.getChannel(App.getAppContext());
        int versionCode = AppInfoUtil.getVersionCode(App.getAppContext());
        String appId = AppInfoUtil.getAppId(App.getAppContext());
        String buyUserChannel = AesCrypto.encrypt(UserManager.getInstance().getBuyUserChannel());
        long elapsedDays = AppConfig.getElapsedDays();

        // Pro users get 1 and others get 0. The flag selects a separate stored-time key, so
        // switching between the two states reads a different freshness value, and the flag is also
        // sent in the request body.
        int buyUser = UserManager.getInstance().isProUser() ? 1 : 0;
        long updateTime = SharedPrefs.getInstance().getLong(buyUser == 1 ? "KEY_UPDATE_MAIN_SONG_TIME_BUY" : "KEY_UPDATE_MAIN_SONG_TIME", 0L);

        // reload from the server once the stored data is 8 hours old, else read the local database
        boolean needSync = System.currentTimeMillis() - updateTime >= TimeUnit.HOURS.toMillis(8L);
        // This value is read on every call but is only placed in the request body; when the key is
        // unset, 0 is sent.
        int useTestBody = SharedPrefs.getInstance().getInt("key_use_test_song", 0);

        // Example: a key that was never written gives 0, so the difference equals the current
        // epoch time and a first call syncs. A time stored 3 hours ago gives 10,800,000 ms, below
        // the 28,800,000 ms limit, so the local path is taken. A clock set back before the stored
        // time makes the difference negative and also keeps the local path.
        if (needSync) {
            // The body is built when this method is called, before any subscription. The HTTP call
            // runs on the io scheduler, and the map step runs on the main thread, receiving this
            // repository, the stored time and the buy-user flag.
            return SongApi.ApiClient.getMainSongs(
                    baseUrl,
                    new BodyGetSong(
                            buyUser,
                            channel,
                            versionCode,
                            appId,
                            buyUserChannel,
                            elapsedDays,
                            useTestBody
                    ))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new MainPadSync(this, updateTime, buyUser));
        } else {
            // Observable.create without subscribeOn runs CategorySource.subscribe on the
            // subscribing thread, so the database query happens on that thread.
            return Observable.create(new CategorySource());
        }
    }

    public final Observable<List<Game>> fetchGames() {
        String baseUrl = DesUtils.decrypt("42E9EAFFDB1A6FFF581C51C84B1817A38B72514D0A2E07AF2D99DF1A436749B5479FF2A9E7BC04BA7ED138482000F2AA829E9269060BEA87C6E36A575C2B7304");

        String channel = AppInfoUtil.getChannel(App.getAppContext());
        int versionCode = AppInfoUtil.getVersionCode(App.getAppContext());
        String appId = AppInfoUtil.getAppId(App.getAppContext());
        String buyUserChannel = AesCrypto.encrypt(UserManager.getInstance().getBuyUserChannel());
        long elapsedDays = AppConfig.getElapsedDays();

        // Unlike the song methods, games use one time key for every user and send no pro flag.
        long updateTime = SharedPrefs.getInstance().getLong("key_get_game_time_48", 0L);
        // reload from the server once the stored data is 8 hours old, else read the local database
        boolean needSync = System.currentTimeMillis() - updateTime >= TimeUnit.HOURS.toMillis(8L);

        if (needSync) {
            // The map step receives only this repository, not the stored time or any user flag.
            return SongApi.ApiClient.getGames(
                    baseUrl,
                    new BodyGetGames(
                            508L,
                            2,
                            channel,
                            versionCode,
                            appId,
                            buyUserChannel,
                            elapsedDays,
                            1,
                            501088
                    ))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new GameSyncCallback(this));
        } else {
            return Observable.create(new GameSource());
        }
    }

    public final Observable<List<NewSong>> fetchNewSongs() {
        String baseUrl = DesUtils.decrypt("42E9EAFFDB1A6FFF581C51C84B1817A38B72514D0A2E07AF2D99DF1A436749B543B7654F8BC2A82EF65964CAF4C40C990D1FCFD12F169CA9D4344DB7D4240439");

        String channel = AppInfoUtil.getChannel(App.getAppContext());
        int versionCode = AppInfoUtil.getVersionCode(App.getAppContext());
        String appId = AppInfoUtil.getAppId(App.getAppContext());
        String buyUserChannel = AesCrypto.encrypt(UserManager.getInstance().getBuyUserChannel());
        long elapsedDays = AppConfig.getElapsedDays();

        int buyUser = UserManager.getInstance().isProUser() ? 1 : 0;
        long updateTime = SharedPrefs.getInstance().getLong(buyUser == 1 ? "KEY_UPDATE_NEW_SONG_TIME_BUY" : "KEY_UPDATE_NEW_SONG_TIME", 0L);

        // reload from the server once the stored data is 8 hours old, else read the local database
        boolean needSync = System.currentTimeMillis() - updateTime >= TimeUnit.HOURS.toMillis(8L);
        int useTestBody = SharedPrefs.getInstance().getInt("key_use_test_song", 0);
        if (needSync) {
            return SongApi.ApiClient.getNewSongs(
                    baseUrl,
                    new BodyGetSong(buyUser,
                            channel,
                            versionCode,
                            appId,
                            buyUserChannel,
                            elapsedDays,
                            useTestBody
                    ))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new NewSongSync(buyUser));
        } else {
            // This path reads every stored NewSong row with no ordering, unlike the category and
            // game sources.
            return Observable.create(new NewSongSource());
        }
    }

    /**
     * Orders categories by descending categorySort, the same order CategorySource asks the
     * database for. With o1 at 3 and o2 at 5 the result is 2, which is positive, so o1 is placed
     * after o2.
     */
    public static final class CategorySortComparator implements Comparator<Category> {
        @Override
        public int compare(Category o1, Category o2) {
            return o2.getCategorySort() - o1.getCategorySort();
        }
    }

    /**
     * Emits all stored categories as one list, highest categorySort first; an empty table gives an
     * empty list.
     */
    public static final class CategorySource implements ObservableOnSubscribe<List<Category>> {
        @Override
        public final void subscribe(@NonNull ObservableEmitter<List<Category>> emitter) throws Throwable {
            QueryBuilder<Category> queryBuilder = GreenDaoManager.getInstance().getCategoryDao().queryBuilder();
            queryBuilder.orderDesc(CategoryDao.Properties.CategorySort);
            List<Category> categories = queryBuilder.list();
            emitter.onNext(categories);
        }
    }

    /**
     * Orders games by ascending sort, matching GameSource. With o1 at 2 and o2 at 7 the result is
     * -5, which places o1 first.
     */
    public static final class GameSortComparator implements Comparator<Game> {
        @Override
        public int compare(Game o1, Game o2) {
            return o1.getSort() - o2.getSort();
        }
    }

    /**
     * Emits all stored games as one list in ascending Sort order; like the other sources, the
     * query runs on whichever thread subscribes.
     */
    public static final class GameSource implements ObservableOnSubscribe<List<Game>> {
        @Override
        public final void subscribe(@NonNull ObservableEmitter<List<Game>> emitter) throws Throwable {
            QueryBuilder<Game> queryBuilder = GreenDaoManager.getInstance().session.getGameDao().queryBuilder();
            queryBuilder.orderAsc(GameDao.Properties.Sort);
            List<Game> games = queryBuilder.list();
            emitter.onNext(games);
        }
    }

    public static final class NewSongSource implements ObservableOnSubscribe<List<NewSong>> {
        @Override
        public final void subscribe(@NonNull ObservableEmitter<List<NewSong>> emitter) throws Throwable {
            List<NewSong> songs = GreenDaoManager.getInstance().getNewSongDao().queryBuilder().list();
            emitter.onNext(songs);
        }
    }
}
