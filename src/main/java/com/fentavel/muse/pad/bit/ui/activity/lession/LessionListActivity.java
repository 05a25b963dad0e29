/*
 * Lesson list screen for one song. bindViews reads the song id from the intent and shows the
 * lessons already stored in the local database. initData then loads the song row, wraps that same
 * list in the adapter, and refreshes it from the server or the database before redrawing. Tapping
 * a lesson opens LessionActivity, and its results come back through onActivityResult, which
 * reloads the list, closes the page, asks for a rating or opens the next lesson. selectedIndex and
 * selectedLessionId carry the current lesson from the tap handler to those results.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.BannerState;
import app.festival.AppInfoUtil;
import app.database.GreenDaoManager;
import org.greenrobot.eventbus.EventBus;
import app.more.LongBox;
import app.function.ThrowingConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import network.ApiClient;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.greenrobot.greendao.query.QueryBuilder;
import app.skin.SkinManager;
import app.stat.EventReporter;
import app.support.LessonSyncCallback;
import app.sync.LocalLessionSource;
import app.sync.SongRepository;
import app.telemetry.AesCrypto;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.core.utils.DesUtils;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.LessionDao;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.greendao.SongDao;
import com.fentavel.muse.pad.bit.repository.beans.BodySong;
import com.fentavel.muse.pad.bit.statistics.utils.AppConfig;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action2;
import com.fentavel.muse.pad.bit.ui.activity.lession.adapter.LessionAdapter;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;
import com.fentavel.muse.pad.bit.view.RateV2Dialog;
import com.ironsource.sdk.mediation.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LessionListActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    // ==================== UI Views ====================
    public TextView titleText;
    public View closeButton;
    public RecyclerView lessionRecyclerView;
    public View loadingView;
    public ImageView backgroundView;

    // ==================== 业务数据 ====================
    public Song song;
    /**
     * After initData the adapter holds this same instance, so later updates clear and refill it in
     * place.
     */
    public List<Lession> lessions = new ArrayList<>();
    public LessionAdapter adapter;
    /**
     * Comes from the key_song intent extra and is 0 when the extra is missing. Every lesson and
     * song query here filters on it.
     */
    public Long songId;
    /**
     * Id of the lesson last launched, or -1 when the tapped index did not fit the list.
     */
    public Long selectedLessionId = -1L;
    /**
     * Position of that lesson in lessions, or -1. Result 8740 advances it by one before launching.
     */
    public int selectedIndex = -1;

    // ==================== 广告 ====================
    public BannerState bannerAd;

    // ==================== 数据仓库 ====================
    public SongRepository dataSource;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_lesson;
    }

    public boolean enableBackButton() {
        return true;
    }

    @Override
    public void onAfterInit() {
        // 空实现
    }

    /**
     * Relies on bindViews having already set songId, the views and the cached lessons. If no song
     * row matches, the page closes and no adapter is created.
     */
    @Override
    public void initData() {
        QueryBuilder<Song> songQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
        songQuery.where(SongDao.Properties.SongId.eq(songId));
        song = songQuery.unique();
        if (song == null) {
            onBackPressed();
            return;
        }

        // Stamps the time the page was entered and writes the song back before logging a guide
        // record with only the first flag set.
        song.setLessonPageEnterTime(System.currentTimeMillis());
        GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
        DatabaseLogUtils.recordSongGuide(song.getSongName(),
                song.getCategory(), true, false, false, false, false, false);

        adapter = new LessionAdapter(lessions);
        lessionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        lessionRecyclerView.setAdapter(adapter);
        adapter.clickAction = new Action2<Lession, Integer>() {
            @Override
            public void call(Lession lession, Integer index) {
                // Failures in reporting or counting are swallowed so they cannot stop the lesson
                // from opening.
                try {
                    EventReporter.reportEvent("S_PAD_TUTORIAL_PLAY");
                    markTutorialPlayed(LessionListActivity.this, song.getSongId(), lession.getId());
                } catch (Exception e) {
                }

                // A null or out-of-range index resets the selection to -1 instead of throwing. For
                // example, index 5 in a list of 5 lessons gives -1.
                if (index == null || lessions.size() <= index) {
                    selectedLessionId = -1L;
                    selectedIndex = -1;
                } else {
                    selectedLessionId = lessions.get(index).getId();
                    selectedIndex = index;
                }

                DatabaseLogUtils.recordSongGuide(song.getSongName(),
                        song.getCategory(), false, true, false, false, false, false);
                // Passes the song, the tapped lesson id and the selection. The outcome returns
                // through onActivityResult under LessionActivity.REQUEST_CODE.
                LessionActivity.launch(LessionListActivity.this, song, lession.getId(), selectedLessionId, selectedIndex);
                overridePendingTransition(R.anim.activity_in_from_right, R.anim.no_anim);
            }
        };

        // 距上次更新超过 8 小时才重新请求课程
        SongRepository repository = dataSource;
        Long requestSongId = songId;
        int versionCode = AppInfoUtil.getVersionCode(App.getContext());
        String versionName = AppInfoUtil.getVersionName(App.getContext());
        String language = AppInfoUtil.getLanguage(App.getContext());
        long installTime = AppConfig.getElapsedDays();
        // The buyer channel is encrypted with AesCrypto before it goes into the request body.
        String channel = AesCrypto.encrypt(UserManager.getInstance().getBuyUserChannel());
        // The timestamp is stored per song. A missing key reads as 0, so a song that was never
        // synced always takes the network branch.
        long lastUpdateTime = SharedPrefs.getInstance().getLong("KEY_UPDATE_LESSION_TIME_" + requestSongId, 0L);
        Observable lessonSource;
        // For example, a last update 9 hours ago takes the network branch, while one 7 hours ago
        // reads locally.
        if (System.currentTimeMillis() - lastUpdateTime >= TimeUnit.HOURS.toMillis(8L)) {
            // The post runs on the io scheduler and is observed on the main thread.
            // LessonSyncCallback maps the response before it reaches the consumer below, which
            // expects a List of Lession.
            Observable request = ApiClient.INSTANCE.post(DesUtils.decrypt("42E9EAFFDB1A6FFF581C51C84B1817A38B72514D0A2E07AF2D99DF1A436749B5ACF8468F93C77F77189C492225F1785FA4AF730256142A1309E750F30EA34405"),
                    new BodySong(requestSongId, language, versionCode, versionName, channel, installTime))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            lessonSource = request.map(new LessonSyncCallback(repository, requestSongId));
        } else {
            lessonSource = Observable.create(new LocalLessionSource(requestSongId));
        }
        // The success consumer can run after the page is gone, so it returns early once destroyed.
        // It refills the shared list in place so the adapter sees the new rows.
        lessonSource.subscribe(new ThrowingConsumer() {
            @Override
            public void accept(Object o) throws Throwable {
                List<Lession> data = (List<Lession>) o;
                if (isDestroyed()) return;
                lessions.clear();
                lessions.addAll(data);
                // Scores are recomputed and the unlock rule is applied again because these rows
                // replace the ones prepared in bindViews.
                if (lessions != null && lessions.size() > 0) {
                    for (Lession lession : lessions) {
                        lession.updateScore();
                    }

                    // Variant 0 unlocks every lesson. Other variants unlock only the first one.
                    // Only rows whose flag actually changed are written back. The same rule is
                    // applied in bindViews, so keep the two in step.
                    if (AdConfig2.abVariant == 0) {
                        for (Lession lession : lessions) {
                            if (!lession.getCanPlay()) {
                                lession.setCanPlay(true);
                                GreenDaoManager.getInstance().getLessionDao().insertOrReplace(lession);
                            }
                        }
                    } else if (!lessions.get(0).getCanPlay()) { // 只第一个可游玩
                        lessions.get(0).setCanPlay(true);
                        GreenDaoManager.getInstance().getLessionDao().insertOrReplace(lessions.get(0));
                    }
                }

                // Runs even when the result is empty, so an empty result also clears the cached
                // rows from view.
                adapter.notifyDataSetChanged();
                loadingView.setVisibility(View.GONE);
            }
        }, new ThrowingConsumer() {
            @Override
            public void accept(Object o) throws Throwable {
                // On error the cached rows from bindViews stay on screen.
                if (isDestroyed()) return;
                loadingView.setVisibility(View.GONE);
            }
        });

        titleText.setText(getIntent().getStringExtra("key_name"));

        bannerAd = new BannerState();
        // The banner goes into ad_banner_layout under the home_banner placement and is released in
        // onDestroy.
        bannerAd.configure("home_banner", (RelativeLayout) findViewById(R.id.ad_banner_layout), null);
        AdDisplayUtils.showBannerAd(this, bannerAd);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindViews() {
        // Created here so initData can hand it to LessonSyncCallback.
        dataSource = new SongRepository();
        titleText = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.btnClose);
        lessionRecyclerView = findViewById(R.id.lesson_list);
        loadingView = findViewById(R.id.view_loading);
        songId = getIntent().getLongExtra("key_song", 0L);
        String fromPageType = getIntent().getStringExtra("key_page");

        // Sorted ascending by Sort, the same order onActivityResult reloads in, so positions stay
        // comparable with selectedIndex.
        QueryBuilder<Lession> lessionQuery = GreenDaoManager.getInstance().getLessionDao().queryBuilder();
        lessionQuery.where(LessionDao.Properties.SongId.eq(songId));
        lessionQuery.orderAsc(LessionDao.Properties.Sort);
        // The list is reassigned only here, before initData wraps it in the adapter.
        lessions = lessionQuery.list();
        if (lessions != null && lessions.size() > 0) {
            for (Lession lession : lessions) {
                lession.updateScore();
            }
            if (AdConfig2.abVariant == 0) {
                for (Lession lession : lessions) {
                    if (!lession.getCanPlay()) {
                        lession.setCanPlay(true);
                        GreenDaoManager.getInstance().getLessionDao().insertOrReplace(lession);
                    }
                }
            } else if (!lessions.get(0).getCanPlay()) {
                lessions.get(0).setCanPlay(true);
                GreenDaoManager.getInstance().getLessionDao().insertOrReplace(lessions.get(0));
            }
        }

        // 关闭按钮
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEventWithTwoParams("normal_page",
                        "tutorial_choice",
                        "back", "interaction", "click");
                onBackPressed();
            }
        });
        EventReporter.reportEventWithTwoParams("normal_page",
                "tutorial_choice",
                "page", "interaction", "display");

        backgroundView = findViewById(R.id.top_background);

        ToolbarHelper.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));

        refreshBackground();

        EventReporter.reportEvent("S_PAD_TUTORIAL_ENTER");
        // The second argument is true only when the page was opened from the FOR_YOU_SONG source.
        AbTestUtils.logSongEvent(5,
                "FOR_YOU_SONG".equals(fromPageType));

        EventReporter.reportEvent("S_LESSON");
        if ("FOR_YOU_SONG".equals(fromPageType)) {
            EventReporter.reportEvent("S_FORYOU_LESSON");
        }
    }

    @Override
    public void onAfterResume() {
        super.onAfterResume();
        // Refreshed on every resume so a skin change made elsewhere shows when the user returns.
        refreshBackground();
    }

    /**
     * Every result from LessionActivity.REQUEST_CODE reloads the list from the database, except 8738, which closes
     * this page. 8739 may also ask for a rating. 8740 moves on to the next lesson.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results under LessionActivity.REQUEST_CODE with codes 8738 to 8741 are handled. Any
        // other combination does nothing here.
        if (requestCode == LessionActivity.REQUEST_CODE && resultCode == 8738) {
            onBackPressed();
        } else if (requestCode == LessionActivity.REQUEST_CODE && resultCode == 8741) {
            // 8741 only reloads the list from the database in Sort order.
            lessions.clear();
            QueryBuilder<Lession> lessionQuery = GreenDaoManager.getInstance().getLessionDao().queryBuilder();
            lessionQuery.where(LessionDao.Properties.SongId.eq(songId));
            lessionQuery.orderAsc(LessionDao.Properties.Sort);
            lessions.addAll(lessionQuery.list());
            adapter.notifyDataSetChanged();
        } else if (requestCode == LessionActivity.REQUEST_CODE && resultCode == 8739) {
            lessions.clear();
            QueryBuilder<Lession> lessionQuery = GreenDaoManager.getInstance().getLessionDao().queryBuilder();
            lessionQuery.where(LessionDao.Properties.SongId.eq(songId));
            lessionQuery.orderAsc(LessionDao.Properties.Sort);
            lessions.addAll(lessionQuery.list());
            adapter.notifyDataSetChanged();
            // 请求评分
            if (RateV2Dialog.shouldShowRateDialog()) {
                RateV2Dialog.showRateDialog(this);
            }
        } else if (requestCode == LessionActivity.REQUEST_CODE && resultCode == 8740) {
            // 重载数据
            selectedIndex += 1;
            // For example, with selectedIndex 2 it is now 3. The lesson at 2 is passed as the one
            // just played and the lesson at 3 as the next.
            lessions.clear();
            QueryBuilder<Lession> lessionQuery = GreenDaoManager.getInstance().getLessionDao().queryBuilder();
            lessionQuery.where(LessionDao.Properties.SongId.eq(songId));
            lessionQuery.orderAsc(LessionDao.Properties.Sort);
            lessions.addAll(lessionQuery.list());
            adapter.notifyDataSetChanged();
            // 防傻数据验证
            if (selectedIndex - 1 == lessions.size()) {
                return;
            }
            // An old selection of -1 is now 0, so nothing is launched when no lesson was selected.
            if (selectedIndex <= 0) {
                return;
            }
            Long fromLessionId = lessions.get(selectedIndex - 1).getId();
            // After the last lesson, for example an old index of 4 in a 5-lesson list,
            // selectedIndex becomes -1 and selectedLessionId keeps its previous value.
            if (selectedIndex < lessions.size()) {
                selectedLessionId = lessions.get(selectedIndex).getId();
            } else {
                selectedIndex = -1;
            }
            LessionActivity.launch(this, song, fromLessionId, selectedLessionId, selectedIndex);
            overridePendingTransition(R.anim.activity_in_from_right, R.anim.no_anim);
        }
    }

    /**
     * Counts each song and lesson pair once. The flag key joins the two ids, and the running total
     * is incremented, saved and reported. The flag is set last, so later plays of the same pair
     * skip the block.
     */
    public static void markTutorialPlayed(LessionListActivity lessionListActivity, long songId, long lessionId) {
        String key = "key_has_log_tutorial_play" + songId + lessionId;
        if (!SharedPrefs.getInstance().getBoolean(key, false)) {
            int tutorialSum = SharedPrefs.getInstance().getInt("key_tutorial_play_sum", 0) + 1;
            SharedPrefs.getInstance().putInt("key_tutorial_play_sum", tutorialSum);
            EventReporter.reportEventWithParam("S_PAD_TUTORIAL_PLAY", "s_pad_tutorial_play_sum", String.valueOf(tutorialSum));
            SharedPrefs.getInstance().putBoolean(key, true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-out transition is applied after the normal back handling finishes.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out_to_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // song is null when initData closed the page early, and then nothing is posted.
        if (song != null) {
            // The song id is posted, boxed in LongBox, on the default EventBus.
            EventBus.getDefault().post(new LongBox(song.getSongId()));
        }
        AdDisplayUtils.releaseBannerAd(bannerAd);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When App.isAbVariantThree is true, the banner is released again on each resume.
        if (App.isAbVariantThree()) {
            AdDisplayUtils.releaseBannerAd(bannerAd);
        }
    }

    /**
     * Does nothing until bindViews has found the view. It hides the background when the skin has
     * no skin_lesson_list_bg_2 drawable, and otherwise sets and shows it.
     */
    public void refreshBackground() {
        if (backgroundView != null) {
            Drawable drawable = SkinManager.getInstance().getMipmapDrawable("skin_lesson_list_bg_2", null);
            if (drawable == null) {
                backgroundView.setVisibility(View.GONE);
            } else {
                backgroundView.setBackground(drawable);
                backgroundView.setVisibility(View.VISIBLE);
            }
        }
    }
}
