/*
 * Shows the game list screen and keeps it in step with game events. initViews finds the views,
 * loads a sound into a SoundPool and sets the title typeface. It applies the top cutout inset and
 * wires NewGameView's callbacks, then registers with EventBus and calls refreshGameList.
 * refreshGameList shows Game rows from the greenDAO session sorted by Sort, and fetches from
 * SongRepository only when that table is empty. onAttach reads the inset into safeInsetTop, which
 * initViews also uses. onFinish applies ActionEvents to the game view, and onDestroy unregisters
 * and frees the game view and the sound pool.
 */
package com.fentavel.muse.pad.bit.ui.fragment.game;

import app.game.player.MultiCallback;
import app.game.player.RewardAction;
import app.listener.DownloadEventReporter;
import app.database.GreenDaoManager;
import app.sync.SongRepository;
import app.ui.MixedClickListener;
import app.ui.MultiClickListener;
import app.ui.RewardedViewClickListener;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.impl.sdk.ad.o00Ooo_2;
import com.applovin.impl.sdk.o0OO00O_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.greendao.Game;
import com.fentavel.muse.pad.bit.greendao.GameDao;
import com.fentavel.muse.pad.bit.ui.common.BaseLazyFragment;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;
import com.fentavel.muse.pad.bit.view.game.NewGameView;

import io.bidmachine.R;
import io.reactivex.rxjava3.annotations.NonNull;

import java.util.List;
import java.util.Objects;

import events.ActionEvent;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.greendao.query.QueryBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameFragment extends BaseLazyFragment {
    /**
     * Receives the sorted game list plus the title, icon and count views and callbacks in
     * initViews; onDestroy releases it.
     */
    public NewGameView gameView;
    // 顶层的安全间距占位视图
    public View topSpacer;
    // 顶部的标题文本视图
    public TextView titleText;
    // 触摸区域
    public View touchArea;
    public ImageView iconView;
    public TextView countText;
    // 音效
    public SoundPool soundPool;
    /**
     * Value returned by soundPool.load for the game_bgm raw resource; onDestroy passes it to stop
     * before releasing the pool.
     */
    public int soundStreamId;
    public View loadingView;
    public View progressView;
    public View errorView;
    public View retryButton;
    public View adView;
    public android.widget.ImageView songIcon;
    public com.airbnb.lottie.LottieAnimationView songAnimation;
    /**
     * Within this class it is only ever set to false, in onResume.
     */
    public boolean pendingReload;
    // 顶部安全间距
    public int safeInsetTop = -1;
    public static final int DEFAULT_INSET = 0;

    // 初始化控件
    @Override
    public final void initViews() {
        // These lookups must come before anything that uses the fields, because refreshGameList
        // and updateSongBadge return early when their views are null.
        this.gameView = (NewGameView) findView(R.id.content);
        this.topSpacer = findView(R.id.top);
        this.titleText = (TextView) findView(R.id.title);
        this.touchArea = findView(R.id.btn);
        this.songIcon = (android.widget.ImageView) findView(R.id.song_icon);
        this.songAnimation = (com.airbnb.lottie.LottieAnimationView) findView(R.id.song_animation);
        // Called only after songIcon and songAnimation are found, since updateSongBadge does
        // nothing while either is null.
        this.updateSongBadge();
        this.adView = findView(R.id.ad);
        this.countText = (TextView) findView(R.id.game_count);
        this.iconView = (ImageView) findView(R.id.icon1);
        this.loadingView = findView(R.id.lly_game_loading);
        this.progressView = findView(R.id.game_progress);
        this.errorView = findView(R.id.fyl_game_error);
        // 点击重试
        this.retryButton = findView(R.id.fyl_game_retry_button);
        // Allows at most 2 simultaneous streams on the music stream; the sample is loaded with
        // priority 1.
        this.soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        soundStreamId = soundPool.load(getResources().openRawResourceFd(R.raw.game_bgm), 1);
        // 获取上下文
        Context context = this.getActivity();
        if (context != null) {
            // 从 assets 中加载字体 "fonts/TitanOne-Regular.ttf" ，并创建字体对象
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/TitanOne-Regular.ttf");
            titleText.setTypeface(typeface);
        }
        // 按顶部安全间距调整占位视图高度
        View view = this.topSpacer;
        // onAttach may read the inset before topSpacer exists and then skips the spacer, so the
        // height is applied again here once the view is found.
        if (safeInsetTop != -1 && view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = safeInsetTop;
            view.setLayoutParams(layoutParams);
        }
        MultiCallback callback = new MultiCallback(this);
        this.gameView.bindOuter(this.titleText, this.iconView, this.countText, callback);
        this.gameView.setCupListener(new o00Ooo_2(this, 2));
        this.gameView.setRewardListener(new RewardAction(this));
        // 设置触摸区域监听器
        this.touchArea.setOnClickListener(new MultiClickListener(this, 1));
        // 设置触摸区域触摸监听器
        this.touchArea.setOnTouchListener(new PressScaleTouchListener());
        // Variant three hides the ad entry entirely; other variants show it with a click listener
        // and the download touch reporter.
        if (App.isAbVariantThree()) {
            this.adView.setVisibility(View.GONE);
        } else {
            this.adView.setVisibility(View.VISIBLE);
            this.adView.setOnClickListener(new MixedClickListener(this, 1));
            DownloadEventReporter.bindTouchListener(this.adView);
        }
        // 记录已展示游戏页
        SharedPrefs.getInstance().putBoolean("key_has_show_game_44", true);
        // 注册事件监听器
        EventBus.getDefault().register(this);
        // 刷新游戏列表
        this.refreshGameList();
    }

    public GameFragment() {
    }

    // 刷新游戏列表
    public final void refreshGameList() {
        // Returns silently if called before initViews has found all five views.
        if  (this.loadingView == null || this.progressView == null || this.errorView == null || this.gameView == null || this.retryButton == null) {
            return;
        }
        // Each attempt first shows loading and progress and hides the error view, so a retry
        // starts from a clean state.
        this.loadingView.setVisibility(View.VISIBLE);
        this.progressView.setVisibility(View.VISIBLE);
        this.errorView.setVisibility(View.GONE);
        Objects.requireNonNull(GreenDaoManager.getInstance());
        QueryBuilder<Game> queryBuilder = GreenDaoManager.session.getGameDao().queryBuilder();
        queryBuilder.orderAsc(GameDao.Properties.Sort);
        List<Game> list = queryBuilder.list();
        // Cached rows are shown without any network call; the repository is used only when the
        // query returns null or no rows.
        if (list != null && list.size() > 0) {
            if (this.loadingView != null) {
                this.loadingView.setVisibility(View.GONE);
            }
            this.gameView.setGames(list);
        } else {
            // The retry button is wired only on the empty-cache path, and its listener receives
            // this fragment.
            DownloadEventReporter.bindTouchListener(this.retryButton);
            this.retryButton.setOnClickListener(new RewardedViewClickListener(this, 1));
            SongRepository repository = new SongRepository();
            // Each emitted list replaces the game view's games and hides loadingView. An error
            // shows errorView and hides progressView, but leaves loadingView's visibility
            // unchanged.
            repository.fetchGames()
                    .subscribe(new io.reactivex.rxjava3.core.Observer<List<Game>>() {
                        @Override
                        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable RxDisposable) {
                        }

                        @Override
                        public void onNext(List<Game> games) {
                            if (GameFragment.this.loadingView != null) {
                                GameFragment.this.loadingView.setVisibility(View.GONE);
                            }
                            GameFragment.this.gameView.setGames(games);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            if (GameFragment.this.errorView != null) {
                                GameFragment.this.errorView.setVisibility(View.VISIBLE);
                            }
                            if (GameFragment.this.progressView != null) {
                                GameFragment.this.progressView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

    }

    public final void updateSongBadge() {
        if (songAnimation == null || songIcon == null) {
            return;
        }
        // Reads the key with a default of 0. Any value of 1 or more swaps the static icon for the
        // playing Lottie animation: 0 shows the icon, and 1 or 3 shows the animation.
        int count = com.fentavel.muse.pad.bit.utils.SharedPrefs.getInstance()
                .getInt("key_has_get_game_song_48", 0);
        if (count >= 1) {
            songIcon.setVisibility(View.GONE);
            songAnimation.setVisibility(View.VISIBLE);
            songAnimation.playAnimation();
        } else {
            songIcon.setVisibility(View.VISIBLE);
            songAnimation.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Skipped once an inset has been read, so the fragment does not query the window again if
        // it attaches a second time.
        if (getActivity() != null && safeInsetTop == -1) {
            try {
                // 读取刘海屏的顶部安全间距
                WindowInsets rootWindowInsets = getActivity().getWindow().getDecorView().getRootWindowInsets();
                if (rootWindowInsets != null) {
                    DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        // The value is in pixels, and the spacer is resized only if initViews has
                        // already found it.
                        safeInsetTop = displayCutout.getSafeInsetTop();
                        View view = this.topSpacer;
                        if (safeInsetTop != -1 && view != null) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            layoutParams.height = safeInsetTop;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews, so no further events reach this fragment.
        EventBus.getDefault().unregister(this);
        NewGameView view = this.gameView;
        if (view != null) {
            view.release();
        }
        SoundPool pool = this.soundPool;
        if (pool != null) {
            // stop and release are wrapped so that a failure is printed instead of escaping from
            // onDestroy.
            try {
                pool.stop(soundStreamId);
                soundPool.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 监听 ActionEvent 事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(ActionEvent event) {
        // Action 0 sets the score of event.gameId, and 3 refreshes that one game. Action 2 posts
        // OooO00o_2 with this fragment and the event after 500 ms, and 4 runs o0OO00O_2 via
        // App.runOnUiThread. Any other value, such as 1 or 5, is ignored.
        int action = event.action;
        if (action != 0) {
            if (action != 2) {
                if (action != 3) {
                    if (action == 4) {
                        App.runOnUiThread(new o0OO00O_2(this, 2));
                    }
                } else {
                    NewGameView view = this.gameView;
                    if (view != null) {
                        view.update(event.gameId);
                    }
                }
            } else {
                App.postDelayed(new androidx.core.content.res.OooO00o_2(this, event, 2), 500L);
            }
        } else {
            this.gameView.setScore(event.gameId, event.score);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_game2;
    }

    @Override
    public final void onLazyLoad() {

    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.gameView != null) {
            this.gameView.pauseAnim();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-hides the ad view on every resume while variant three is active.
        if (adView != null && App.isAbVariantThree()) {
            adView.setVisibility(View.GONE);
        }
        pendingReload = false;
    }
}
