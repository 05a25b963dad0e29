/*
 * Shows the launch screen and decides where to go next. bindViews first acts on launch extras: it
 * reports them, then opens a named activity or a URI taken from the target value. It then caches
 * screen metrics and either plays a Lottie animation whose end opens GuideActivity or
 * MainActivity, or shows a still image and runs jumpToMainTask. When a url extra is present,
 * onResume and onPause reschedule that task on mainHandler. initData runs a one-time cleanup and
 * schedules a game fetch gated by an 8-hour timestamp, and updateNewSongs and updateMainSongs
 * apply the same 8-hour rule.
 */
package com.fentavel.muse.pad.bit.ui.activity;

import app.core.DelayedTask;

import app.strings.StringTable;

import app.sparse.SplashTask;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.TimeUtil;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;

import java.util.concurrent.TimeUnit;

import app.database.GreenDaoManager;

import app.ads.callbacks.AdDisplayUtils;

import app.ads.state.OpenAdState;

import app.stat.EventReporter;

import app.work.AppWorkScheduler;

import app.sync.SongRepository;

import app.store.DialogStore;

public class SplashActivity extends BaseActivity {

    /**
     * True until key_app_splash is stored as true; recomputed in bindViews and read when the
     * animation ends.
     */
    public boolean showGuide = true;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by the animation-end listener so that a repeated end callback starts at most one next
     * screen.
     */
    public boolean hasNavigated = false;
    /**
     * Run directly in bindViews when there is no url extra; otherwise posted on mainHandler from
     * onResume and removed in onPause.
     */
    public SplashTask jumpToMainTask = new SplashTask(this, 0);
    public RelativeLayout rootLayout;
    public View splashImage;
    public LottieAnimationView animationView;
    public Thread preloadThread;
    public Thread initThread;
    /**
     * Created lazily by whichever fetch method first passes its checks, then shared by all three.
     */
    public SongRepository updateRepository;
    /**
     * Handed to AdDisplayUtils.releaseOpenAd in onDestroy.
     */
    public OpenAdState openAdState;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public final void bindViews() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // The type value only selects an analytics report; the target value decides which
                // activity or URI opens.
                String typeValue = extras.getString(StringTable.decode(-7003319412608L));
                String targetValue = extras.getString(StringTable.decode(-7054859020160L));
                if (!TextUtils.isEmpty(typeValue)) {
                    if (StringTable.decode(-7072038889344L).equals(typeValue)) {
                        // Reporting happens only while the scheduler config exists; this branch
                        // reports the config's own value.
                        if (AppWorkScheduler.Holder.INSTANCE.config != null) {
                            EventReporter.reportEventWithParam(StringTable.decode(-7089218758528L),
                                    AppWorkScheduler.Holder.INSTANCE.config.getConfigValue(), StringTable.decode(-7136463398784L));
                        }
                    } else if (StringTable.decode(-7162233202560L).equals(typeValue)) {
                        if (AppWorkScheduler.Holder.INSTANCE.config != null) {
                            EventReporter.reportEventWithParam(StringTable.decode(-7192297973632L),
                                    StringTable.decode(-7239542613888L), StringTable.decode(-7295377188736L));
                        }
                    }
                }

                if (!TextUtils.isEmpty(targetValue)) {
                    // A target that starts with this StringTable prefix is treated as an activity
                    // name: the length of a second StringTable string is cut from its front, and
                    // the rest is passed to DialogStore together with all the extras.
                    if (targetValue.startsWith(StringTable.decode(-7321146992512L))) {
                        try {
                            DialogStore.startActivityByName(SplashActivity.this,
                                    targetValue.substring(StringTable.decode(-7364096665472L).length()),
                                    extras);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        try {
                            // Any other target is parsed as a URI and started in a new task; a
                            // failure such as no matching activity is reported instead of being
                            // thrown.
                            Intent webIntent = new Intent(StringTable.decode(-7407046338432L), Uri.parse(targetValue));
                            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(webIntent);
                            if (AppWorkScheduler.Holder.INSTANCE.config != null) {
                                EventReporter.reportEventWithParam(StringTable.decode(-7523010455424L), targetValue, StringTable.decode(-7578845030272L));
                            }
                        } catch (Exception exception) {
                            if (AppWorkScheduler.Holder.INSTANCE.config != null) {
                                EventReporter.reportEventWithParam(StringTable.decode(-7613204768640L), targetValue, StringTable.decode(-7669039343488L));
                            }
                        }
                    }
                }
            }
        }

        //屏幕宽高
        if (App.screenWidth == -1 || App.screenHeight == -1 || App.instance.screenDensityDpi == -1) {
            // Metrics are read only while any of the three cached values still holds -1, so later
            // splashes reuse the stored size and density.
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            App.screenWidth = dm.widthPixels;
            App.screenHeight = dm.heightPixels;
            App.instance.screenDensityDpi = dm.densityDpi;
        }
        // Once key_app_splash is true, the guide is skipped and the animation end goes to
        // MainActivity.
        showGuide = !SharedPrefs.getInstance().getBoolean("key_app_splash", false);
        animationView = findViewById(R.id.splashAnimation);
        splashImage = findViewById(R.id.splashImage);
        rootLayout = findViewById(R.id.splashLayout);
        //状态栏色值
        ToolbarHelper.setStatusBarColor(this, Color.parseColor("#161616"));
        // key_today falls back to KEY_INSTALL_TIME and then to today's start, so on a fresh
        // install with neither key the value equals today and the animation is skipped.
        long keyToday = SharedPrefs.getInstance().getLong("key_today", SharedPrefs.getInstance().getLong("KEY_INSTALL_TIME", TimeUtil.getTodayStartMillis()));
        // The animation plays only for pro users outside AB variant three whose stored day differs
        // from today's start.
        boolean showAnimation = !App.isAbVariantThree() && UserManager.getInstance().isProUser()
                && keyToday != TimeUtil.getTodayStartMillis();
        if (animationView != null) {
            animationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // 防止 Activity 已经销毁时执行 startActivity 操作
                    if (isDestroyed()) return;
                    // 防止多次跳转
                    if (hasNavigated) return;
                    // Marked before starting either screen, so a second end callback returns
                    // early.
                    hasNavigated = true;
                    if (showGuide) {
                        Intent intent = new Intent();
                        intent.setClass(SplashActivity.this, GuideActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        goToMain();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        // Both branches use animationView and splashImage directly, so activity_splash is expected
        // to provide splashAnimation and splashImage.
        if (showGuide || showAnimation) {
            splashImage.setVisibility(View.GONE);
            animationView.setVisibility(View.VISIBLE);
            // Playback starts 250 ms later and only if the activity still exists; navigation then
            // waits for the end listener above.
            App.postDelayedUi(new Runnable() {
                @Override
                public void run() {
                    if (!isDestroyed()) {
                        animationView.playAnimation();
                    }
                }
            }, 250L);
        } else {
            // 有 URL 附加参数时由 onResume 延迟跳转
            animationView.setVisibility(View.GONE);
            splashImage.setVisibility(View.VISIBLE);
            // With a url extra the jump is left to onResume, which posts it after 250 ms.
            if (!hasUrlExtra()) {
                jumpToMainTask.run();
            }
        }
        new Thread(new DelayedTask(this, 1)).start();
    }

    public boolean isLoaded = false;

    @Override
    public final void onAfterInit() {
    }

    @Override
    public final void initData() {
        // 清理旧的游戏数据（只执行一次）
        if (!SharedPrefs.getInstance().getBoolean("key_has_delete_old_game_48", false)) {
            // Runs once per install: the flag is written right after the delete, so later launches
            // skip it, and a delete that throws leaves the flag unset for a retry.
            GreenDaoManager.getInstance().session.getGameDao().deleteAll();
            SharedPrefs.getInstance().putBoolean("key_has_delete_old_game_48", true);
        }

        // 延迟获取游戏数据
        App.postOnMainDelayed(this::fetchGameDataIfStale, 500L);
        // Sets key_set_user_back once 30 minutes have passed since
        // KEY_FIRST_ENTER_LOCAL_TIME_MILLIS. If that key is missing it defaults to 0, so the gap
        // equals the current epoch time and the flag is set at once.
        if (!SharedPrefs.getInstance().getBoolean("key_set_user_back", false)) {
            long firstEnterTime = SharedPrefs.getInstance().getLong("KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", 0L);
            long enterTimeSec = System.currentTimeMillis() - firstEnterTime;
            // 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes.
            long updateAbExposureSec = 30 * 60 * 1000L;
            if (enterTimeSec >= updateAbExposureSec) {
                SharedPrefs.getInstance().putBoolean("key_set_user_back", true);
            }
        }
    }

    /**
     * Runs 500 ms after initData. It fetches games only when key_get_game_time_48 is at least 8
     * hours (28,800,000 ms) old, and a missing key (0) always qualifies. This method does not
     * write the timestamp itself.
     */
    public final void fetchGameDataIfStale() {
        long lastFetchTime = SharedPrefs.getInstance().getLong("key_get_game_time_48", 0L);
        if ((System.currentTimeMillis() - lastFetchTime) >= TimeUnit.HOURS.toMillis(8L)) {
            if (updateRepository == null) {
                updateRepository = new SongRepository();
            }
            updateRepository.fetchGames().subscribe(new GameTimeObserver());
        }
    }

    /**
     * 更新新下载歌曲
     *
     * @param callback 回调
     */
    public final void updateNewSongs(Action0 callback) {
        // Does nothing until a non-empty key_referrer is stored.
        if (TextUtils.isEmpty(SharedPrefs.getInstance().getString("key_referrer", ""))) {
            return;
        }
        // Pro and non-pro users keep separate timestamps, so a user who has just upgraded is
        // checked against the _BUY key, which starts at 0 and triggers a fetch.
        long lastFetchTime = UserManager.getInstance().isProUser() ? SharedPrefs.getInstance().getLong("KEY_UPDATE_NEW_SONG_TIME_BUY", 0L) : SharedPrefs.getInstance().getLong("KEY_UPDATE_NEW_SONG_TIME", 0L);

        if ((System.currentTimeMillis() - lastFetchTime) >= TimeUnit.HOURS.toMillis(8L)) {
            if (updateRepository == null) {
                updateRepository = new SongRepository();
            }
            // The callback runs once per emitted item, and not at all on error or on an empty
            // completion.
            updateRepository.fetchNewSongs().subscribe(new NewSongUpdateObserver(callback));
        }
    }

    /**
     * 更新推荐歌曲
     *
     * @param callback 回调
     */
    public final void updateMainSongs(Action0 callback) {
        // Uses the same referrer and 8-hour gate as updateNewSongs, with the MAIN_SONG keys and
        // the category fetch instead.
        if (TextUtils.isEmpty(SharedPrefs.getInstance().getString("key_referrer", ""))) {
            return;
        }
        long lastFetchTime = UserManager.getInstance().isProUser() ? SharedPrefs.getInstance().getLong("KEY_UPDATE_MAIN_SONG_TIME_BUY", 0L) : SharedPrefs.getInstance().getLong("KEY_UPDATE_MAIN_SONG_TIME", 0L);
        if ((System.currentTimeMillis() - lastFetchTime) >= TimeUnit.HOURS.toMillis(8L)) {
            if (updateRepository == null) {
                updateRepository = new SongRepository();
            }
            updateRepository.fetchCategories().subscribe(new MainSongUpdateObserver(callback));
        }
    }

    /**
     * 检测Intent中是否包含URL附加信息
     *
     * @return 是否包含Url
     */
    public final boolean hasUrlExtra() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return false;
        }
        // Only the literal url key counts here, not the StringTable-keyed target read in
        // bindViews.
        String urlExtra = extras.getString("url");
        return !TextUtils.isEmpty(urlExtra);
    }

    /**
     * 跳转到主页
     */
    public final void goToMain() {
        // Starts MainActivity without flags and closes the splash, so back from the main screen
        // does not return here.
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onDestroy() {
        // The animation is cancelled first; the joins below block the main thread until any
        // started worker thread ends, and an interruption is only printed.
        if (animationView != null) {
            animationView.cancelAnimation();
        }
        try {
            if (preloadThread != null) {
                preloadThread.join();
            }
            if (initThread != null) {
                initThread.join();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mainHandler != null) {
            // Clears every callback pending on mainHandler, including a posted jumpToMainTask,
            // before the activity goes away.
            mainHandler.removeCallbacksAndMessages(null);
        }
        AdDisplayUtils.releaseOpenAd(openAdState);
        super.onDestroy();
    }



    @Override
    public final void onPause() {
        super.onPause();
        if (animationView != null) {
            animationView.pauseAnimation();
        }
        // Cancels a pending jump so no navigation happens while paused; onResume posts it again
        // when a url extra exists.
        mainHandler.removeCallbacks(jumpToMainTask);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (animationView != null) {
            animationView.resumeAnimation();
        }
        if (hasUrlExtra()) {
            // Removing the task first keeps at most one pending jump across repeated resumes.
            mainHandler.removeCallbacks(jumpToMainTask);
            mainHandler.postDelayed(jumpToMainTask, 250L);
        }
    }

}
