/*
 * Builds a four-page guide and decides where the user goes when it ends. bindViews inflates the
 * four page layouts in order, wires their buttons, and hands the list of views to a GuideAdapter
 * on the view pager. Page 1 holds eight pads whose on/off state lives in one map shared by
 * setupToggle and StyleSelectionListener; turning a pad on plays one of two samples loaded from
 * the song with id 29. Page 2 hosts a horizontal image banner driven by a BannerScaleHelper, and
 * page 3 offers two choices. launchNextScreen picks the next activity from the A/B group, a stored
 * notification plan and subscription flags, and onDestroy releases the sound pool and interrupts
 * any loader thread.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide;

import app.ad.nativead.TaskRunner;

import app.ui.listener.ClickDispatcher;
import app.ui.listener.BeginnerToggleListener;
import app.ui.listener.NotificationResultCallback;
import app.ui.listener.ExperienceToggleListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.greendao.SongDao;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.ui.activity.guide.lession.LessionGuideStartActivity;
import com.fentavel.muse.pad.bit.ui.activity.guide.lession.pad.BannerRecyclerView;
import com.fentavel.muse.pad.bit.ui.activity.permission.PermissionRequestTestActivity;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.view.NoScrollViewPager;
import com.fentavel.muse.pad.bit.view.Theme.ThemeEnum;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.guide.BannerLayoutRunnable;
import app.guide.BuyUserClickListener;
import app.guide.GuidePage0NextListener;
import app.guide.TermsLinkClickListener;
import app.guide.PrivacyLinkClickListener;
import app.guide.StyleSelectionListener;
import app.guide.BlackThemeListener;
import app.guide.WhiteThemeListener;
import app.guide.GuideScrollListener;
import app.guide.GuidePage2NextListener;

import app.database.GreenDaoManager;

import app.stat.EventReporter;

import org.greenrobot.greendao.query.QueryBuilder;

public class GuideActivity extends BaseActivity {

    public static final int DEFAULT_PAGE;

    /**
     * Page views in pager order, positions 0 to 3. It is filled in bindViews and then handed to
     * GuideAdapter, which reads it by position.
     */
    public final ArrayList pages = new ArrayList();
    /**
     * Holds song 29 only if it was found in the database at bind time. It is passed to
     * LessionGuideStartActivity as key_song and can still be null there.
     */
    public Song currentSong;
    /**
     * Created in bindViews and released in onDestroy; it allows at most two streams at once.
     */
    public SoundPool soundPool;
    /**
     * Sample id from SoundPool.load for 11.wav; played by pads with soundType 1.
     */
    public int firstSoundId;
    /**
     * -1 means no second sample was loaded, and setupToggle skips playback for that id.
     */
    public int secondSoundId = -1;
    /**
     * Started only when song 29 is missing and local songs have not yet been loaded; onDestroy
     * interrupts it if it exists.
     */
    public Thread loadThread;
    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. The launcher is used at the end of bindViews.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), NotificationResultCallback.INSTANCE);
    public ThemeEnum selectedTheme;
    /**
     * The chained assignment starts both selectedTheme and currentTheme as BLACK.
     */
    public ThemeEnum currentTheme = selectedTheme = ThemeEnum.BLACK;
    public int selectedLevel = 0;
    public NoScrollViewPager viewPager;
    public LayoutInflater inflater;
    public BannerRecyclerView rvBanner;
    public com.fentavel.muse.pad.bit.ui.activity.guide.GuideBannerAdapter adapter;
    public com.fentavel.muse.pad.bit.ui.activity.guide.BannerScaleHelper scaleHelper;

    static {
        DEFAULT_PAGE = 0;
    }

    @Override
    public final void initData() {
        // Resets this flag to false each time initData runs.
        SharedPrefs.getInstance().putBoolean("key_has_show_notification_setting", false);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.guide_activity;
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Builds all four pages and their listeners before the pager adapter is set, so every page
     * view exists when GuideAdapter first asks for one. It also loads the pad sounds or starts
     * their loader, and may request the notification permission at the end.
     */
    @SuppressLint("SdCardPath")
    @Override
    public final void bindViews() {
        // The guide is marked as shown before any page is built.
        SharedPrefs.getInstance().putBoolean("key_has_show_main_guide_48", true);
        // Uses the older SoundPool constructor: at most 2 streams, STREAM_MUSIC, and a quality
        // argument of 0.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);

        Song song = null;
        // Database or load errors are printed and swallowed, so the pages are still built without
        // sounds.
        try {
            QueryBuilder<Song> qb = GreenDaoManager.getInstance().getSongDao().queryBuilder();
            // Song 29 supplies both pad samples. Its local folder is expected to hold 11.wav and
            // 12.wav.
            qb.where(SongDao.Properties.SongId.eq(29));
            song = qb.unique();
            if (song != null) {
                firstSoundId = soundPool.load(song.getLocalSongUrl() + File.separator + "11.wav", 1);
                secondSoundId = soundPool.load(song.getLocalSongUrl() + File.separator + "12.wav", 1);
                currentSong = song;
            } else if (!SharedPrefs.getInstance().getBoolean("key_has_load_local_song", false)) {
                loadThread = new Thread(new TaskRunner(this, 1));
                loadThread.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewPager = (NoScrollViewPager) this.findViewById(R.id.view_pager);
        com.fentavel.muse.pad.bit.utils.ViewPagerScroller pagerScroller = new com.fentavel.muse.pad.bit.utils.ViewPagerScroller(this);
        // Animated page changes on the pager take 500 ms through this scroller.
        pagerScroller.scrollDuration = 500;
        pagerScroller.attachToViewPager(viewPager);
        this.inflater = LayoutInflater.from(this);

        // Cleared so that page 0 is always the first entry, even if bindViews runs again.
        this.pages.clear();
        View page0View = this.inflater.inflate(R.layout.guide_page_0, null);
        View btnBack = page0View.findViewById(R.id.btnBack);
        View imgNext = page0View.findViewById(R.id.imgNext);
        TextView tvHasBuy = (TextView) page0View.findViewById(R.id.tvHasBuy);
        TextView tvSkip = (TextView) page0View.findViewById(R.id.tvSkip);

        // Pro users do not see the ivPro view on page 0.
        if (App.instance.isProUser2()) {
            page0View.findViewById(R.id.ivPro).setVisibility(View.GONE);
        }

        EventReporter.reportEventWithTwoParams("normal_page", "guide_page_0", "page", "interaction", "display");

        // back
        btnBack.setVisibility(View.GONE);
        btnBack.setOnTouchListener(new com.fentavel.muse.pad.bit.view.PressScaleTouchListener());
        // btnBack is hidden above but still gets its press-scale and click listeners.
        btnBack.setOnClickListener(new BuyUserClickListener(this, this));
        // next
        imgNext.setOnTouchListener(new com.fentavel.muse.pad.bit.view.PressScaleTouchListener());
        imgNext.setOnClickListener(new GuidePage0NextListener(this, this));
        // yes i have buy
        tvHasBuy.setOnTouchListener(new com.fentavel.muse.pad.bit.view.PressScaleTouchListener());
        tvHasBuy.setOnClickListener(new PrivacyLinkClickListener(this));
        // skip
        tvSkip.setOnTouchListener(new com.fentavel.muse.pad.bit.view.PressScaleTouchListener());
        tvSkip.setOnClickListener(new TermsLinkClickListener(this));

        // Page 0 is added first, so it sits at pager position 0.
        this.pages.add(page0View);

        ////////////// Page 1
        View page1View = this.inflater.inflate(R.layout.guide_page_1, null);
        // img_paper is both the animated view and the first pad, the one that switches the t1
        // content panels.
        View paper1 = page1View.findViewById(R.id.img_paper);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.scale_show_anim);
        paper1.setAnimation(anim);
        anim.start();

        // Margins scale with screenHeight using integer division. For example, 1500 gives a top
        // margin of 150 and a bottom margin of 100.
        int tipsTopMargin = App.instance.screenHeight / 10;
        int buttonBottomMargin = App.instance.screenHeight / 15;

        TextView tvTips = (TextView) page1View.findViewById(R.id.tv_Tips);
        RelativeLayout.LayoutParams tipsParams = (RelativeLayout.LayoutParams) tvTips.getLayoutParams();
        tipsParams.topMargin = tipsTopMargin;
        tvTips.setLayoutParams(tipsParams);

        View selectButton = page1View.findViewById(R.id.btn_select);
        RelativeLayout.LayoutParams selectButtonParams = (RelativeLayout.LayoutParams) selectButton.getLayoutParams();
        selectButtonParams.bottomMargin = buttonBottomMargin;
        selectButton.setLayoutParams(selectButtonParams);

        View t2Layout = page1View.findViewById(R.id.t2Layout);
        View t3Layout = page1View.findViewById(R.id.t3Layout);
        View t4Layout = page1View.findViewById(R.id.t4Layout);
        View t5Layout = page1View.findViewById(R.id.t5Layout);
        View t6Layout = page1View.findViewById(R.id.t6Layout);
        View t7Layout = page1View.findViewById(R.id.t7Layout);
        View t8Layout = page1View.findViewById(R.id.t8Layout);
        View t1On_content = page1View.findViewById(R.id.t1On_content);
        View t5On_content = page1View.findViewById(R.id.t5On_content);
        View t4On_content = page1View.findViewById(R.id.t4On_content);
        View t2On_content = page1View.findViewById(R.id.t2On_content);
        View t3On_content = page1View.findViewById(R.id.t3On_content);
        View t6On_content = page1View.findViewById(R.id.t6On_content);
        View t7On_content = page1View.findViewById(R.id.t7On_content);
        View t8On_content = page1View.findViewById(R.id.t8On_content);
        View t1Off_content = page1View.findViewById(R.id.t1Off_content);
        View t2Off_content = page1View.findViewById(R.id.t2Off_content);
        View t3Off_content = page1View.findViewById(R.id.t3Off_content);
        View t4Off_content = page1View.findViewById(R.id.t4Off_content);
        View t5Off_content = page1View.findViewById(R.id.t5Off_content);
        View t6Off_content = page1View.findViewById(R.id.t6Off_content);
        View t7Off_content = page1View.findViewById(R.id.t7Off_content);
        View t8Off_content = page1View.findViewById(R.id.t8Off_content);

        // All pads start in the "off" state
        HashMap<View, Boolean> toggleStates = new HashMap<>();
        // The map is keyed by pad view. setupToggle and StyleSelectionListener share this one
        // instance, so the listener sees each pad's latest on/off state.
        toggleStates.put(paper1, false);
        toggleStates.put(t3Layout, false);
        toggleStates.put(t4Layout, false);
        toggleStates.put(t6Layout, false);
        toggleStates.put(t2Layout, false);
        toggleStates.put(t5Layout, false);
        toggleStates.put(t7Layout, false);
        toggleStates.put(t8Layout, false);
        // Pads 1, 3, 5 and 7 use soundType 1 (the first sample), and pads 2, 4, 6 and 8 use
        // soundType 2 (the second sample).
        setupToggle(paper1, toggleStates, 1, t1On_content, t1Off_content);
        setupToggle(t2Layout, toggleStates, 2, t2On_content, t2Off_content);
        setupToggle(t3Layout, toggleStates, 1, t3On_content, t3Off_content);
        setupToggle(t4Layout, toggleStates, 2, t4On_content, t4Off_content);
        setupToggle(t5Layout, toggleStates, 1, t5On_content, t5Off_content);
        setupToggle(t6Layout, toggleStates, 2, t6On_content, t6Off_content);
        setupToggle(t7Layout, toggleStates, 1, t7On_content, t7Off_content);
        setupToggle(t8Layout, toggleStates, 2, t8On_content, t8Off_content);

        View t1btn_start = page1View.findViewById(R.id.btn_start);
        EventReporter.reportEventWithTwoParams("normal_page", "guide_page_1", "page", "interaction", "display");

        t1btn_start.setOnTouchListener(new PressScaleTouchListener());
        // The pads are passed in the order paper1, t2, t4, t3, t5, t6, t7, t8. Keep this order
        // matched to StyleSelectionListener's parameters when changing either one.
        t1btn_start.setOnClickListener(new StyleSelectionListener(this, toggleStates, paper1, t2Layout, t4Layout, t3Layout, t5Layout, t6Layout, t7Layout, t8Layout));
        this.pages.add(page1View);

        ////////////// Page 2
        View page2View = this.inflater.inflate(R.layout.guide_page_2, null);
        // As on page 1, btn_start carries the next action and btn_select gets the bottom margin,
        // whatever the local variable names suggest.
        View p2Next = page2View.findViewById(R.id.btn_start);
        this.rvBanner = (BannerRecyclerView) page2View.findViewById(R.id.rvBanner);
        View p2Tips = page2View.findViewById(R.id.txt_Tips);
        View p2btn_start = page2View.findViewById(R.id.btn_select);

        // These use the same screen-height fractions as page 1, so both pages line up: a height of
        // 1500 gives 150 and 100.
        int p2TipsTopMargin = App.instance.screenHeight / 10;
        int p2ButtonBottomMargin = App.instance.screenHeight / 15;

        RelativeLayout.LayoutParams p2TipsParams = (RelativeLayout.LayoutParams) p2Tips.getLayoutParams();
        p2TipsParams.topMargin = p2TipsTopMargin;
        p2Tips.setLayoutParams(p2TipsParams);

        RelativeLayout.LayoutParams p2SelectButtonParams = (RelativeLayout.LayoutParams) p2btn_start.getLayoutParams();
        p2SelectButtonParams.bottomMargin = p2ButtonBottomMargin;
        p2btn_start.setLayoutParams(p2SelectButtonParams);


        View tvBlack = page2View.findViewById(R.id.tv_black);
        View tvWhite = page2View.findViewById(R.id.tv_white);
        // Unlike most buttons here, the two theme buttons get no PressScaleTouchListener.
        tvBlack.setOnClickListener(new BlackThemeListener(this));
        tvWhite.setOnClickListener(new WhiteThemeListener(this));

        // Horizontal and not reversed, so banner items run left to right.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvBanner.setLayoutManager(manager);
        ArrayList<Integer> data = new ArrayList<>();
        // Each drawable id becomes one banner card in GuideBannerAdapter.
        data.add(R.mipmap.page_img_1);
        data.add(R.mipmap.page_img_2);
        this.adapter = new com.fentavel.muse.pad.bit.ui.activity.guide.GuideBannerAdapter(data);
        this.rvBanner.setAdapter(this.adapter);

        // The helper's recyclerView and context are set before the post below, because
        // BannerLayoutRunnable later runs with this same helper from rvBanner's message queue.
        this.scaleHelper = new com.fentavel.muse.pad.bit.ui.activity.guide.BannerScaleHelper();
        this.scaleHelper.pendingIndex = 0;
        this.scaleHelper.recyclerView = this.rvBanner;
        this.scaleHelper.context = this.rvBanner.getContext();
        // BannerScrollListener updates this helper's scrollOffset and currentPosition from
        // rvBanner's scroll events.
        this.rvBanner.addOnScrollListener(new BannerScrollListener(this.scaleHelper, this.rvBanner));
        this.scaleHelper.recyclerView.post(new BannerLayoutRunnable(this.scaleHelper));
        this.scaleHelper.snapHelper.attachToRecyclerView(this.rvBanner);

        // A second scroll listener on the same RecyclerView. Both it and BannerScrollListener
        // receive every scroll event from rvBanner.
        rvBanner.addOnScrollListener(new GuideScrollListener(this));

        EventReporter.reportEventWithTwoParams("normal_page", "guide_page_2", "page", "interaction", "display");

        p2Next.setOnTouchListener(new PressScaleTouchListener());
        p2Next.setOnClickListener(new GuidePage2NextListener(this));
        this.pages.add(page2View);

        ////////////// Page 3
        View page3View = this.inflater.inflate(R.layout.guide_page_3, null);
        View ivBeginner = page3View.findViewById(R.id.ivBeginner);
        View layoutBeginner = page3View.findViewById(R.id.layoutBeginner);
        View ivExperience = page3View.findViewById(R.id.ivExperience);
        View layoutExperience = page3View.findViewById(R.id.layoutExperience);

        ivBeginner.setOnTouchListener(new com.fentavel.muse.pad.bit.view.PressScaleTouchListener());
        // Both choice listeners get the same four views, covering the icon and layout of each
        // choice.
        ivBeginner.setOnClickListener(new BeginnerToggleListener(this, ivBeginner, layoutBeginner, ivExperience, layoutExperience));

        ivExperience.setOnTouchListener(new com.fentavel.muse.pad.bit.view.PressScaleTouchListener());
        ivExperience.setOnClickListener(new ExperienceToggleListener(this, ivBeginner, layoutBeginner, ivExperience, layoutExperience));

        View imgGoNext = page3View.findViewById(R.id.btn_start);
        imgGoNext.setOnTouchListener(new com.fentavel.muse.pad.bit.view.PressScaleTouchListener());
        imgGoNext.setOnClickListener(new ClickDispatcher(this, 0));

        this.pages.add(page3View);

        // The pager shows the views in the order they were added, so positions 0 to 3 match
        // layouts guide_page_0 to guide_page_3.
        GuideAdapter adapter = new GuideAdapter(this.pages);
        viewPager.setAdapter(adapter);

        DatabaseLogUtils.recordPageShow(4);
        EventReporter.reportEventWithTwoParams("normal_page", "guide_page_0", "page", "interaction", "display");
        // -1 means no plan is stored yet. In that case App.uploadStatsOnce is called and the key
        // is read again; the second read can still return -1.
        int notificationPlan = SharedPrefs.getInstance().getInt("KEY_PERMISSION_GUIDE_PLAN_51", -1);
        if (notificationPlan == -1) {
            App.uploadStatsOnce();
            notificationPlan = SharedPrefs.getInstance().getInt("KEY_PERMISSION_GUIDE_PLAN_51", -1);
        }
        // The request is made here only when the plan is 0, the device runs Android 13 (API 33,
        // TIRAMISU) or later, where POST_NOTIFICATIONS is a runtime permission, and the permission
        // is not yet granted. Non-zero plans are handled in launchNextScreen instead.
        if (notificationPlan == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            EventReporter.reportEvent("S_NOTI_SHOW");
        }
    }

    /**
     * Gives a pad press-scale feedback and a click handler that flips the pad's entry in
     * toggleStates. Turning a pad on hides offPanel, plays the sample chosen by soundType (1 for
     * the first, 2 for the second, anything else stays silent) and shows onPanel. Turning it off
     * shows offPanel and hides onPanel. The pad must already have an entry in toggleStates,
     * because its Boolean is unboxed on the first click.
     */
    public final void setupToggle(View toggle, HashMap<View, Boolean> toggleStates, int soundType, View onPanel, View offPanel) {
        toggle.setOnTouchListener(new com.fentavel.muse.pad.bit.view.PressScaleTouchListener());
        toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The state is flipped first, so the branch below acts on the new state: a pad
                // stored as false becomes true and plays its sample.
                toggleStates.put(toggle, !toggleStates.get(toggle));

                if (toggleStates.get(toggle)) {
                    offPanel.setVisibility(View.GONE);
                    switch (soundType) {
                        case 1:
                            if (firstSoundId != -1) {
                                // Plays at full volume on both channels, with priority 1, no loop
                                // and normal rate.
                                soundPool.play(firstSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                            }
                            break;
                        case 2:
                            if (secondSoundId != -1) {
                                soundPool.play(secondSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                            }
                            break;
                    }
                    onPanel.setVisibility(View.VISIBLE);
                } else {
                    offPanel.setVisibility(View.VISIBLE);
                    onPanel.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public final void onAfterInit() {
    }

    /**
     * Leaves the guide and finishes this activity on every path. A/B groups 1 and 2 go to
     * LessionGuideStartActivity with currentSong. Every other group sets key_app_splash and then
     * opens the permission screen, a subscription page or MainActivity.
     */
    public final void launchNextScreen() {
        AbTestUtils.getFirebasePlan();
        int group = App.resolveAbGroup();
        int groupA = 1;
        int groupB = 2;

        if (group == groupA || group == groupB) {
            // If the lesson guide fails to start, the error is printed and the activity still
            // finishes.
            try {
                Intent guideIntent = new Intent(this, LessionGuideStartActivity.class);
                guideIntent.putExtra("key_song", currentSong);
                startActivity(guideIntent);
                overridePendingTransition(R.anim.launch_show_main, R.anim.launch_hide_splash);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        } else {
            SharedPrefs.getInstance().putBoolean("key_app_splash", true);

            // The plan is read and refreshed the same way as in bindViews.
            int notificationPlan = SharedPrefs.getInstance().getInt("KEY_PERMISSION_GUIDE_PLAN_51", -1);
            if (notificationPlan == -1) {
                App.uploadStatsOnce();
                notificationPlan = SharedPrefs.getInstance().getInt("KEY_PERMISSION_GUIDE_PLAN_51", -1);
            }

            // Any plan other than 0, including a -1 that is still missing, opens
            // PermissionRequestTestActivity when notifications are not granted and
            // App.isFeatureEnabled(0) is true.
            if (notificationPlan != 0 && !PermissionRequestTestActivity.isNotificationGranted() && App.isFeatureEnabled(0)) {
                PermissionRequestTestActivity.start(this, true);
            } else {
                // Pro users flagged set_sub_user and non-pro users flagged set_sub_user_nature
                // both get the same start subscription page; everyone else goes to MainActivity.
                if (UserManager.getInstance().isProUser() && SharedPrefs.getInstance().getBoolean("set_sub_user", false)) {
                    SubscriptionNavigator.openSubscribePage(this, true, "S_START_SUB", "start_page_pro", StartPageStyle.PAGE_STYLE_START);
                } else if (SharedPrefs.getInstance().getBoolean("set_sub_user_nature", false) && !UserManager.getInstance().isProUser()) {
                    SubscriptionNavigator.openSubscribePage(this, true, "S_START_SUB", "start_page_pro", StartPageStyle.PAGE_STYLE_START);
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.launch_show_main, R.anim.launch_hide_splash);
                }
            }
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped so that a release failure does not stop the thread interrupt below.
            soundPool.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (this.loadThread != null) {
                // Interrupts the song-loading thread without waiting for it to finish.
                this.loadThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens url in an ACTION_VIEW activity. If no app can handle it, the exception is caught and
     * the guide stays open.
     */
    public static void openUrl(GuideActivity guideActivity, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            guideActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
