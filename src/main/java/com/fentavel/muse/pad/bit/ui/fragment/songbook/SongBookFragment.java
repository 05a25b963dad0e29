/*
 * Drives the home song-book screen: a looping top banner, a vertical list of per-category song
 * rows, a two-column slide-out panel and a horizontal row of recent lessons. initViews binds the
 * views, builds the banner list from stored banner messages or fixed defaults, registers with
 * EventBus and starts a HandlerThread. loadData then wires the panel grid and calls refreshSongs,
 * which posts the loading work to that thread. loadCategories builds the rows from the greenDAO
 * tables, which loadLocalSongs can first seed from raw resources, and inserts a randomly drawn
 * "For You" row second. Banner clicks, the lottery dialog, pausing and panel sliding stop previews
 * through stopAllPlayback, and onDestroy unregisters from EventBus and quits the thread that
 * initViews started.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import app.dispatch.CctUploadDispatcher;

import app.media.ClickHandler;

import app.callbacks.AdRevenueTask;

import app.drawable.xml.ActionClickListener;

import app.more.LongBox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.OooO0OO_2;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.stat.EventReporter;

import app.main.handlers.MainClickListener;
import app.main.handlers.MultiClickListener;
import app.main.handlers.NavClickListener;

import codec.LineDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.Oooo000_2;
import com.applovin.impl.o00OO000_2;
import com.applovin.impl.rs;
import com.applovin.impl.st;
import com.applovin.impl.adview.OooOO0_2;
import com.applovin.impl.sdk.ad.OooO00o_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.greendao.Category;
import com.fentavel.muse.pad.bit.greendao.Category_Song;
import com.fentavel.muse.pad.bit.greendao.Category_SongDao;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.greendao.SongDao;
import com.fentavel.muse.pad.bit.repository.beans.BannerMessage;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.creator.CreatorNewActivity;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.SongClickHandler;
import com.fentavel.muse.pad.bit.ui.activity.skin.SkinActivity;
import com.fentavel.muse.pad.bit.ui.common.BaseLazyFragment;
import com.fentavel.muse.pad.bit.ui.dialog.DialogTask;
import com.fentavel.muse.pad.bit.ui.dialog.GetSongDialog;
import com.fentavel.muse.pad.bit.ui.dialog.TurnPlateDialog;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.beans.MainTopBannerBean;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.ClickDebounce;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.fentavel.muse.pad.bit.view.CategoryView;
import com.github.dranorix.beans.ResponseFestival;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import app.festival.AppInfoUtil;
import app.festival.FestivalHelper;

import app.database.GreenDaoManager;
import app.database.SongQueries;

import app.util.DensityUtils;

import org.greenrobot.eventbus.EventBus;

import callbacks.view.FragmentClickListener;

import app.ads.callbacks.AdDisplayUtils;

import app.ads.state.InterstitialState;

import io.bidmachine.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.game.result.LessonProgress;
import java.util.Objects;
import java.util.Random;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import app.sync.SongRepository;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import app.skin.SkinManager;

import org.greenrobot.greendao.internal.SqlUtils;

public class SongBookFragment extends BaseLazyFragment {

    /**
     * Start page passed to bannerView.setStartPosition in initViews.
     */
    public static final int INITIAL_INDEX = 0;

    public CircleIndicator bannerIndicator;
    public Banner<MainTopBannerBean, TopBannerAdapter> bannerView;
    public LinearLayout listContainer;
    public View bottomView;
    public RelativeLayout slidePanel;
    public View closeView, shuffleButton, loadingView, recentEmptyView, helpView, playView;
    public TextView titleText;
    public RecyclerView categoryRecycler, recentRecycler;
    /**
     * Rows built by loadCategories in display order. refreshSongs clears the list before a reload,
     * and stopAllPlayback and onDestroy walk it to stop each row's playback.
     */
    public ArrayList<CategoryView> categoryViews = new ArrayList<>();
    public TopBannerAdapter bannerAdapter;
    public ArrayList<MainTopBannerBean> bannerBeans = new ArrayList<>();
    public SecondSongAdapter songAdapter;
    public LottieAnimationView lottieView;
    public View newSongDot;
    /**
     * Passed to AdDisplayUtils.releaseFullAd in onResume and onDestroy; nothing in this class
     * assigns it.
     */
    public InterstitialState fullAdState;
    /**
     * Songs picked per category by loadCategories for the "For You" row. refreshSongs clears it,
     * and loadCategories recreates it if it is null.
     */
    public ArrayList<Song> forYouSongs = new ArrayList<>();
    /**
     * Allows two concurrent streams. soundId is the loaded shuffle click that both lottery dialog
     * callbacks play, and onDestroy releases the pool and sets it to null.
     */
    public SoundPool soundPool;
    public int soundId;
    public ScaleAnimation scaleAnimation;
    /**
     * Background thread for database import and query work. initViews starts it before asking for
     * its looper, and onDestroy quits it after clearing pending tasks.
     */
    public final HandlerThread loadThread = new HandlerThread("load-song-thread");
    /**
     * Null until initViews runs; postOnLoadHandler drops any task posted while it is still null.
     */
    public Handler loadHandler;
    public SongRepository songRepository;
    /**
     * recentAdapter is created with this same list instance, so initViews clears it in place
     * rather than replacing it.
     */
    public ArrayList<LessonProgress> recentSongs = new ArrayList<>();
    public LessonRecentAdapter recentAdapter;
    public boolean isPanelAnimating = false; // 防止动画重入
    /**
     * When set, loadCategories copies freshly loaded Song objects into the panel adapter's list.
     * The end of slideOutPanel's animation clears the flag.
     */
    public boolean needsRefresh = false;  // 标记是否需要刷新数据

    //背景皮肤
    public ImageView backgroundImage;
    public View topContainer;
    /**
     * Top display-cutout inset in pixels, where -1 means not measured yet. onAttach measures it
     * once, and onAttach or initViews sizes topContainer from it, whichever of the two finds the
     * view bound.
     */
    public int safeInsetTop = -1;

    public Toolbar toolbar;

    /**
     * Called when no category could be loaded (none stored, none fetched): the songs bundled with
     * the app are imported on the load thread instead.
     */
    public static void onNoCategoriesLoaded(SongBookFragment fragment) {
        fragment.postOnLoadHandler(() -> loadLocalSongs(fragment));
    }

    /**
     * 从本地 raw 资源读取分类与歌曲并写入数据库，然后加载分类列表
     */
    public static void loadLocalSongs(SongBookFragment fragment) {
        try {
            int resId = UserManager.getInstance().isProUser() ? R.raw.song_tab_pro : R.raw.song_tab_normal;
            BufferedReader reader = new BufferedReader(new InputStreamReader(fragment.getActivity().getResources()
                    .openRawResource(resId)));
            List<Category> categories = new ArrayList<>();
            int lineIndex = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                if (lineIndex == 0) {
                    // 第一行：分类
                    String json = LineDecoder.decode(line);
                    // The parsed list is kept in categories so that each later song line can be
                    // matched to a category id by name.
                    categories = new Gson().fromJson(json, new CategoryListType().getType());
                    GreenDaoManager.getInstance().getCategoryDao().insertOrReplaceInTx(categories);
                } else if (lineIndex == 1) {
                    String json = LineDecoder.decode(line);
                    List records = new Gson().fromJson(json, new NewSongListType().getType());
                    GreenDaoManager.getInstance().getNewSongDao().insertOrReplaceInTx(records);
                } else {
                    // 其余每行：一首歌曲
                    String json = LineDecoder.decode(line);
                    // insertOrReplace overwrites any stored song with the same key, so importing
                    // the file again updates songs instead of failing.
                    Song song = new Gson().fromJson(json, new SongType().getType());
                    GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                    long categoryId = -1L;
                    for (Category category : categories) {
                        if (song.getCategory().equals(category.getCategoryName())) {
                            categoryId = category.getCategoryId();
                            break;
                        }
                    }
                    if (categoryId != -1L) {
                        QueryBuilder<Category_Song> builder = GreenDaoManager.getInstance().getCategorySongDao().queryBuilder();
                        builder.where(Category_SongDao.Properties.CategoryId.eq(categoryId));
                        builder.where(Category_SongDao.Properties.SongId.eq(song.getSongId()));
                        // An existing link row is reused, so each category–song pair keeps a
                        // single row. Only its sort is refreshed from the song, which lets a
                        // repeated import change the order without adding duplicate links.
                        Category_Song categorySong = builder.unique();
                        if (categorySong == null) {
                            categorySong = new Category_Song();
                            categorySong.setSongId(song.getSongId());
                            categorySong.setCategoryId(categoryId);
                        }
                        categorySong.setSort(song.getSort());
                        GreenDaoManager.getInstance().getCategorySongDao().insertOrReplace(categorySong);
                    }
                }
                lineIndex++;
            }
            reader.close();
            // A "New" category with id -1 is put first. loadCategories recognises id -1 and fills
            // that row from SongQueries.getNewSongs instead of the Category_Song table. The
            // category exists only in this in-memory list and is never written to the database.
            Category category = new Category();
            category.setCategoryName("New");
            category.setCategoryId(-1L);
            categories.add(0, category);
            fragment.loadCategories(categories, new CctUploadDispatcher(fragment, 2));
        } catch (Exception e) {
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new rs(fragment, 2));
            }
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a stored banner message by its op code: 0 opens the subscription page, 1 the skin
     * page, 2 the lottery dialog, 3 an external URL, 4 a single song and 5 the creator screen. Any
     * other code does nothing. Each branch that opens something also calls stopAllPlayback, so
     * previews do not keep playing behind the new screen.
     */
    public static void onBannerMessageClick(final SongBookFragment fragment, BannerMessage message, View view) {
        switch (message.getOpCode()) {
            case 0:
                // Under the variant-three A/B setting this op code is ignored completely,
                // including the playback stop.
                if (!App.isAbVariantThree()) {
                    SubscriptionNavigator.openSubscribePage(fragment.getActivity(), false, "S_VIPBANNER_SUB",
                            "main_banner_pro", StartPageStyle.PAGE_STYLE_INNER);
                    fragment.stopAllPlayback();
                }
                break;
            case 1: {
                Intent intent = new Intent(fragment.getContext(), SkinActivity.class);
                intent.putExtra("key_page", "banner");
                fragment.startActivity(intent);
                fragment.stopAllPlayback();
                break;
            }
            case 2:
                // Debounced by name for 500ms so that a double tap does not stack two dialogs. The
                // dialog opens, and playback stops, only when getSongsByBuyUser returns at least
                // one song.
                if (!ClickDebounce.isRepeatedTextWithin500ms("RandomLotteryDialog")) {
                    List items = SongQueries.getSongsByBuyUser(App.instance.isProUser2());
                    List<Song> songs = SongQueries.getAvailableFreeSongs(App.instance.isProUser2());
                    if (items != null && items.size() > 0) {
                        MainActivity activity = MainActivity.instance;
                        TurnPlateDialog.TurnPlateArgs builder = new TurnPlateDialog.TurnPlateArgs(activity);
                        builder.songs = items;
                        builder.activity = fragment.getActivity();
                        builder.freeSongs = songs;
                        // Plays the preloaded click at full volume on both channels, with priority
                        // 1, no loop and normal rate.
                        builder.callback = new Action0() {
                            @Override
                            public void call() {
                                fragment.soundPool.play(fragment.soundId, 1.0F, 1.0F, 1, 0, 1.0F);
                            }
                        };
                        new TurnPlateDialog(builder.context, builder).show();
                        fragment.stopAllPlayback();
                    }
                }
                break;
            case 3:
                // A null or empty URL skips the branch. If startActivity fails, for example
                // because no app handles the URI, the error is logged and playback is still
                // stopped.
                if (!TextUtils.isEmpty(message.getUrl())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getUrl()));
                    try {
                        fragment.getActivity().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fragment.stopAllPlayback();
                }
                break;
            case 4:
                // A song id of 0 means the message carries no song. The song is looked up by id,
                // and stopAllPlayback runs even when no row is found.
                if (message.getSongId() != 0L && !ClickDebounce.isRepeatedTextWithin500ms("GetSongDialog")) {
                    QueryBuilder<Song> builder = GreenDaoManager.getInstance().getSongDao().queryBuilder();
                    builder.where(SongDao.Properties.SongId.eq(message.getSongId()));
                    Song song = builder.unique();
                    if (song != null) {
                        DatabaseLogUtils.recordSongShow(song.getSongName(), "HEAD_MAP_SONG", song.getCategory(), true,
                                false, false, false, false, false, false);
                        // A song that cannot open on the pad gets GetSongDialog, anchored to the
                        // tapped view's rectangle in the window; with no view the Rect is empty.
                        // Example: a 300×200 view at window position (40, 500) gives Rect(40, 500,
                        // 340, 700).
                        if (!song.canToPad()) {
                            Rect rect = new Rect();
                            if (view != null) {
                                int[] location = new int[2];
                                view.getLocationInWindow(location);
                                rect = new Rect(location[0], location[1], location[0] + view.getWidth(),
                                        location[1] + view.getHeight());
                            }
                            GetSongDialog.startDialog(fragment.getActivity(), song, rect, "HEAD_MAP_SONG");
                        } else {
                            // Opening the pad goes through the static MainActivity.instance, so
                            // nothing opens when it is null. The override applies
                            // activity_in_from_bottom as the enter animation and no_anim as the
                            // exit animation.
                            MainActivity activity = MainActivity.instance;
                            if (activity != null) {
                                PadActivity.start(activity, song, "HEAD_MAP_SONG");
                                MainActivity.instance.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                            }
                        }
                    }
                    fragment.stopAllPlayback();
                }
                break;
            case 5:
                fragment.startActivity(new Intent(App.getAppContext(), CreatorNewActivity.class));
                fragment.stopAllPlayback();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the same lottery dialog as banner op code 2, but debounced per view id for 1000ms. A
     * null view skips the debounce check entirely.
     */
    public static void onLotteryClick(final SongBookFragment fragment, View view) {
        if (view == null || !ClickDebounce.isRepeatedKey(view.getId(), 1000L)) {
            List items = SongQueries.getSongsByBuyUser(App.instance.isProUser2());
            List<Song> songs = SongQueries.getAvailableFreeSongs(App.instance.isProUser2());
            if (items != null && items.size() > 0) {
                TurnPlateDialog.TurnPlateArgs builder = new TurnPlateDialog.TurnPlateArgs(MainActivity.instance);
                builder.songs = items;
                builder.activity = fragment.getActivity();
                builder.freeSongs = songs;
                builder.callback = new Action0() {
                    @Override
                    public void call() {
                        fragment.soundPool.play(fragment.soundId, 1.0F, 1.0F, 1, 0, 1.0F);
                    }
                };
                new TurnPlateDialog(builder.context, builder).show();
                fragment.stopAllPlayback();
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_songbook;
    }

    /**
     * Work runs in this order: bind the views, configure the banner and fill bannerBeans, set up
     * the toolbar and skin, register with EventBus, set up the recent row, start the observable
     * load, then start loadThread. loadData and slideOutPanel depend on the views bound here.
     */
    @Override
    public final void initViews() {

        bannerIndicator = (CircleIndicator) findView(R.id.banner_indicator);
        bannerView = (Banner) findView(R.id.banner_view);
        listContainer = (LinearLayout) findView(R.id.category_list);
        bottomView = findView(R.id.bottom);
        slidePanel = (RelativeLayout) findView(R.id.category_panel);
        closeView = findView(R.id.panel_close);
        titleText = (TextView) findView(R.id.title_text);
        shuffleButton = findView(R.id.btn_back);
        categoryRecycler = (RecyclerView) findView(R.id.recycler_category);
        loadingView = findView(R.id.view_loading);
        recentEmptyView = findView(R.id.recent_empty);
        recentRecycler = (RecyclerView) findView(R.id.recycler_recent);
        topContainer = findView(R.id.top);
        lottieView = (LottieAnimationView) findView(R.id.lottie_shuffle);
        // Variant three hides the shuffle animation and gives it no click listener; onResume hides
        // it again.
        if (App.isAbVariantThree()) {
            lottieView.setVisibility(View.GONE);
        } else {
            lottieView.setVisibility(View.VISIBLE);
            lottieView.setOnClickListener(new ActionClickListener(this, 1));
        }

        helpView = findView(R.id.btn_help);
        newSongDot = findView(R.id.badge_new_song);
        helpView.setOnClickListener(new MainClickListener(this, 2));
        // The new-song badge shows only when key_has_new_song and key_has_get_noti_dialog are both
        // false or absent.
        if (SharedPrefs.getInstance().getBoolean("key_has_new_song", false)) {
            newSongDot.setVisibility(View.GONE);
        } else {
            if (SharedPrefs.getInstance().getBoolean("key_has_get_noti_dialog", false)) {
                newSongDot.setVisibility(View.GONE);
            } else {
                newSongDot.setVisibility(View.VISIBLE);
            }
        }

        // Two concurrent streams on STREAM_MUSIC. load returns the sound id at once while the
        // sound finishes loading in the background.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        soundId = soundPool.load(getContext(), R.raw.shuffle_click, 1);

        scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.shuffle_scale);

        ViewGroup.LayoutParams params1 = bannerView.getLayoutParams();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()); // dp转像素
        // Banner height is a fixed fraction of the screen width minus 24dp of padding on each
        // side. Example: a 1080px-wide screen at density 3 has 72px of padding, and (1080 − 144) ×
        // 0.5631068 gives about 527px.
        params1.height = (int) ((App.screenWidth - 2 * padding) * 0.5631068f);
        bannerView.setLayoutParams(params1);
        // Advances automatically every 6000ms.
        bannerView.setLoopTime(6000);

        playView = findView(R.id.tv_play);
        playView.setOnClickListener(new MultiClickListener(this, 2));

        // The adapter starts empty; the real list is set further down, once bannerBeans is built.
        bannerAdapter = new TopBannerAdapter(getContext(), new ArrayList<>());
        int indicatorNormalColor = Color.parseColor("#666666");
        int indicatorSelectedColor = Color.parseColor("#D8D8D8");
        int indicatorWidth = DensityUtils.dpToPx(getContext(), 10);
        int indicatorHeight = DensityUtils.dpToPx(getContext(), 6);
        int indicatorMargin = DensityUtils.dpToPx(getContext(), 12);

        bannerView.setStartPosition(INITIAL_INDEX);
        bannerView.setAdapter(bannerAdapter);
        // Ties the banner's looping to this fragment's lifecycle.
        bannerView.addBannerLifecycleObserver(this);
        bannerView.setIndicator(bannerIndicator, false);
        bannerView.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        bannerView.setBannerRound(0);
        bannerView.setIndicatorNormalColor(indicatorNormalColor);
        bannerView.setIndicatorSelectedColor(indicatorSelectedColor);
        bannerView.setIndicatorWidth(indicatorHeight, indicatorHeight);
        bannerView.setIndicatorHeight(indicatorHeight);
        bannerView.setIndicatorSpace(indicatorMargin);
        bannerView.start();

        bannerBeans.clear();
        // Reads the stored JSON message list. A missing value or the literal "null" goes straight
        // to the default banners.
        String json = SharedPrefs.getInstance().getString("KEY_BANNER_MESSAGE", null);
        if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
            try {
                List<BannerMessage> bannerMessages = new Gson().fromJson(json, new BannerMessageListType().getType());
                long currentTime = System.currentTimeMillis();

                List<BannerMessage> filteredMessages = new ArrayList<>();

                // A message is kept only if it passes three checks. For time, an onlineTime or
                // offlineTime of 0 means no bound. For version, ma of -1 means no upper limit and
                // mi of -1 means no lower limit. For user type, 0 means everyone, 1 only free
                // users and 2 only pro users. Example: ma 120 with version 130 gives 120 < 130, so
                // the message is skipped.
                for (BannerMessage message : bannerMessages) {
                    if ((message.getOnlineTime() != 0 && message.getOnlineTime() > currentTime)
                            || (message.getOfflineTime() != 0 && message.getOfflineTime() < currentTime)) {
                        continue;
                    }

                    // versionCode stays 0 when there is no context, so any message whose mi is
                    // above 0 is then filtered out.
                    int versionCode = 0;
                    if (getContext() != null) {
                        versionCode = AppInfoUtil.getVersionCode(getContext());
                    }
                    if ((message.getMa() != -1 && message.getMa() < versionCode)
                            || (message.getMi() != -1 && message.getMi() > versionCode)) {
                        continue;
                    }

                    int userType = UserManager.getInstance().isProUser() ? 2 : 1;
                    if (message.getUserType() != 0 && message.getUserType() != userType) {
                        continue;
                    }

                    filteredMessages.add(message);
                }

                // Festival banners are appended only when at least one message survives. Otherwise
                // bannerBeans stays empty and the size check below adds the defaults, which append
                // the festival banners themselves, so they are never added twice.
                if (filteredMessages.size() > 0) {
                    Collections.sort(filteredMessages, new BannerSortComparator());
                    for (BannerMessage m : filteredMessages) {
                        bannerBeans.add(new MainTopBannerBean(0, 0, m, null, new ClickHandler(this, m, 1)));
                    }

                    addFestivalBanners();
                }
            } catch (Exception e) {
                if (bannerBeans != null && bannerBeans.size() > 0) {
                    bannerBeans.clear();
                }
                addDefaultBanners();
                e.printStackTrace();
            }

            if (bannerBeans.size() == 0) {
                addDefaultBanners();
            }
        } else {
            addDefaultBanners();
        }

        bannerAdapter.setDatas(bannerBeans);
        bannerAdapter.notifyDataSetChanged();
        // The displayed item is set only after the data has been replaced.
        bannerView.setCurrentItem(1);

        // The back button slides the panel out rather than navigating away.
        shuffleButton.setOnClickListener(v -> slideOutPanel());
        EventReporter.reportEventWithTwoParams("normal_page", "home_page", "page", "interaction", "display");

        backgroundImage = (ImageView) findView(R.id.top_background);
        // The toolbar id comes from another library's R class; findView only needs the id value.
        toolbar = (Toolbar) findView(com.ironsource.sdk.mediation.R.id.toolbar);

        ToolbarHelper.setupToolbar(getActivity(), toolbar);

        refreshSkin();
        // Paired with the unregister call in onDestroy. From this point onLessonChangeListener
        // receives LongBox events on the main thread.
        EventBus.getDefault().register(this);

        recentSongs.clear();
        recentEmptyView.setVisibility(View.GONE);
        // The recent adapter and its horizontal layout are created only the first time. With the
        // item animator off, notifyDataSetChanged redraws the row without change animations.
        if (recentAdapter == null) {
            recentAdapter = new LessonRecentAdapter(getActivity(), recentSongs);
            recentRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recentRecycler.setAdapter(recentAdapter);
            recentRecycler.setItemAnimator(null);
        }

        // OooO0OO_2 runs on an io thread, and SongListObserver receives its result on the main
        // thread.
        Observable.create(new OooO0OO_2(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SongListObserver(this));
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that has not started. Until loadHandler is set, postOnLoadHandler drops
        // work.
        loadThread.start();

        loadHandler = new Handler(loadThread.getLooper());
        // Applies an inset that onAttach measured before topContainer was bound.
        View topView = topContainer;
        if (safeInsetTop != -1 && topView != null) {
            ViewGroup.LayoutParams params = topView.getLayoutParams();
            params.height = safeInsetTop;
            topView.setLayoutParams(params);
        }
    }

    /**
     * Column spacing for the two-column grid in the slide-out panel, added in loadData. The dp
     * values are converted to pixels once, in the constructor.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        public int mEdgeSpace = 0; // 左右边距
        public int mItemSpace = 0; // 中间间距

        public SpacesItemDecoration(Context context) {
            mEdgeSpace = DensityUtils.dpToPx(context, 20);
            mItemSpace = DensityUtils.dpToPx(context, 6);
        }

        @Override
        public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Two-column layout (see loadData): even positions are the left column. Each
            // column gets 20dp on its outer edge and 6dp on its inner edge, so the gap between
            // columns is 12dp. A position of -1 gives -1 % 2 = -1, so it takes the right-column
            // branch.
            int position = parent.getChildAdapterPosition(view);
            if (position % 2 == 0) {
                // 第一列（左列）
                outRect.left = mEdgeSpace;
                outRect.right = mItemSpace;
            } else {
                outRect.left = mItemSpace;
                outRect.right = mEdgeSpace;
            }
        }
    }

    /**
     * On each LongBox event, o00OO000_2 runs on an io thread, then the main-thread observer
     * updates the recent row from recentSongs and ignores the emitted Boolean. The view bound as
     * recent_empty is shown while the list has entries and hidden while it is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonChangeListener(LongBox event) {
        Observable.create(new o00OO000_2(this, event)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Boolean hasValue) {
                        if (recentSongs.isEmpty()) {
                            recentEmptyView.setVisibility(View.GONE);
                        } else {
                            recentEmptyView.setVisibility(View.VISIBLE);
                            recentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public final void loadData() {
        // The panel grid starts with an empty adapter; the first category load is then triggered
        // through refreshSongs.
        songAdapter = new SecondSongAdapter(getActivity(), new ArrayList<>());
        // 设置为两列网格
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        categoryRecycler.setLayoutManager(layoutManager);
        categoryRecycler.setAdapter(songAdapter);
        categoryRecycler.setItemAnimator(null);
        categoryRecycler.addItemDecoration(new SpacesItemDecoration(getContext()));
        // Oooo000_2 receives song selections from the panel adapter.
        songAdapter.songSelectedAction = new Oooo000_2(this);
        refreshSongs();
    }

    /**
     * The order is lottery, game and lesson, then any festival banners. Image and background
     * resource ids are passed directly, and these banners carry no BannerMessage.
     */
    public final void addDefaultBanners() {
        bannerBeans.add(new MainTopBannerBean(R.mipmap.banner_lottery, R.mipmap.banner_lottery_bg, null, null, new FragmentClickListener(this, 1)));

        bannerBeans.add(new MainTopBannerBean(R.mipmap.banner_game, R.mipmap.banner_game, null, null, new NavClickListener(this, 1)));
        bannerBeans.add(new MainTopBannerBean(R.mipmap.banner_lesson, R.mipmap.banner_lesson, null, null, new bannerhandlers.ClickHandler(this, 4)));

        addFestivalBanners();
    }

    /**
     * 加载所有有效的节日配置并加入 bannerBeans
     */
    public final void addFestivalBanners() {
        // Festival banners are skipped entirely under variant three, and onResume also removes
        // them from the live list under that variant.
        List<ResponseFestival> validFestivals = FestivalHelper.getValidFestivals();
        if (!validFestivals.isEmpty() && !App.isAbVariantThree()) {
            for (ResponseFestival festival : validFestivals) {
                bannerBeans.add(new MainTopBannerBean(
                        0, 0, null, festival,
                        new FestivalClickListener(this, festival)
                ));
            }
        }
    }

    /**
     * Builds one CategoryView per category in list order and fills forYouSongs along the way, then
     * inserts the For You row and attaches click handlers. It runs on whichever thread calls it,
     * which is loadThread when loadLocalSongs calls it, and hands its UI steps to runOnUiThread. A
     * null or empty list only runs callback.
     */
    public final void loadCategories(List<Category> categories, Action0 callback) {
        if (categories == null || categories.isEmpty()) {
            if (callback != null) {
                callback.call();
            }
            return;
        }

        for (Category category : categories) {

            if (category == null) {
                continue;
            }

            // Id -1 is the "New" category built by loadLocalSongs. Its songs come from
            // SongQueries.getNewSongs, and it takes no part in choosing For You songs.
            if (category.getCategoryId() == -1) {
                CategoryView categoryView = new CategoryView(getActivity());
                categoryView.setCategoryName(category.getCategoryName());
                boolean proUser = UserManager.getInstance().isProUser();
                List<Song> newSongs = SongQueries.getNewSongs(proUser);
                categoryView.setSongs(newSongs);
                categoryViews.add(categoryView);
                continue;
            }

            int totalSong = 0;

            Long categoryId = category.getCategoryId();
            boolean isPro = UserManager.getInstance().isProUser();
            // Allowed IsBuyUser values are 2 for everyone, plus 1 for pro users or 0 for others.
            // Example: a pro user queries IsBuyUser IN (2, 1) and a free user IN (2, 0).
            List<Integer> type = new ArrayList<>();
            type.add(2);
            if (isPro) {
                type.add(1);
            } else {
                type.add(0);
            }

            // Link rows are read sorted by Sort descending, but the song query below reorders by
            // Song.Sort ascending, so only the set of ids from this list carries over.
            List<Long> songIds = new ArrayList<>();
            QueryBuilder<Category_Song> categorySongBuilder = GreenDaoManager.getInstance().getCategorySongDao().queryBuilder();
            categorySongBuilder.where(Category_SongDao.Properties.CategoryId.eq(categoryId));
            categorySongBuilder.orderDesc(Category_SongDao.Properties.Sort);
            List<Category_Song> categorySongs = categorySongBuilder.list();
            for (Category_Song categorySong : categorySongs) {
                songIds.add(categorySong.getSongId());
            }
            totalSong = categorySongs.size();

            QueryBuilder<Song> builder = GreenDaoManager.getInstance().getSongDao().queryBuilder();
            builder.where(SongDao.Properties.SongId.in(songIds));
            builder.where(SongDao.Properties.IsBuyUser.in(type));
            builder.orderAsc(SongDao.Properties.Sort);
            List<Song> songs = builder.list();

            // Under plan 1 a category counts as liked when it matches the category of
            // getLastFreeSong, or when its first song's category appears as a substring of
            // key_like_categories_a. An empty category makes songs.get(0) throw; the exception is
            // caught and isLike stays false.
            if (AbTestUtils.getFirebasePlan() == 1) {
                String likeCategories = SharedPrefs.getInstance().getString("key_like_categories_a", "");
                boolean isLike = false;
                Song freeSong = getLastFreeSong();
                if (freeSong != null && category.getCategoryName().equals(freeSong.getCategory())) {
                    isLike = true;
                } else {
                    try {
                        if (likeCategories.contains(songs.get(0).getCategory())) {
                            isLike = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A liked category contributes three random songs whose Love is not -1. Each pick
                // is removed from filteredSongs so it cannot repeat, and a category with fewer
                // than three such songs contributes none. When forYouSongs holds exactly three
                // entries, its last one is dropped first.
                if (isLike) {
                    if (forYouSongs == null) {
                        forYouSongs = new ArrayList<>();
                    } else if (forYouSongs.size() == 3) {
                        forYouSongs.remove(forYouSongs.size() - 1);
                    }

                    List<Song> filteredSongs = new ArrayList<>();
                    for (Song song : songs) {
                        if (song != null && song.getLove() != -1) {
                            filteredSongs.add(song);
                        }
                    }
                    if (filteredSongs.size() >= 3) {
                        for (int j = 0; j < 3; j++) {
                            int index = new Random().nextInt(filteredSongs.size());
                            forYouSongs.add(filteredSongs.get(index));
                            filteredSongs.remove(filteredSongs.get(index));
                        }
                    }
                }
            } else {
                // Other plans use two lists. A first-song category found in key_fb_like_categories
                // gives two picks; otherwise one found in key_fb_base_categories gives one pick.
                // When both lists are empty and AdConfig2.likeFallbackSwitch is 1,
                // key_like_categories_a stands in for the like list.
                String likeCategories = SharedPrefs.getInstance().getString("key_fb_like_categories", "");
                String baseCategories = SharedPrefs.getInstance().getString("key_fb_base_categories", "");

                if (TextUtils.isEmpty(likeCategories) && TextUtils.isEmpty(baseCategories) && AdConfig2.likeFallbackSwitch == 1) {
                    likeCategories = SharedPrefs.getInstance().getString("key_like_categories_a", "");
                }

                try {
                    if (likeCategories.contains(songs.get(0).getCategory())) {
                        if (forYouSongs == null) {
                            forYouSongs = new ArrayList<>();
                        }

                        List<Song> filteredSongs = new ArrayList<>();
                        for (Song song : songs) {
                            if (song != null && song.getLove() != -1) {
                                filteredSongs.add(song);
                            }
                        }
                        if (filteredSongs.size() >= 2) {
                            for (int j = 0; j < 2; j++) {
                                int index = new Random().nextInt(filteredSongs.size());
                                forYouSongs.add(filteredSongs.get(index));
                                filteredSongs.remove(filteredSongs.get(index));
                            }
                        }
                    } else if (baseCategories.contains(songs.get(0).getCategory())) {
                        if (forYouSongs == null) {
                            forYouSongs = new ArrayList<>();
                        }

                        List<Song> filteredSongs = new ArrayList<>();
                        for (Song song : songs) {
                            if (song != null && song.getLove() != -1) {
                                filteredSongs.add(song);
                            }
                        }
                        if (filteredSongs.size() >= 1) {
                            for (int j = 0; j < 1; j++) {
                                int index = new Random().nextInt(filteredSongs.size());
                                forYouSongs.add(filteredSongs.get(index));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Every category except "New" gets a row here, even one whose song query came back
            // empty.
            CategoryView categoryView = new CategoryView(getActivity());
            categoryView.setCategoryName(category.getCategoryName());
            categoryView.setSongs(songs);
            categoryViews.add(categoryView);

            //刷新数据
            if (needsRefresh) {
                List<Song> visibleSongs = songAdapter.data;
                for (int i = 0; i < visibleSongs.size(); i++) {
                    for (Song song2 : songs) {
                        if (visibleSongs.get(i).getSongId().equals(song2.getSongId())) {
                            visibleSongs.set(i, song2);
                            break;
                        }
                    }
                }
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new DialogTask(this, 1));
                }
            }
        }

        // Tops up a row that has one or two songs. It queries more songs from the first pick's
        // category, leaving out ids already chosen and Love -1, and adds them only if the total
        // would reach three: one existing song gets two more, and two get one. Example: ids [7, 9]
        // build " NOT IN (?,?)" bound to 7 and 9, and one extra song is added.
        try {
            if (forYouSongs != null && forYouSongs.size() < 3 && forYouSongs.size() > 0) {
                List<Long> ids = new ArrayList<>();
                for (Song song : forYouSongs) {
                    ids.add(song.getSongId());
                }
                List<Song> currentforYouSongs = null;
                QueryBuilder<Song> builder = GreenDaoManager.getInstance().getSongDao().queryBuilder();
                builder.where(SongDao.Properties.Category.eq(forYouSongs.get(0).getCategory()));
                // 排除已选中的歌曲
                Property songIdProperty = SongDao.Properties.SongId;
                Object[] idValues = ids.toArray();
                // PropertyCondition appends this SQL fragment after the column name and binds
                // idValues to the placeholders.
                StringBuilder notInBuilder = new StringBuilder(" NOT IN (");
                SqlUtils.appendPlaceholders(notInBuilder, idValues.length);
                notInBuilder.append(')');
                builder.where(new WhereCondition.PropertyCondition(songIdProperty, notInBuilder.toString(), idValues));
                Property loveProperty = SongDao.Properties.Love;
                Integer excludedLove = -1;
                builder.where(new WhereCondition.PropertyCondition(loveProperty, "<>?", excludedLove));
                currentforYouSongs = builder.list();
                if (currentforYouSongs != null && currentforYouSongs.size() + forYouSongs.size() >= 3) {
                    if (forYouSongs.size() == 1) {
                        forYouSongs.add(currentforYouSongs.get(0));
                        forYouSongs.add(currentforYouSongs.get(1));
                    } else {
                        forYouSongs.add(currentforYouSongs.get(0));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The For You row needs at least three songs and at least one existing row. It goes in at
        // index 1, right after the first row. Its songs are shuffled, and then the last free song,
        // if present among them, is moved to the front.
        if (forYouSongs.size() >= 3 && categoryViews.size() > 0) {
            Collections.shuffle(forYouSongs);
            try {
                Song freeSong = getLastFreeSong();
                if (freeSong != null) {
                    boolean hasFreeSong = false;
                    for (Song song : forYouSongs) {
                        if (Objects.equals(song.getSongId(), freeSong.getSongId())) {
                            freeSong = song;
                            hasFreeSong = true;
                            break;
                        }
                    }

                    if (hasFreeSong) {
                        forYouSongs.remove(freeSong);
                        forYouSongs.add(0, freeSong);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The Category object with id -2 is never stored; only its name reaches the row.
            Category category = new Category();
            category.setCategoryId(-2L);
            category.setCategoryName("For You");
            CategoryView categoryView = new CategoryView(getActivity());
            categoryView.setCategoryName(category.getCategoryName());
            categoryView.setSongs(forYouSongs);
            categoryViews.add(1, categoryView);
        }


        // Click-more and song-click handlers are attached only after all rows, including For You,
        // exist. postInvalidate is used because this loop may run off the UI thread.
        for (CategoryView categoryView : categoryViews) {
            categoryView.setClickMore(new OooO00o_2(this, categoryView));
            categoryView.initAdapter(getActivity(), categoryView.getCategoryName(), new SongClickHandler(this));
            listContainer.postInvalidate();
        }

        // Song 275 gets repairInnerSong275 on every load. Failures are logged and do not stop the
        // load.
        try {
            QueryBuilder<Song> builder = GreenDaoManager.getInstance().getSongDao().queryBuilder();
            builder.where(SongDao.Properties.SongId.eq(275));
            Song song = builder.unique();
            if (song != null) {
                song.repairInnerSong275();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The final UI step, the st task, is posted only while the fragment is attached to an
        // activity.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new st(this, 3));
        }
    }

    /**
     * Slides the panel right by the screen width over 300ms and hides it when done.
     */
    public final void slideOutPanel() {
        // Returns only while an animation runs, no refresh is pending and isLazyLoaded is false. Any
        // other state starts a new slide.
        if ((isPanelAnimating && !needsRefresh && !isLazyLoaded)) return;

        if (closeView != null) {
            closeView.setVisibility(View.VISIBLE);
        }

        // Previews stop before the animation starts, so sound does not outlast the visible panel.
        stopAllPlayback();

        if (getActivity() != null) {
            float startX = 0;
            float endX = DensityUtils.getScreenWidth(getActivity());
            ObjectAnimator animator = ObjectAnimator.ofFloat(slidePanel, "translationX", startX, endX);
            animator.setDuration(300);

            // Set before start so that a repeat call during the animation can return early under
            // the check above. The end listener clears both flags, hides the panel and empties the
            // adapter.
            isPanelAnimating = true;

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    isPanelAnimating = false;
                    needsRefresh = false;

                    if (slidePanel != null) {
                        slidePanel.clearAnimation();
                        slidePanel.setVisibility(View.GONE);
                    }

                    if (songAdapter != null) {
                        songAdapter.setList(null);
                    }
                }
            });
            animator.start();
        } else {
            // With no activity there is no screen width to animate across, so the end state is
            // applied at once.
            isPanelAnimating = false;
            needsRefresh = false;

            if (slidePanel != null) {
                slidePanel.clearAnimation();
                slidePanel.setVisibility(View.GONE);
            }

            if (songAdapter != null) {
                songAdapter.setList(null);
            }
        }
    }

    /**
     * Returns the song named by key_user_last_free_song if it was recorded within the last 24
     * hours (86,400,000 ms) and is visible to the current user type; otherwise returns null. A
     * missing time key reads as -1, which makes the elapsed time now + 1 ms, so the result is
     * null. When several songs share the name, the first match is used.
     */
    public final Song getLastFreeSong() {
        long lastSlideOutTime = System.currentTimeMillis() - SharedPrefs.getInstance().getLong("key_user_last_free_song_time", -1);
        if (lastSlideOutTime > 1000 * 60 * 60 * 24) {
            return null;
        }

        String lastFreeSongName = SharedPrefs.getInstance().getString("key_user_last_free_song", "");
        if (TextUtils.isEmpty(lastFreeSongName)) {
            return null;
        }

        boolean isPro = UserManager.getInstance().isProUser();
        List<Integer> type = new ArrayList<>();
        type.add(2);
        if (isPro) {
            type.add(1);
        } else {
            type.add(0);
        }
        QueryBuilder<Song> builder = GreenDaoManager.getInstance().getSongDao().queryBuilder();
        builder.where(SongDao.Properties.SongName.eq(lastFreeSongName));
        builder.where(SongDao.Properties.IsBuyUser.in(type));
        List<Song> songs = builder.list();

        if (songs != null && songs.size() > 0) {
            return songs.get(0);
        }

        return null;
    }

    // 消息处理的辅助方法
    public final void postOnLoadHandler(Runnable runnable) {
        // Each task is wrapped in OooOO0_2 with argument 7 before posting. Posting after onDestroy
        // has quit the thread does not throw; post returns false and the task is dropped.
        if (loadHandler == null) return;
        try {
            loadHandler.post(new OooOO0_2(runnable, 7));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the For You songs and the category rows, shows the loading view in place of the
     * bottom and play views, then posts SongBookTask, carrying an AdRevenueTask, to loadThread.
     * The visibility change is skipped if listContainer, loadingView or playView is unbound.
     */
    public final void refreshSongs() {
        if (forYouSongs != null && forYouSongs.size() > 0) {
            forYouSongs.clear();
        }
        if (categoryViews != null) {
            categoryViews.clear();
        }
        if (listContainer != null && loadingView != null && playView != null) {
            bottomView.setVisibility(View.GONE);
            playView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        }

        AdRevenueTask task = new AdRevenueTask(this, 3);
        postOnLoadHandler(new SongBookTask(this, task, 0));
    }

    /**
     * 刷新皮肤效果
     */
    public final void refreshSkin() {
        // Uses skin_main_bg_1 from SkinManager as the header background and hides the image when
        // the skin has none. The recent row is redrawn as well.
        if (backgroundImage != null) {
            Drawable d = SkinManager.getInstance().getMipmapDrawable("skin_main_bg_1", null);
            if (d == null) {
                backgroundImage.setVisibility(View.GONE);
            } else {
                backgroundImage.setBackground(d);
                backgroundImage.setVisibility(View.VISIBLE);
            }
        }
        if (recentAdapter != null) {
            recentAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Stops the panel preview first, then each category row. notifyItemChanged runs before
     * playingPosition is reset, so the row that was playing redraws in its stopped state;
     * resetting first would leave nothing to notify.
     */
    public final void stopAllPlayback() {
        if (songAdapter != null) {
            if (songAdapter.playView != null) {
                songAdapter.playView.setPlaying(false);
                songAdapter.playView.stop();
                songAdapter.playView.showPicture();
                songAdapter.playView.setPlayer(null);
            }

            try {
                if (songAdapter.player != null) {
                    songAdapter.player.release();
                    songAdapter.player = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (songAdapter.playingPosition != -1) {
                songAdapter.notifyItemChanged(songAdapter.playingPosition);
            }
            songAdapter.playingPosition = -1;
        }

        if (categoryViews != null) {
            for (int i = 0; i < categoryViews.size(); i++) {
                CategoryView view = categoryViews.get(i);
                if (view != null) {
                    view.stopPlay();
                }
            }
        }
    }

    /**
     * Measures the top cutout inset once. It stays -1 while the window has no insets yet or no
     * cutout, and initViews applies it if topContainer was not bound at this point.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() != null) {
            if (safeInsetTop == -1) {
                try {
                    WindowInsets rootWindowInsets = getActivity().getWindow().getDecorView().getRootWindowInsets();
                    if (rootWindowInsets != null) {
                        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            safeInsetTop = displayCutout.getSafeInsetTop();
                            View topView = topContainer;
                            if (safeInsetTop != -1 && topView != null) {
                                ViewGroup.LayoutParams params = topView.getLayoutParams();
                                params.height = safeInsetTop;
                                topView.setLayoutParams(params);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }

        if (soundPool != null) {
            soundPool.stop(soundId);
            try {
                soundPool.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            soundPool = null;
        }
        AdDisplayUtils.releaseFullAd(fullAdState);
        if (listContainer != null) {
            listContainer.removeAllViews();
        }
        // Rows stop playback before the list is cleared, because stopAllPlayback finds nothing to
        // stop once the list is empty.
        for (CategoryView categoryView : categoryViews) {
            if (categoryView != null) {
                categoryView.stopPlay();
            }
        }
        categoryViews.clear();

        EventBus.getDefault().unregister(this);

        // A null token removes every pending task and message, so no load task starts after the
        // views are torn down.
        if (loadHandler != null) {
            loadHandler.removeCallbacksAndMessages(null);
        }
        if (loadThread != null) {
            loadThread.quit();
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Any preview playing in the panel or in a row stops whenever the fragment pauses.
        super.onPause();
        stopAllPlayback();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Under variant three, resuming releases the full-screen ad state, hides the shuffle
        // animation and removes festival banners from the live list, then shows item 1 again.
        if (App.isAbVariantThree()) {
            AdDisplayUtils.releaseFullAd(fullAdState);
            if (lottieView != null) {
                lottieView.setVisibility(View.GONE);
            }
            try {
                List<MainTopBannerBean> beans = new ArrayList<>();
                for (MainTopBannerBean bean : bannerBeans) {
                    // 找到需要移除的元素
                    if (bean.getResponseFestival() != null) {
                        beans.add(bean);
                    }
                }

                // 防止ConcurrentModificationException
                if (!beans.isEmpty()) {
                    bannerBeans.removeAll(beans);
                    bannerAdapter.notifyDataSetChanged();
                    bannerView.setCurrentItem(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
