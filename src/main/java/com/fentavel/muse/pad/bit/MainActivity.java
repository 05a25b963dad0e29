/*
 * Runs the app's main screen: four pages in a non-swiping ViewPager, switched by a bottom
 * RadioGroup of tabs whose Lottie icons, tints and bottom player follow the selected page.
 * bindViews finds the views, caches screen metrics, sets up the banner ad, registers for EventBus
 * song events and starts the update and billing checks. initData then builds the pager and
 * registers the receivers, and it needs the views that bindViews found, so bindViews must run
 * first. A chain of startup prompts runs through runStartupStep(0..2), and onActivityResult and
 * onResume move it to the next step. The static instance and the fragments' weak references are
 * the state shared with other code.
 */
package com.fentavel.muse.pad.bit;

import app.ads.ActivityAction;
import app.ads.GuideShowCallback;
import app.ads.ViewPulseListener;
import app.ads.callbacks.AdDisplayUtils;
import app.ads.crypto.StringDecryptor;
import ads.query.ViewBoundsHolder;
import app.ads.state.BannerState;
import app.ads.state.InterstitialState;
import app.anim.AnimationStyleHelper;
import app.billing.ToolbarVisibilityReceiverAlt;
import app.billing.ToolbarVisibilityReceiver;
import app.billing2.BillingHandler;
import app.billing2.BillingHolder;
import app.common.MusicPopupWindow;
import app.database.SongQueries;
import app.skin.SkinManager;
import app.stat.EventReporter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.billing.BillingProcessor;
import com.fentavel.muse.pad.bit.events.MainSongEvent;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.AppConfig;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.ui.activity.alarm.RequestFSIActivity;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.activity.permission.PermissionRequestTestActivity;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.ui.dialog.GameRetainDialog;
import com.fentavel.muse.pad.bit.ui.dialog.GetNotiDialog;
import com.fentavel.muse.pad.bit.ui.dialog.GetSongDialog;
import com.fentavel.muse.pad.bit.ui.dialog.HighlightDialog;
import com.fentavel.muse.pad.bit.ui.fragment.game.GameFragment;
import com.fentavel.muse.pad.bit.ui.fragment.more.MoreFragment;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.MusicFragment;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.MyLoveAdapter;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.RecentPlayedAdapter;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.AnalyticsHelper;
import com.fentavel.muse.pad.bit.utils.AppUpdateChecker;
import com.fentavel.muse.pad.bit.utils.AppUpdateCompleteListener;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.FullScreenIntentUtils;
import com.fentavel.muse.pad.bit.utils.FunctionSuccessListener;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.TimeUtil;
import com.fentavel.muse.pad.bit.view.BottomView;
import com.fentavel.muse.pad.bit.view.ChildPressScaleTouchListener;
import com.fentavel.muse.pad.bit.view.NoScrollViewPager;
import com.fentavel.muse.pad.bit.view.RateV2Dialog;
import com.fentavel.muse.pad.bit.view.UpgradeDialog;
import com.fentavel.muse.pad.bit.view.guide.GuideView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The static instance is set in bindViews and cleared in onDestroy. The fragment weak references
 * stay filled only as long as fragmentList holds the fragments.
 */
public class MainActivity extends BaseActivity {
    /**
     * Holds the live activity from bindViews until onDestroy, and is null outside that span.
     */
    public static MainActivity instance;
    public NoScrollViewPager viewPager;
    public RadioButton songBookTab;
    public RadioButton homeTab;
    public ImageView newBadge;
    public RadioButton musicTab;
    public RadioButton moreTab;
    public BottomView bottomPlayerView;
    public LottieAnimationView homeIcon;
    public LottieAnimationView songBookIcon;
    public LottieAnimationView musicIcon;
    public LottieAnimationView moreIcon;
    public ImageView leftBanner;
    public ImageView rightBanner;
    public RelativeLayout bannerLayout;
    public View placeholderView;
    public BannerState bannerState;
    public InterstitialState interstitialState;
    public ToolbarVisibilityReceiver primaryReceiver;
    public ToolbarVisibilityReceiverAlt secondaryReceiver;
    /**
     * Set in runStartupStep(0) when the permission screen is launched without a result code.
     * onResume clears it and continues the chain at step 1, but only on a resume that does not
     * show the upgrade dialog.
     */
    public boolean permissionCheckPending = false;
    public GuideView guideView;

    public ImageView homeIconImage;
    /**
     * The update check started in bindViews. onDestroy unregisters the install-state listener it
     * registered, which holds this activity.
     */
    public AppUpdateChecker updateChecker;

    /**
     * onBackPressed, onDestroy and the tab click listeners use get() directly, so they rely on
     * fragmentList keeping each fragment reachable.
     */
    public WeakReference<MusicFragment> musicFragmentRef;
    public WeakReference<SongBookFragment> songBookFragmentRef;
    public WeakReference<GameFragment> gameFragmentRef;
    public WeakReference<MoreFragment> moreFragmentRef;
    /**
     * Order is pager order: 0 GameFragment, 1 SongBookFragment, 2 MusicFragment, 3 MoreFragment.
     */
    public ArrayList fragmentList;
    /**
     * onDestroy joins this thread when it is non-null, so the main thread blocks until it ends.
     */
    public Thread loaderThread;  // 跟踪 loader 线程
    /**
     * refreshSongLists(false) sets this instead of refreshing, and the next onResume runs the
     * deferred refresh with force true.
     */
    public boolean refreshPending = false;
    /**
     * The HighlightDialog shown by step 2. The results for request 564 either dismiss it or switch
     * its panels, and step 2 dismisses any earlier one before showing a new one.
     */
    public HighlightDialog pendingDialog;
    public View hiddenView;
    public RadioGroup tabGroup;

    static {
        // The decrypted value is not kept. Only instance is reset here.
        StringDecryptor.decrypt(-29154892593328L);
        instance = null;
    }

    // 按压时的缩放动画
    public static void pulseView(MainActivity activity, View view) {
        // Scales through 1.0, 0.9 and back to 1.0 over 300 ms at constant speed. ViewPulseListener
        // receives each animated value for the given view.
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(300L);
        animator.setFloatValues(1.0F, 0.9F, 1.0F);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ViewPulseListener(view));
        animator.start();
    }

    @Override
    public final void applySkin() {
        // The null checks let this run when the banner views have not been found yet. Fragments
        // are updated only while their weak references still resolve.
        super.applySkin();
        if (leftBanner != null)
            leftBanner.setBackground(SkinManager.getInstance().getMipmapDrawable(StringDecryptor.decrypt(-23292262234288L), null));
        if (rightBanner != null)
            rightBanner.setBackground(SkinManager.getInstance().getMipmapDrawable(StringDecryptor.decrypt(-23365276678320L), null));

        if (moreFragmentRef != null && moreFragmentRef.get() != null) {
            moreFragmentRef.get().onShow();
        }
        if (musicFragmentRef != null && musicFragmentRef.get() != null) {
            musicFragmentRef.get().updateSkinBackground();
        }
        // 更新歌谱页皮肤
        if (songBookFragmentRef != null && songBookFragmentRef.get() != null) {
            songBookFragmentRef.get().refreshSkin();
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public final void initData() {
        // Capacity 4 matches the four pages added below.
        fragmentList = new ArrayList(4);
        // Each receiver has its own try so that a failure registering one does not stop the other.
        // On API 33 and above, the overload with flags is used, and RECEIVER_EXPORTED lets the
        // receiver get broadcasts sent from outside the app.
        try {

            hiddenView = new View(this);
            primaryReceiver = new ToolbarVisibilityReceiver(this);
            IntentFilter filter = new IntentFilter(StringDecryptor.decrypt(-28764050569392L));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(primaryReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(primaryReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            secondaryReceiver = new ToolbarVisibilityReceiverAlt(this);
            IntentFilter filter = new IntentFilter(StringDecryptor.decrypt(-28802705275056L));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(secondaryReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(secondaryReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each fragment is created once, held in a local and added to fragmentList. That strong
        // reference is what keeps the weak references filled.
        GameFragment gameFragment = new GameFragment();
        SongBookFragment songBookFragment = new SongBookFragment();
        MusicFragment musicFragment = new MusicFragment();
        MoreFragment moreFragment = new MoreFragment();
        gameFragmentRef = new WeakReference(gameFragment);
        songBookFragmentRef = new WeakReference(songBookFragment);
        musicFragmentRef = new WeakReference(musicFragment);
        moreFragmentRef = new WeakReference(moreFragment);

        fragmentList.add(gameFragment);
        fragmentList.add(songBookFragment);
        fragmentList.add(musicFragment);
        fragmentList.add(moreFragment);
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // Every page change stops song book playback and, unless page 2 itself is selected, stops
        // the music page's service. It then reports one analytics event chosen by the page index.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                refreshSongBookPage();
                if (position != 2) {
                    refreshMusicPage();
                }
                if (position == 2) {
                    EventReporter.reportEventWithTwoParams(StringDecryptor.decrypt(-102272415840432L)
                            , StringDecryptor.decrypt(-102323955447984L)
                            , StringDecryptor.decrypt(-102366905120944L)
                            , StringDecryptor.decrypt(-102405559826608L)
                            , StringDecryptor.decrypt(-102457099434160L));
                } else if (position == 3) {
                    EventReporter.reportEventWithTwoParams(StringDecryptor.decrypt(-102482869237936L)
                            , StringDecryptor.decrypt(-102534408845488L)
                            , StringDecryptor.decrypt(-102577358518448L)
                            , StringDecryptor.decrypt(-102598833354928L)
                            , StringDecryptor.decrypt(-102650372962480L));
                } else if (position == 1) {
                    EventReporter.reportEventWithTwoParams(StringDecryptor.decrypt(-102676142766256L)
                            , StringDecryptor.decrypt(-102727682373808L)
                            , StringDecryptor.decrypt(-102770632046768L)
                            , StringDecryptor.decrypt(-102830761588912L)
                            , StringDecryptor.decrypt(-102882301196464L));
                } else if (position == 0) {
                    EventReporter.reportEventWithTwoParams(StringDecryptor.decrypt(-102908071000240L)
                            , StringDecryptor.decrypt(-102959610607792L)
                            , StringDecryptor.decrypt(-103002560280752L)
                            , StringDecryptor.decrypt(-103049804921008L)
                            , StringDecryptor.decrypt(-103101344528560L));
                }
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        // A stored value of 1 opens the home page at position 0. Any other value, including the
        // default -1, opens the song book at position 1. Checking a tab fires the tabGroup
        // listener from bindViews, which also sets the page and runs selectTab.
        if (SharedPrefs.getInstance().getInt(StringDecryptor.decrypt(-26981639141552L), -1) == 1) {
            viewPager.setCurrentItem(0);
            homeTab.setChecked(true);
            EventReporter.reportEvent(StringDecryptor.decrypt(-27054653585584L));
            if (newBadge != null) {
                newBadge.setVisibility(View.GONE);
            }
        } else {
            viewPager.setCurrentItem(1);
            songBookTab.setChecked(true);
            EventReporter.reportEvent(StringDecryptor.decrypt(-27127668029616L));

        }

        // 依次执行启动时的权限请求
        runStartupStep(0);
        //新手使用引导
        if (!homeTab.isChecked()) {
            if (!SharedPrefs.getInstance().getBoolean(StringDecryptor.decrypt(-28111215540400L), false)) {
                SharedPrefs.getInstance().putBoolean(StringDecryptor.decrypt(-28227179657392L), true);
                // guideView is looked up again here and made visible before any guide bean is
                // added.
                guideView = findViewById(R.id.guide_view);
                guideView.setVisibility(View.VISIBLE);

                // The guide anchors on the home tab. horizontalOffset is 100 and the tip text
                // allows 2 lines.
                ViewBoundsHolder bean = new ViewBoundsHolder(homeTab, R.layout.home_guide_layout_tip2, -1);
                bean.horizontalOffset = 100;
                bean.verticalOffset = 0;
                bean.maxLines = 2;
                // The animator runs on homeTab from 0 to 1 over 500 ms and serves as the guide's
                // enter animation. GuideShowCallback receives this activity for the show event.
                Animator enterAnimator = ObjectAnimator.ofFloat(homeTab, StringDecryptor.decrypt(-28343143774384L), 0, 1);
                enterAnimator.setDuration(500);
                bean.enterAnimator = enterAnimator;
                bean.onShow = new GuideShowCallback(this);
                bean.visible = true;
                guideView.addBean(bean);
                guideView.showGuide();
            }
        }
    }

    @Override
    public final void hideSystemUi() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void bindViews() {
        App app = App.instance;
        // -1 marks an unmeasured value on App. If any of the three is missing, all three are
        // refreshed from the default display.
        if (app.screenWidth == -1 || app.screenHeight == -1 || app.screenDensityDpi == -1) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            app = App.instance;
            app.screenWidth = dm.widthPixels;
            app = App.instance;
            app.screenHeight = dm.heightPixels;
            app = App.instance;
            app.screenDensityDpi = dm.densityDpi;
        }
        // Counts distinct launch days up to 4. For example, a count of 0 on the first day becomes
        // 1, and a second launch on the same day leaves it at 1 because the stored day already
        // equals today. Once the count is above 3, the else branch handles later launches.
        long today = TimeUtil.getTodayStartMillis();
        int launchCount = SharedPrefs.getInstance().getInt(StringDecryptor.decrypt(-23438291122352L), 0);
        if (launchCount <= 3) {
            long last = SharedPrefs.getInstance().getLong(StringDecryptor.decrypt(-23545665304752L), -1);
            if (today != last) {
                SharedPrefs.getInstance().putLong(StringDecryptor.decrypt(-23622974716080L), today);
                SharedPrefs.getInstance().putInt(StringDecryptor.decrypt(-23700284127408L), launchCount + 1);
            }
        } else {
            // The default -1 counts as below 3, so the branch runs when the key was never written.
            // It logs an event and writes 8, 3 and a scheduled time.
            int todayCount = SharedPrefs.getInstance().getInt(StringDecryptor.decrypt(-23807658309808L), -1);
            if (todayCount < 3) {
                AnalyticsHelper.logEventWithContext(App.getAppContext(), StringDecryptor.decrypt(-23867787851952L));
                SharedPrefs.getInstance().putInt(StringDecryptor.decrypt(-23923622426800L), 8);
                // nextInt(3) gives 0, 1 or 2, which map to 10, 16 and 18 hours. For example, a
                // result of 1 stores today's start plus 1 day plus 16 hours, which is 16:00
                // tomorrow.
                int randomHour = new Random().nextInt(3);
                int delayHours = 0;
                if (randomHour == 0) {
                    delayHours = 10;
                } else if (randomHour == 1) {
                    delayHours = 16;
                } else {
                    delayHours = 18;
                }
                SharedPrefs.getInstance().putInt(StringDecryptor.decrypt(-24030996609200L), 3);
                // 延迟到明天 10、16 或 18 点
                SharedPrefs.getInstance().putLong(StringDecryptor.decrypt(-24091126151344L),
                        today + TimeUnit.DAYS.toMillis(1) + TimeUnit.HOURS.toMillis(delayHours));
            }
        }

        // From here on, other code can reach this activity through instance.
        instance = this;
        viewPager = findViewById(R.id.viewpager);
        songBookTab = findViewById(R.id.rb_tuja);
        homeTab = findViewById(R.id.rb_home);
        newBadge = findViewById(R.id.new_badge);
        musicTab = findViewById(R.id.rb_game);
        moreTab = findViewById(R.id.rb_more);
        bottomPlayerView = findViewById(R.id.bottom_play_view);
        homeIcon = findViewById(R.id.iv_home);
        homeIconImage = findViewById(R.id.iv_home_image);
        songBookIcon = findViewById(R.id.iv_tuja);
        musicIcon = findViewById(R.id.iv_game);
        moreIcon = findViewById(R.id.iv_more);
        guideView = findViewById(R.id.guide_view);
        leftBanner = findViewById(R.id.left_bg);
        // The view id is used exactly as declared in the layout.
        rightBanner = findViewById(R.id.rigth_bg);
        //背景 图
        leftBanner.setBackground(SkinManager.getInstance().getMipmapDrawable(StringDecryptor.decrypt(-24172730529968L), null));
        rightBanner.setBackground(SkinManager.getInstance().getMipmapDrawable(StringDecryptor.decrypt(-24245744974000L), null));
        // Runs after all four icon views and homeIconImage are found, because refreshHomeIcons
        // returns early if any is null.
        refreshHomeIcons();
        tabGroup = findViewById(R.id.tab_group);
        // Without a last played song the bottom player stays hidden. Otherwise showBottomPlayer
        // makes it visible and binds the song.
        Song song = SongQueries.getLastPlayedSong();
        if (song == null) {
            bottomPlayerView.setVisibility(View.GONE);
        } else {
            showBottomPlayer(song);
        }
        // 设置底部标签的监听事件
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // rb_game selects position 2, which holds MusicFragment. GameFragment sits at
                // position 0, behind rb_home.
                switch (checkedId) {
                    case R.id.rb_game:
                        viewPager.setCurrentItem(2);
                        EventReporter.reportEvent(StringDecryptor.decrypt(-95293093984432L));
                        selectTab(2);
                        break;
                    // Tab to page mapping: rb_home to 0, rb_tuja to 1, rb_game to 2, rb_more to 3.
                    // selectTab uses the same index so the icon and tint follow the page.
                    case R.id.rb_home:
                        //首页：标签已被点击 这里再接着执行清除badge
                        selectTab(0);
                        viewPager.setCurrentItem(0);
                        EventReporter.reportEvent(StringDecryptor.decrypt(-95164244965552L));
                        if (newBadge != null && newBadge.getVisibility() == View.VISIBLE) {
                            newBadge.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.rb_tuja:
                        selectTab(1);
                        viewPager.setCurrentItem(1);
                        EventReporter.reportEvent(StringDecryptor.decrypt(-95237259409584L));
                        break;
                    case R.id.rb_more:
                        viewPager.setCurrentItem(3);
                        EventReporter.reportEvent(StringDecryptor.decrypt(-95361813461168L));
                        selectTab(3);
                        break;
                }
            }
        });

        // 设置歌谱按钮点击事件
        songBookTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click fires even when the song book tab is already checked. If the fragment
                // is showing, it stops playback, resets the panel flags, hides the slide panel,
                // shows the list and clears the adapter's list.
                if (songBookFragmentRef != null) {
                    SongBookFragment fragment = songBookFragmentRef.get();
                    if (!fragment.isHidden()) {
                        fragment.isPanelAnimating = false;
                        fragment.needsRefresh = false;
                        fragment.stopAllPlayback();
                        if (fragment.slidePanel != null && fragment.listContainer != null) {
                            fragment.slidePanel.setVisibility(View.GONE);
                            fragment.listContainer.setVisibility(View.VISIBLE);
                        }
                        if (fragment.songAdapter != null) {
                            fragment.songAdapter.setList(null);
                        }
                    }
                }
            }
        });
        // 设置音乐按钮点击事件
        musicTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-tapping the music tab while the fragment shows closes its slide panel and
                // shows the overlay, resetting the animating and panelOpen flags used by
                // onBackPressed.
                if (songBookFragmentRef != null) {
                    MusicFragment fragment = musicFragmentRef.get();
                    if (!fragment.isHidden()) {
                        fragment.animating = false;
                        fragment.panelOpen = false;
                        if (fragment.slidePanel != null) {
                            fragment.slidePanel.setVisibility(View.GONE);
                        }
                        if (fragment.overlayView != null) {
                            fragment.overlayView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        // 底部播放器按压效果
        bottomPlayerView.setOnTouchListener(new ChildPressScaleTouchListener());
        // 点击底部播放器
        bottomPlayerView.setOnClickCall(new BottomView.OnBottomClickListener() {
        });
        // The banner state is configured with a placement value, the container and the placeholder
        // before showBannerAd uses it. onDestroy releases it.
        bannerLayout = findViewById(R.id.main_adContainer);
        placeholderView = findViewById(R.id.main_adPlaceholder);
        bannerState = new BannerState();
        bannerState.configure(StringDecryptor.decrypt(-24318759418032L), this.bannerLayout, this.placeholderView);
        AdDisplayUtils.showBannerAd(MainActivity.this, this.bannerState);
        // 注册事件订阅
        EventBus.getDefault().register(this);
        // Registration just above matters here: a song passed in the intent is posted as a
        // MainSongEvent, and this activity's own MAIN-thread subscriber handles it.
        if (getIntent() != null) {
            Song extraSong = (Song) getIntent().getSerializableExtra(StringDecryptor.decrypt(-24370299025584L));
            if (extraSong != null) {

                EventBus.getDefault().post(new MainSongEvent(extraSong));
            }
        }

        // Records the display of page 1.
        DatabaseLogUtils.recordPageShow(1);
        // When this stored flag is true, the new badge stays hidden from launch.
        if (SharedPrefs.getInstance().getBoolean(StringDecryptor.decrypt(-24408953731248L), false) == true) {
            if (newBadge != null) {
                newBadge.setVisibility(View.GONE);
            }
        }


        // The Play Core update task reports success to AppUpdateChecker through
        // FunctionSuccessListener, and completion to AppUpdateCompleteListener. The stored version
        // code, -1 if absent, goes to the checker.
        int currentVersionCode = SharedPrefs.getInstance().getInt("key_update_version", -1);
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        AppUpdateChecker playCallback = new AppUpdateChecker(currentVersionCode, appUpdateManager, this);
        updateChecker = playCallback;
        appUpdateInfoTask.addOnSuccessListener(new FunctionSuccessListener(playCallback));
        appUpdateInfoTask.addOnCompleteListener(new AppUpdateCompleteListener(this, appUpdateManager));

        long lastCheckTime = SharedPrefs.getInstance().getLong(StringDecryptor.decrypt(-24499148044464L), 0);
        long currentTime = System.currentTimeMillis();
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an int. With the default 0 the first
        // check always runs, and after that at most once a day.
        if (currentTime - lastCheckTime > 24 * 60 * 60 * 1000) {
            BillingHolder billingHolder = new BillingHolder();
            try {
                // A failure creating the processor is swallowed, and the timestamp below is still
                // written, so the next attempt waits another day.
                billingHolder.processor = new BillingProcessor(MainActivity.this, new BillingHandler(billingHolder));
            } catch (Exception ignored) {
            }
            SharedPrefs.getInstance().putLong(StringDecryptor.decrypt(-24593637324976L), System.currentTimeMillis());
        }
    }


    /**
     * Every icon is stopped and reset to frame 0 before the selected one plays, so only one tab
     * animates.
     */
    public final void selectTab(int index) {
        homeIcon.cancelAnimation();
        songBookIcon.cancelAnimation();
        musicIcon.cancelAnimation();
        moreIcon.cancelAnimation();
        homeIcon.setFrame(0);
        songBookIcon.setFrame(0);
        musicIcon.setFrame(0);
        moreIcon.setFrame(0);
        // 更新图标和文字颜色
        updateTabTints(index);
        // 更新底部播放器可见性
        if (bottomPlayerView != null) {
            // The bottom player is hidden on the home page (index 0) and shown on the others, even
            // if no song was ever bound.
            bottomPlayerView.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        }

        if (index == 0) {
            // The home animation plays only when the Lottie view is visible. When loading failed,
            // refreshHomeIcons shows the static image instead.
            if (homeIcon.getVisibility() == View.VISIBLE) {
                homeIcon.playAnimation();
            }
        } else if (index == 1) {
            songBookIcon.playAnimation();
        } else if (index == 2) {
            musicIcon.playAnimation();
        } else {
            // Any index other than 0, 1 or 2 falls through to the more tab.
            moreIcon.playAnimation();
        }
    }

    /**
     * Returns early until all four tabs are bound. Each tab gets the selected colour and its first
     * key when it matches activeIndex, and the unselected colour and second key otherwise.
     */
    public final void updateTabTints(int activeIndex) {
        if (songBookTab == null || musicTab == null || moreTab == null || homeTab == null) return;

        AnimationStyleHelper.setTint(homeTab,
                getColor((activeIndex == 0) ? R.color.tab_tint_selected : R.color.tab_tint_unselected),
                (activeIndex == 0) ? StringDecryptor.decrypt(-25693148952752L) : StringDecryptor.decrypt(-25817703004336L));

        AnimationStyleHelper.setTint(songBookTab,
                getColor((activeIndex == 1) ? R.color.tab_tint_selected : R.color.tab_tint_unselected),
                (activeIndex == 1) ? StringDecryptor.decrypt(-25950846990512L) : StringDecryptor.decrypt(-26075401042096L));

        AnimationStyleHelper.setTint(musicTab,
                getColor((activeIndex == 2) ? R.color.tab_tint_selected : R.color.tab_tint_unselected),
                (activeIndex == 2) ? StringDecryptor.decrypt(-26208545028272L) : StringDecryptor.decrypt(-26333099079856L));

        AnimationStyleHelper.setTint(moreTab,
                getColor((activeIndex == 3) ? R.color.tab_tint_selected : R.color.tab_tint_unselected),
                (activeIndex == 3) ? StringDecryptor.decrypt(-26466243066032L) : StringDecryptor.decrypt(-26590797117616L));

        // Only the fallback vector image needs manual tinting. It starts from the resource colour,
        // and a non-default skin may replace it by key.
        if (homeIconImage.getVisibility() == View.VISIBLE) {
            VectorDrawableCompat vdc = VectorDrawableCompat.create(getResources(), R.drawable.all_file, getTheme());
            if (vdc != null) {
                int defaultColor = (activeIndex == 0) ? R.color.tab_tint_selected : R.color.tab_tint_unselected;
                String key = (activeIndex == 0) ? StringDecryptor.decrypt(-26723941103792L) : StringDecryptor.decrypt(-26848495155376L);
                int resolvedColor = getColor(defaultColor);
                try {
                    // If the skin lookup throws, the resource colour is kept.
                    if (!SkinManager.getInstance().usingDefault) {
                        resolvedColor = SkinManager.getInstance().getColor(key, resolvedColor);
                    }
                } catch (Exception ignored) {
                }
                vdc.setTint(resolvedColor);
            }
            // If create returns null, the image is cleared rather than left with an old drawable.
            homeIconImage.setImageDrawable(vdc);
        }
    }

    /**
     * Returns early until every icon view is bound, so it is safe to call from onResume before
     * bindViews.
     */
    public final void refreshHomeIcons() {
        if (songBookIcon == null || musicIcon == null || moreIcon == null || homeIcon == null || homeIconImage == null)
            return;
        boolean lottieLoaded = AnimationStyleHelper.loadAnimation(
                this, homeIcon, StringDecryptor.decrypt(-24688126605488L), StringDecryptor.decrypt(-24778320918704L), StringDecryptor.decrypt(-24847040395440L), StringDecryptor.decrypt(-24907169937584L)
        );
        // Only the home icon's load result is checked. On failure the static vector replaces the
        // Lottie view. The other three icons are loaded without a fallback.
        if (!lottieLoaded) {
            homeIconImage.setVisibility(View.VISIBLE);
            homeIcon.setVisibility(View.GONE);
            VectorDrawableCompat vdc = VectorDrawableCompat.create(getResources(), R.drawable.all_file, getTheme());
            homeIconImage.setImageDrawable(vdc);
        } else {
            homeIconImage.setVisibility(View.GONE);
            homeIcon.setVisibility(View.VISIBLE);
        }
        AnimationStyleHelper.loadAnimation(
                this, songBookIcon, StringDecryptor.decrypt(-24937234708656L), StringDecryptor.decrypt(-25027429021872L), StringDecryptor.decrypt(-25096148498608L), StringDecryptor.decrypt(-25156278040752L)
        );
        AnimationStyleHelper.loadAnimation(
                this, musicIcon, StringDecryptor.decrypt(-25186342811824L), StringDecryptor.decrypt(-25280832092336L), StringDecryptor.decrypt(-25353846536368L), StringDecryptor.decrypt(-25413976078512L)
        );
        AnimationStyleHelper.loadAnimation(
                this, moreIcon, StringDecryptor.decrypt(-25444040849584L), StringDecryptor.decrypt(-25534235162800L), StringDecryptor.decrypt(-25602954639536L), StringDecryptor.decrypt(-25663084181680L)
        );
        // After 500 ms, a task built with this activity and the value 2 is posted to the main
        // thread.
        App.postOnMainDelayed(new com.applovin.impl.sdk.OooOO0O_2(this, 2), 500);
    }

    public final void showBottomPlayer(Song song) {
        if (bottomPlayerView != null) {
            // The player is forced visible whenever a song is shown, including on the home page
            // where selectTab hides it.
            if (bottomPlayerView.getVisibility() == View.GONE) {
                bottomPlayerView.setVisibility(View.VISIBLE);
            }
            bottomPlayerView.setSong(song);
        }
    }

    public final void refreshSongBookPage() {
        if (songBookFragmentRef != null && songBookFragmentRef.get() != null) {
            songBookFragmentRef.get().stopAllPlayback();
        }
    }

    public final void refreshMusicPage() {
        if (musicFragmentRef != null && musicFragmentRef.get() != null) {
            musicFragmentRef.get().stopServiceAndRefresh();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        int dlgVariant=0;
        if (requestCode == 4677) {

            runStartupStep(2);
            return;
        } else if (requestCode == 4678) {

            runStartupStep(1);
            return;
        } else if (resultCode == RESULT_OK && requestCode == 8226) {
            // 将缓存文件写入用户选择的位置
            Uri uri = data.getData();
            MusicPopupWindow popupWindow = musicFragmentRef.get().popupWindow;
            // The copy needs a chosen Uri, an open popup and an existing cache file. Otherwise the
            // result is ignored and the popup stays open.
            if (popupWindow != null && uri != null && popupWindow.cacheFile != null && popupWindow.cacheFile.exists()) {

                try {

                    // Copies the cache file in 1024-byte chunks until read returns -1, flushing
                    // after each chunk.
                    InputStream in = new FileInputStream(popupWindow.cacheFile);
                    OutputStream out = popupWindow.activity.getContentResolver().openOutputStream(uri);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int count = in.read(buffer);
                        if (count == -1) {
                            break;
                        } else {
                            out.write(buffer, 0, count);
                        }
                        out.flush();
                    }
                    in.close();
                    out.close();
                    Toast.makeText(popupWindow.activity, "Save success!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(popupWindow.activity, "Save failed!", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                // The popup is dismissed after either outcome of the copy.
                popupWindow.dismiss();
            }
        } else if (requestCode == 564 && isNotificationListenerEnabled()) {
            EventReporter.reportEvent(StringDecryptor.decrypt(-28605136779440L));

            if (pendingDialog != null) {
                // If the dialog has no params, the variant falls back to 0. Variant 0 reports one
                // event and any other variant reports the other.
                EventReporter.reportEvent(StringDecryptor.decrypt(((pendingDialog.params != null ? pendingDialog.params.variant : dlgVariant) == 0) ? -28639496517808L : -28703921027248L));
                pendingDialog.dismissSafely();
                pendingDialog = null;
            }
            runStartupStep(3);
        } else if (requestCode == 564) {
            // When the listener is still not enabled, the dialog switches from its primary to its
            // secondary panel. The chain still moves on to step 3.
            if (pendingDialog != null) {
                try {
                    if (pendingDialog != null && pendingDialog.primaryPanel != null && pendingDialog.secondaryPanel != null) {
                        pendingDialog.primaryPanel.setVisibility(View.GONE);
                        pendingDialog.secondaryPanel.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            runStartupStep(3);
        } else if (requestCode == 291) {
            if (837 == resultCode) {
                if (homeTab != null) {
                    if (!homeTab.isChecked()) {
                        homeTab.setChecked(true);
                    }
                }
            } else if (564 == resultCode) {
                overridePendingTransition(R.anim.slide_out_left_exit, R.anim.slide_in_right_exit);
                finish();
            }
        }
        // Reached by every request code except 4677 and 4678.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final boolean isNotificationListenerEnabled() {
        // Pad style 0 treats the listener as enabled without checking the system.
        if (AbTestUtils.getPadStyle(1) == 0) {
            return true;
        }
        // Enabled means this package appears in the system's list of enabled notification listener
        // packages.
        Set<String> enabledListeners = NotificationManagerCompat.getEnabledListenerPackages(this);
        String packageName = getPackageName();
        if (enabledListeners.contains(packageName)) {
            return true;
        }
        return false;
    }

    /**
     * Priority: ignore back while either panel animates, then close the song book panel, then
     * close the music panel. Only after that comes the exit flow: rate dialog, then retain dialog
     * while its flag is false, then an exit confirmation.
     */
    @Override
    public final void onBackPressed() {
        // 动画中拦截返回事件
        if ((songBookFragmentRef.get().isPanelAnimating || musicFragmentRef.get().animating)) {
            return;
        }
        if (songBookFragmentRef != null && songBookFragmentRef.get().needsRefresh) {
            songBookFragmentRef.get().slideOutPanel();
        } else if (musicFragmentRef != null && musicFragmentRef.get().panelOpen) {
            musicFragmentRef.get().hidePanel();
        } else {
            if (RateV2Dialog.shouldShowRateDialog()) {
                RateV2Dialog.showRateDialog(this);
            } else if (!SharedPrefs.getInstance().getBoolean(StringDecryptor.decrypt(-28514942466224L), false)) {
                // The retain screen answers with result 837 to return to the home tab, or 564 to
                // finish, as handled in onActivityResult under 291.
                startActivityForResult(new Intent(this, GameRetainDialog.class), 291);
                overridePendingTransition(R.anim.fade_out, R.anim.fade_out);
            } else {
                AlertDialog exitDialog = new AlertDialog.Builder(this)
                        .setMessage(getResources().getString(R.string.tips_close))
                        .setPositiveButton(getResources().getString(R.string.exit),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        overridePendingTransition(R.anim.slide_out_left_exit, R.anim.slide_in_right_exit);
                                        MainActivity.this.finish();
                                    }
                                })
                        .setNegativeButton(getResources().getString(com.ironsource.sdk.mediation.R.string.cancel), null)
                        .setCancelable(true).create();
                exitDialog.show();
                // AlertDialog buttons exist only after show(), so their colours are set
                // afterwards.
                exitDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(Color.BLACK);
                exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(Color.BLACK);
            }
        }

    }

    @Override
    public final void onAfterInit() {
    }

    /**
     * The event subscription and the update listener are removed and the ads released before
     * super. Receivers are unregistered afterwards.
     */
    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        // A declined or cancelled update never downloads, so the listener would stay registered.
        if (updateChecker != null && updateChecker.listener != null) {
            updateChecker.listener.appUpdateManager.unregisterListener(updateChecker.listener);
        }
        // Both ad states are released here. interstitialState may be null if no full-screen ad was
        // set.
        AdDisplayUtils.releaseBannerAd(bannerState);
        AdDisplayUtils.releaseFullAd(interstitialState);
        super.onDestroy();
        try {

            if (primaryReceiver != null) {
                unregisterReceiver(primaryReceiver);
            }
            if (secondaryReceiver != null) {
                unregisterReceiver(secondaryReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fragments' onDestroy is called directly on each instance held through the weak
        // references.
        gameFragmentRef.get().onDestroy();
        musicFragmentRef.get().onDestroy();
        songBookFragmentRef.get().onDestroy();
        moreFragmentRef.get().onDestroy();

        // 清理静态引用
        instance = null;

        // 等待 loader 线程结束
        try {
            if (loaderThread != null) {
                // The join has no timeout, so a long-running loader delays the end of onDestroy on
                // the main thread.
                loaderThread.join();  // 等待线程完成
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. Events posted while registered open the pad screen for playable
     * songs and the song dialog otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainSongEventListener(MainSongEvent event) {
        Song song = event.getSong();
        if (song != null) {
            if (song.canToPad()) {
                PadActivity.runOnUiWithSong(this, song, StringDecryptor.decrypt(-28368913578160L));
                overridePendingTransition(R.anim.big_slide_in, R.anim.fade_out);
            } else {

                // The dialog gets an empty rectangle at the origin as its source bounds.
                Rect rect = new Rect(0, 0, 0, 0);
                StringDecryptor.decrypt(-28420453185712L);
                GetSongDialog.startDialog(this, song, rect, StringDecryptor.decrypt(-28463402858672L));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // For A/B variant three, banner and full-screen ads are released on every resume.
        if (App.isAbVariantThree()) {
            AdDisplayUtils.releaseBannerAd(bannerState);
            AdDisplayUtils.releaseFullAd(interstitialState);
        }
        // Icons and tints are rebuilt for the current page, so a skin change made elsewhere shows
        // up on return.
        if (viewPager != null) {
            refreshHomeIcons();
            updateTabTints(viewPager.getCurrentItem());
            selectTab(viewPager.getCurrentItem());
        }

        boolean showUpgradeDialog = false;
        // A versionCode of 0 means no upgrade is offered.
        if (UpgradeDialog.versionCode != 0) {
            showUpgradeDialog = true;
            try {
                Date firstLaunch = new Date(AppConfig.getFirstLaunchTime());
                Date date = new Date();
                // getDate returns the day of the month, so only that number is compared with the
                // first launch time. When it matches, the dialog is not shown.
                if (firstLaunch.getDate() == date.getDate()) {
                    showUpgradeDialog = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (showUpgradeDialog) {
                long lastShowTime = SharedPrefs.getInstance().getLong("UPGRADE_LAST_SHOW", -1);
                // Type "1" shows at most once per day-of-month change since the last show, and a
                // stored 0 blocks it. Types "2" and "3" always show, and any other type never
                // does.
                if (UpgradeDialog.upgradeType.equals("1")) {
                    if (lastShowTime == -1 || lastShowTime > 0) {
                        Date lastDate = new Date(lastShowTime);
                        Date date = new Date();
                        if (lastDate.getDate() != date.getDate()) {
                            showUpgradeDialog = true;
                        } else {
                            showUpgradeDialog = false;
                        }
                    } else {
                        showUpgradeDialog = false;
                    }
                } else if (UpgradeDialog.upgradeType.equals("2")) {
                    showUpgradeDialog = true;
                } else if (UpgradeDialog.upgradeType.equals("3")) {
                    showUpgradeDialog = true;
                } else {
                    showUpgradeDialog = false;
                }
            }
        }


        if (showUpgradeDialog) {
            UpgradeDialog.showUpgradeDialog(MainActivity.this);
        } else {
            // When the upgrade dialog is shown, the pending permission step waits for a later
            // resume.
            if (permissionCheckPending) {
                permissionCheckPending = false;
                runStartupStep(1);
            }
        }
        // 更新歌单按钮提示
        if (gameFragmentRef != null && gameFragmentRef.get() != null) {
            // The game fragment's song badge is refreshed on each resume while it is alive.
            gameFragmentRef.get().updateSongBadge();
        }
        // Runs the refresh deferred by refreshSongLists(false).
        if (refreshPending) {
            refreshSongLists(true);
            refreshPending = false;
        }
    }

    /**
     * Each step either launches one screen or dialog and waits for its result, or calls the next
     * step directly. Step 3 matches no branch, so reaching it ends the chain.
     */
    public final void runStartupStep(int step) {
        if (step == 0) {
            // The default -1 means the value is unknown. Stats are uploaded once and the value is
            // read again. Any value other than 0 allows the permission screen.
            int showed = SharedPrefs.getInstance().getInt(StringDecryptor.decrypt(-27183502604464L), -1);
            if (showed == -1) {
                App.uploadStatsOnce();
                showed = SharedPrefs.getInstance().getInt(StringDecryptor.decrypt(-27308056656048L), -1);
            }
            // The permission screen returns no result here, so permissionCheckPending lets
            // onResume continue at step 1.
            if (showed != 0 && PermissionRequestTestActivity.isNotificationGranted() == false && App.isFeatureEnabled(1) == true) {

                permissionCheckPending = true;
                PermissionRequestTestActivity.start(this, false);
                overridePendingTransition(R.anim.back_in_big_stay, R.anim.slide_in_right_exit);
            } else {
                // On API 33 and above, a missing runtime permission opens GetNotiDialog, and its
                // result (4678) resumes at step 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(MainActivity.this, StringDecryptor.decrypt(-27432610707632L)) != PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MainActivity.this, GetNotiDialog.class);
                    startActivityForResult(intent, 4678);
                    overridePendingTransition(R.anim.fade_out, R.anim.fade_out);
                } else {
                    runStartupStep(1);
                }
            }

        } else if (step == 1) {
            // The full-screen intent settings screen opens at most once per day and only when
            // AdConfig2.mode is 1. Today's start time is stored when it opens, and its result
            // (4677) resumes at step 2.
            long lastShow = SharedPrefs.getInstance().getLong(StringDecryptor.decrypt(-27887877241008L), 0);
            boolean fsSettingsNeeded = FullScreenIntentUtils.shouldOpenFullScreenIntentSettings(this);
            if (fsSettingsNeeded) {
                if (TimeUtil.getTodayStartMillis() != lastShow && AdConfig2.mode == 1) {
                    startActivityForResult(new Intent(MainActivity.this, RequestFSIActivity.class), 4677);
                    SharedPrefs.getInstance().putLong(StringDecryptor.decrypt(-27999546390704L), TimeUtil.getTodayStartMillis());
                } else {
                    runStartupStep(2);
                }
            } else {
                runStartupStep(2);
            }
        } else if (step == 2) {
            // The default is true, so a missing key skips the dialog. The flag is written true
            // before showing, so the dialog appears once per stored false.
            boolean alreadyShown = SharedPrefs.getInstance().getBoolean(StringDecryptor.decrypt(-27595819464880L), true);
            if (!alreadyShown && UserManager.getInstance().isProUser() && FullScreenIntentUtils.canUseFullScreenIntent(this)) {
                SharedPrefs.getInstance().putBoolean(StringDecryptor.decrypt(-27741848352944L), true);
                if (pendingDialog != null) {
                    pendingDialog.dismissSafely();
                    pendingDialog = null;
                }
                // The highlight dialog is shown only while the notification listener is off. Its
                // outcome arrives as request 564, which then continues at step 3.
                if (isNotificationListenerEnabled() == false) {
                    HighlightDialog.DialogParams dialogParams = new HighlightDialog.DialogParams(MainActivity.this);
                    int variant = 0;

                    dialogParams.action = new ActivityAction(this, 0);
                    dialogParams.variant = variant;
                    // pendingDialog is kept so that onActivityResult can dismiss it or switch its
                    // panels.
                    pendingDialog = new HighlightDialog(dialogParams.context, dialogParams);
                    pendingDialog.show();
                } else {
                    runStartupStep(3);
                }
            } else {
                runStartupStep(3);
            }

        }
    }

    /**
     * With force false nothing is reloaded: the refresh waits for the next onResume.
     */
    public final void refreshSongLists(boolean force) {
        if (!force) {
            refreshPending = true;
            return;
        }
        refreshPending = false;

        // The song book reloads every time. The music page reloads only while its panel is open.
        if (songBookFragmentRef != null && songBookFragmentRef.get() != null) {
            songBookFragmentRef.get().refreshSongs();
        }
        if (musicFragmentRef != null && musicFragmentRef.get() != null) {
            MusicFragment mFrag = musicFragmentRef.get();
            if (mFrag.panelOpen) {  // 仅在面板可见时刷新
                // The adapter currently attached to recentList decides which list is reloaded:
                // favourites for MyLoveAdapter, recent plays for RecentPlayedAdapter.
                RecyclerView.Adapter adapter = mFrag.recentList.getAdapter();
                if (adapter instanceof MyLoveAdapter) {
                    if (mFrag.favoriteRecords != null) {
                        mFrag.favoriteRecords.clear();
                    } else {
                        mFrag.favoriteRecords = new ArrayList<>();
                    }
                    // The list is cleared and refilled in place, so adapters holding this same
                    // list see the new rows after notifyDataSetChanged.
                    mFrag.favoriteRecords.addAll(SongQueries.getLovedSongs());
                    if (mFrag.recentList != null && mFrag.emptyView != null) {
                        // An empty result shows emptyView and hides the list. Otherwise the list
                        // is shown and the adapter notified.
                        if (mFrag.favoriteRecords.size() == 0) {
                            mFrag.recentList.setVisibility(View.GONE);
                            mFrag.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            mFrag.emptyView.setVisibility(View.GONE);
                            mFrag.recentList.setVisibility(View.VISIBLE);
                            if (mFrag.favoritesAdapter != null)
                                mFrag.favoritesAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (adapter instanceof RecentPlayedAdapter) {
                    // Same flow for recent plays, using getRecentSongs and recentAdapter.
                    if (mFrag.recentRecords != null) {
                        mFrag.recentRecords.clear();
                    } else {
                        mFrag.recentRecords = new ArrayList<>();
                    }
                    mFrag.recentRecords.addAll(SongQueries.getRecentSongs());
                    if (mFrag.recentList != null && mFrag.emptyView != null) {
                        if (mFrag.recentRecords.size() == 0) {
                            mFrag.recentList.setVisibility(View.GONE);
                            mFrag.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            mFrag.emptyView.setVisibility(View.GONE);
                            mFrag.recentList.setVisibility(View.VISIBLE);
                            if (mFrag.recentAdapter != null)
                                mFrag.recentAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a song in this screen's bottom player when another part of the app plays it.
     */
    public static final class BottomCallback {
        /**
         * The activity whose bottom player shows the song.
         */
        public final MainActivity activity;

        public BottomCallback(MainActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Serves fragments from the given list by position, so the pager order is the list order.
     */
    public static final class MainPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;

        public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // The list is kept as passed, so this adapter and the activity's fragmentList refer to
            // the same list.
            this.fragments = fragments;
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            // Returns the same instance on every call. The adapter never creates fragments itself.
            return fragments.get(position);
        }
    }
}
