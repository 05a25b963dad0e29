/*
 * Serves two roles with one set of fields. As a ThrowingFunction, it takes a main-pad server
 * response and replaces the local song, category and category-song tables with what the response
 * lists. It also stores banners, a sync time and a joined category-name string in SharedPrefs. As
 * a ListenerSet event, it forwards an event time, flag and timestamp to an analytics listener. The
 * constructor chosen decides which role works, because each role casts owner to a different type.
 */
package app.support;

import android.text.TextUtils;

import com.applovin.impl.oO00O0o;
import com.fentavel.muse.pad.bit.greendao.Category;
import com.fentavel.muse.pad.bit.greendao.CategoryDao;
import com.fentavel.muse.pad.bit.greendao.Category_Song;
import com.fentavel.muse.pad.bit.greendao.Category_SongDao;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.greendao.SongDao;
import com.fentavel.muse.pad.bit.repository.beans.ResponseDrumPadMainPad;
import com.fentavel.muse.pad.bit.repository.beans.ResponseSong;
import com.fentavel.muse.pad.bit.utils.EntityMapper;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.google.gson.Gson;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.database.GreenDaoManager;

import org.greenrobot.greendao.query.QueryBuilder;

import app.sync.SongRepository;
import app.sync.SongRepository.CategorySortComparator;

import app.function.ThrowingFunction;

public final class MainPadSync implements ThrowingFunction, ListenerSet.Event {

    /**
     * Holds a SongRepository for apply and an AnalyticsListener.EventTime for invoke; calling the
     * other method fails its cast.
     */
    public final Object owner;
    public final long timestamp;
    /**
     * In apply, 1 selects the buy-specific timestamp key and any other value the plain key; in
     * invoke it is passed through unchanged.
     */
    public final int buyFlag;

    /**
     * Used for the invoke role; note the flag comes before the time here, unlike the other
     * constructor.
     */
    public MainPadSync(AnalyticsListener.EventTime eventTime, int flag, long time) {
        this.owner = eventTime;
        this.buyFlag = flag;
        this.timestamp = time;
    }

    /**
     * Used for the apply role, with time before flag.
     */
    public MainPadSync(SongRepository songRepository, long time, int flag) {
        this.owner = songRepository;
        this.timestamp = time;
        this.buyFlag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        SongRepository songRepository = (SongRepository) this.owner;
        long time = this.timestamp;
        int flag = this.buyFlag;
        ResponseDrumPadMainPad responseDrumPadMainPad = (ResponseDrumPadMainPad) obj;

        // Throws NullPointerException when the owner is null, before any database work starts.
        Objects.requireNonNull(songRepository);
        // A non-200 status returns null and leaves the tables and SharedPrefs untouched.
        if (responseDrumPadMainPad.status != 200) {
            return null;
        }

        List<Category> listCategory = new ArrayList<>();
        List<Song> listSong = new ArrayList<>();
        // Snapshot taken before the tables are cleared, so it still holds the songs from the
        // previous sync for the background thread below.
        List<Song> listSongOld = GreenDaoManager.getInstance().getSongDao()
                .queryBuilder()
                .list();
        List<Category_Song> listCategorySong = new ArrayList<>();

        // A banner serialisation failure is only printed, so the table sync still runs.
        try {
            Gson gson = new Gson();
            SharedPrefs.getInstance().putString("KEY_BANNER_MESSAGE", gson.toJson(responseDrumPadMainPad.banners));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each result is merged with any stored song of the same id, so values kept only locally
        // can survive the wipe below.
        for (ResponseSong t : responseDrumPadMainPad.results) {
            //Handle Song
            QueryBuilder<Song> queryBuilderSong = GreenDaoManager.getInstance().getSongDao()
                    .queryBuilder();
            queryBuilderSong.where(SongDao.Properties.SongId.eq(t.songId));
            Song songEntity = queryBuilderSong.unique();
            Song song = EntityMapper.mergeSong(songEntity, t);
            listSong.add(song);

            //Handle Category
            boolean categoryExistInList = false;
            QueryBuilder<Category> queryBuilderCategory = GreenDaoManager.getInstance().getCategoryDao()
                    .queryBuilder();
            queryBuilderCategory.where(CategoryDao.Properties.CategoryId.eq(t.categoryId));
            Category category = queryBuilderCategory.unique();

            // A new category takes id, name and sort from the response; an existing one keeps its
            // stored sort and keeps its name when the response name is empty, so stored "Pop" with
            // response "" stays "Pop".
            if (category == null) {
                category = new Category();
                category.setCategoryId(t.categoryId);
                category.setCategoryName(t.category);
                category.setCategorySort(t.categorySort);
            } else {
                category.setCategoryName(TextUtils.isEmpty(t.category) ? category.getCategoryName() : t.category);
            }
            // Many songs share a category, so a linear scan by categoryId keeps each category once
            // in the list.
            for (Category item : listCategory) {
                if (item != null && item.getCategoryId() != null && item.getCategoryId().equals(category.getCategoryId())) {
                    categoryExistInList = true;
                    break;
                }
            }
            if (!categoryExistInList) {
                listCategory.add(category);
            }

            //Handle Category_Song
            QueryBuilder<Category_Song> queryBuilderCategorySong = GreenDaoManager.getInstance().getCategorySongDao()
                    .queryBuilder();
            queryBuilderCategorySong.where(Category_SongDao.Properties.CategoryId.eq(t.categoryId));
            queryBuilderCategorySong.where(Category_SongDao.Properties.SongId.eq(t.songId));
            Category_Song categorySongEntity = queryBuilderCategorySong.unique();
            // The link row is found by both ids; its sort is always taken from the response,
            // whether the row is new or stored.
            if (categorySongEntity == null) {
                categorySongEntity = new Category_Song();
                categorySongEntity.setSongId(t.songId);
                categorySongEntity.setCategoryId(t.categoryId);
                categorySongEntity.setSort(t.sort);
            } else {
                categorySongEntity.setSort(t.sort);
            }
            listCategorySong.add(categorySongEntity);
        }

        // Clearing all three tables first means rows absent from this response are removed and
        // only the lists built above remain.
        GreenDaoManager.getInstance().getSongDao().deleteAll();
        GreenDaoManager.getInstance().getCategoryDao().deleteAll();
        GreenDaoManager.getInstance().getCategorySongDao().deleteAll();
        GreenDaoManager.getInstance().getSongDao().insertOrReplaceInTx(listSong);
        GreenDaoManager.getInstance().getCategoryDao().insertOrReplaceInTx(listCategory);
        GreenDaoManager.getInstance().getCategorySongDao().insertOrReplaceInTx(listCategorySong);

        // Starts a separate thread with the sync time and the old and new song lists; it runs
        // after the tables were replaced.
        new Thread(new oO00O0o(time, listSongOld, listSong)).start();

        if (flag == 1) {
            SharedPrefs.getInstance().putLong("KEY_UPDATE_MAIN_SONG_TIME_BUY", System.currentTimeMillis());
        } else {
            SharedPrefs.getInstance().putLong("KEY_UPDATE_MAIN_SONG_TIME", System.currentTimeMillis());
        }
        // Categories are ordered by CategorySortComparator before their names are joined, so the
        // saved string follows that order.
        Collections.sort(listCategory, new CategorySortComparator());
        StringBuilder categoryStringBuilder = new StringBuilder();
        for (Category item : listCategory) {
            // The separator goes only between names, giving "Pop;Rock"; an empty first name leaves
            // the builder empty, so "" then "Rock" saves just "Rock".
            if (!TextUtils.isEmpty(categoryStringBuilder)) {
                categoryStringBuilder.append(";");
            }
            categoryStringBuilder.append(item.getCategoryName());
        }
        SharedPrefs.getInstance().putString("key_categories", categoryStringBuilder.toString());

        // Returns the sorted category list, which is empty when the response had no results.
        return listCategory;
    }

    /**
     * Needs owner to be an EventTime from the first constructor; the argument passed in must be an
     * AnalyticsListener.
     */
    @Override
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.OooOoo0((AnalyticsListener.EventTime) this.owner, this.buyFlag, this.timestamp, (AnalyticsListener) obj);
    }
}
