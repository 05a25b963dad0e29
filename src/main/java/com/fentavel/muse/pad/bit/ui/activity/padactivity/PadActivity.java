/*
 * Drum-pad screen for the Song in the key_song extra. bindViews reads the song and decides, from
 * resolveSampleBucket, isInnerUnlock, App.isAbVariantThree and the song's free and reward flags,
 * whether a lock overlay with subscribe and rewarded-ad buttons stays up. It also wires the like,
 * record, tutorial, page-switch and stop controls. initData stores a Recent visit, puts the page A
 * and page B pad views into the ViewPager and creates the NewPlayer. A record tap plays a
 * countdown whose end starts a RecordSession, and the next tap asks for a name and saves. onPause
 * and onDestroy stop playback and release billing, executors, ad state, pages and player.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import cache.BillingStartAction;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads3.MaxRevenueCallback;

import app.ads.state.RewardedAdState;

import app.ad.nativead.NativeAdLoader;

import app.core.ActionDispatcher;

import app.database.GreenDaoManager;

import app.listener.DownloadEventReporter;

import com.bumptech.glide.request.RequestOptions;

import listener.PlayClickListener;

import app.skin.SkinManager;

import app.stat.EventReporter;

import app.support.GameSyncCallback;


import app.util.DensityUtils;

import app.ads.callbacks.AdDisplayUtils;

import ads.query.ViewBoundsHolder;

import lighting.LightEffectUtils;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.greendao.query.QueryBuilder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.oO00OOO;
import com.applovin.impl.sdk.ad.oo0o0Oo_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.LessionDao;
import com.fentavel.muse.pad.bit.greendao.Recent;
import com.fentavel.muse.pad.bit.greendao.RecentDao;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.ui.activity.lession.StartLessionListRunnable;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.pad.PageAPadItem;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.pad.PageBPadItem;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean.NewPlayer;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean.SoundClip;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean.RecordSession;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean.RecordWriterTask;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.utils.PadBackgroundView;
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;
import com.fentavel.muse.pad.bit.ui.dialog.RecordNameDialog;
import com.fentavel.muse.pad.bit.ui.dialog.SongLoveDialog;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.utils.AnalyticsHelper;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.GradientColors;
import com.fentavel.muse.pad.bit.utils.SenseConfigManager;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.utils.ClickDebounce;
import com.fentavel.muse.pad.bit.utils.TimeUtil;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;
import com.fentavel.muse.pad.bit.utils.ViewPagerScroller;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit;
import com.fentavel.muse.pad.bit.view.MeasureNoScrollViewPager;
import com.fentavel.muse.pad.bit.view.RateV2Dialog;
import com.fentavel.muse.pad.bit.view.SwitchView;
import com.fentavel.muse.pad.bit.view.guide.GuideView;
import com.ironsource.sdk.mediation.R;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Members not declared here, such as initBilling, startPurchase, releaseBilling,
 * billingInitialized and handler, come from BaseBillingActivity or its ancestors.
 */
public class PadActivity extends BaseBillingActivity {

    @Override
    public final boolean isCreatorScreen() {
        return true;
    }

    /**
     * Deserialized from the key_song extra in bindViews; when it is null, bindViews and initData
     * both leave through onBackPressed. Its love value is edited in place and written back with
     * insertOrReplace.
     */
    public Song currentSong;
    public MeasureNoScrollViewPager pageViewPager;
    public PageAPadItem pageAPadItem;
    public PageBPadItem pageBPadItem;
    /**
     * Built in initData after both pad pages. It holds the tracks list of SoundClip and the
     * current RecordSession. onDestroy releases it and sets it to null, so handlers check it for
     * null first.
     */
    public NewPlayer padPlayer;

    public SwitchView switchView;
    public ImageView recordGifView;
    public View recordButton, stopAllButton, stopButton, tutorialButton;
    public View tutorialProxyView;
    public View closeButton;
    public TextView titleText;
    public ImageView loveImageView;
    public Chronometer recordTimer;
    public TextView recordHintText;
    public View recordOverlay;
    public LottieAnimationView recordAnimView;
    public TextView styleText, freeSongHintText;
    public View playView;
    /**
     * These are static, so they outlive this instance; stopAutoPlay and the stop-all button put
     * readyToPlay back to true and isPlaying back to false.
     */
    public static boolean isPlaying, readyToPlay = true;
    /**
     * selectedPad goes back to 0 when the stop-all button is pressed.
     */
    public static int playPosition, selectedPad;
    /**
     * Static page index, set to 0 in bindViews each time the screen opens, so a value left by an
     * earlier instance is not carried over.
     */
    public static int pageIndex;

    /**
     * Consumed once by onResume, which resets it to FALSE before asking RateV2Dialog whether to
     * show; the null check there guards the boxed value.
     */
    public static Boolean shouldShowRate = Boolean.FALSE;

    public PadBackgroundView backgroundView;
    public View toolbarView, actionButton;
    public View hintContainer, view_free_song;
    public View lockOverlay;
    public ImageView backButton;
    public View rewardTipView, subscribeView;
    public View adTipView, adsButton;
    public View goSubView;
    public LottieAnimationView subAnimViewA, subAnimViewB;
    public GuideView guideView;
    public View clickTagView;
    public RecordNameDialog recordDialog;
    /**
     * Passed to every initBilling call here: the one in bindViews and the retries from the
     * subscribe buttons when billing is not ready.
     */
    public SubscribeRewardAction subscribeAction = new SubscribeRewardAction(this);

    /**
     * Set by any tap on the love icon that gets past the guards; onDestroy reports the final love
     * state once and clears it.
     */
    public boolean isLikeChanged = false;

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_pad;
    }

    public final void initEvents() {}

    /**
     * Item decoration for a three-column grid that splits the gaps so the outer edges sit flush
     * with the parent.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        public int spacing = 0;

        public SpacesItemDecoration(Context context) {
            // 3.5 dp converted to pixels once per decoration; at a density of 2 this is about 7
            // px.
            spacing = DensityUtils.dpToPx(context, 3.5f);
        }

        @Override
        public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The column comes from adapter position mod 3. With 7 px spacing, column 0 gets right
            // 7, column 1 gets 7 on both sides and column 2 gets left 7. Each inner gap is then 14
            // px and the outer edges get none.
            if (parent.getChildAdapterPosition(view) % 3 == 0) {
                outRect.left = 0;
                outRect.right = spacing;
            } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                outRect.left = outRect.right = spacing;
            } else {
                outRect.left = spacing;
                outRect.right = 0;
            }
        }
    }


    public static int playMode;
    /**
     * Index into GradientColors.accentColors, chosen in initData; refreshPadStyle pushes it to the
     * background, both pages and the light effects.
     */
    public int padStyle;


    public boolean pendingA = false;
    public boolean pendingB = false;

    /**
     * When the screen leaves the foreground, this stops both pages' auto-play and pauses every
     * loaded clip.
     */
    @Override
    public final void onPause() {
        super.onPause();
        stopAutoPlay();
        stopAllRecordings();
    }

    /**
     * The pages are null until initData builds them, hence the checks; the static play flags are
     * reset either way.
     */
    public final void stopAutoPlay() {
        if (pageAPadItem != null) {
            pageAPadItem.stopAuto();
        }
        if (pageBPadItem != null) {
            pageBPadItem.stopAuto();
        }

        readyToPlay = true;
        isPlaying = false;
    }

    /**
     * Static view reference, so onDestroy clears it to avoid holding this activity; the lint
     * warning about that is suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    public static ImageView padImageView;
    /**
     * Created in bindViews; onDestroy shuts down its two executors and sets it to null.
     */
    public LightEffectUtils lightEffectUtils;

    /**
     * Only request code 8229 is handled, and only while App.isAbVariantThree; every other result
     * reaches just the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8229 && App.isAbVariantThree()) {

            // vipReported limits this song-show record to one per activity instance.
            if (null != currentSong && !vipReported) {
                DatabaseLogUtils.recordSongShow(currentSong.getSongName(), pageKey, currentSong.getCategory(), false, false, false, false, true, false, false);
                vipReported = true;
            }
            // If the overlay exists, it is lifted and the visit is counted as an unlocked use, and
            // MainActivity shows its bottom player if that instance is alive. Without the overlay
            // view, the screen closes.
            if (null != lockOverlay) {
                lockOverlay.setVisibility(View.GONE);
                recordSongUsage();
                if (null != MainActivity.instance) {
                    MainActivity.instance.showBottomPlayer(currentSong);
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Reads the song and page key from the intent, finds every view, decides the lock state and
     * wires the listeners; initData later builds the pad pages these listeners drive.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void bindViews() {
        EventReporter.reportEventWithTwoParams("normal_page", "home_page", "drum_pad_enter", "interaction", "click");
        EventReporter.reportEvent("S_PAD_ENTER");


        // Screen size and density are cached in App statics, with -1 meaning unset; they are
        // measured here only if any of the three is still unset.
        if (App.abWidth == -1 || App.abHeight == -1 || App.instance.densityDpi == -1) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            App.abWidth = displayMetrics.widthPixels;
            App.abHeight = displayMetrics.heightPixels;
            App.instance.densityDpi = displayMetrics.densityDpi;
        }

        // Null when the extra is missing; the check further down sends the user back before the
        // song-dependent setup runs.
        currentSong = (Song) getIntent().getSerializableExtra("key_song");


        if (currentSong != null) {
            EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_A_enter", currentSong.getSongName(), "interaction", "display");
        }

        // The connectivity receiver is registered only when the song may end up locked: bucket 1,
        // or a song without inner unlock. From API 33 the overload that takes the receiver flag is
        // used.
        if (App.instance.resolveSampleBucket() == 1 || currentSong != null && !currentSong.isInnerUnlock()) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(networkReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(networkReceiver, intentFilter);
            }
        }

        // Reset on every entry because the static keeps the value of the previous instance.
        pageIndex = 0;


        lightEffectUtils = new LightEffectUtils();
        // pageKey is compared with PAGE_RING_GUIDE and FOR_YOU_SONG below; a null key matches
        // neither.
        pageKey = getIntent().getStringExtra("key_page");

        System.currentTimeMillis();
        // Pro and non-pro users keep the last song id under separate keys; -1 is stored when no
        // song came in.
        if (UserManager.getInstance().isProUser()) {
            if (currentSong != null) {
                SharedPrefs.getInstance().putLong("KEY_LAST_PLAY_ID_BUY", currentSong.getSongId());
            } else {
                SharedPrefs.getInstance().putLong("KEY_LAST_PLAY_ID_BUY", -1L);
            }
        } else {
            if (currentSong != null) {
                SharedPrefs.getInstance().putLong("KEY_LAST_PLAY_ID", currentSong.getSongId());
            } else {
                SharedPrefs.getInstance().putLong("KEY_LAST_PLAY_ID", -1L);
            }

        }
        pageViewPager = (MeasureNoScrollViewPager) findViewById(R.id.view_pager_pad);
        stopAllButton = findViewById(R.id.btn_stop_all);
        stopButton = findViewById(R.id.btn_stop);
        recordButton = findViewById(R.id.btn_record);
        switchView = (SwitchView) findViewById(R.id.pad_switch);
        recordGifView = (ImageView) findViewById(R.id.record_gif);
        tutorialButton = findViewById(R.id.btn_tutorial);
        tutorialProxyView = findViewById(R.id.btn_tutorial_proxy);
        closeButton = findViewById(R.id.btnClose);
        titleText = (TextView) findViewById(R.id.tv_title);
        freeSongHintText = (TextView) findViewById(R.id.free_song_hint);
        view_free_song = findViewById(R.id.free_song_view);
        loveImageView = (ImageView) findViewById(R.id.song_love);

        recordHintText = (TextView) findViewById(R.id.tv_record_hint);
        recordTimer = (Chronometer) findViewById(R.id.record_timer);
        recordOverlay = findViewById(R.id.record_overlay);
        recordAnimView = (LottieAnimationView) findViewById(R.id.record_anim);
        styleText = (TextView) findViewById(R.id.tv_pad_style);
        playView = findViewById(R.id.btn_play_song);
        backgroundView = (PadBackgroundView) findViewById(R.id.pad_background);

        toolbarView = findViewById(R.id.toolbar);
        actionButton = findViewById(R.id.button);
        hintContainer = findViewById(R.id.tip_container);
        lockOverlay = findViewById(R.id.lock_overlay);
        backButton = (ImageView) findViewById(R.id.btn_back);
        rewardTipView = findViewById(R.id.tv_reward_tip);
        subscribeView = findViewById(R.id.btn_subscribe);
        adTipView = findViewById(R.id.tv_ad_tip);
        goSubView = findViewById(R.id.btn_go_sub);
        adsButton = findViewById(R.id.btn_ads);
        subAnimViewA = (LottieAnimationView) findViewById(R.id.sub_anim_a);
        subAnimViewB = (LottieAnimationView) findViewById(R.id.sub_anim_b);
        clickTagView = findViewById(R.id.iv_click_tag);
        guideView = (GuideView) findViewById(R.id.guide_view_pad);

        // Only the PAGE_RING_GUIDE entry shows the ring guide. The background is made visible and
        // the animation starts. Positioning is posted so it runs after the current layout pass,
        // and a tap on the background hides it.
        if ("PAGE_RING_GUIDE".equals(pageKey)) {
            View guideBg = findViewById(R.id.guide_bg);
            guideBg.setVisibility(View.VISIBLE);
            View viewAnchor = findViewById(R.id.guide_anchor);
            View viewAnchor2 = findViewById(R.id.guide_anchor_2);
            LottieAnimationView lottieGuide = (LottieAnimationView) findViewById(R.id.lottie_guide);
            lottieGuide.playAnimation();

            //设置位置
            guideBg.post(new PositionTask(PadActivity.this, viewAnchor, viewAnchor2, 0));

            //设置不可点击的View并添加消失点击事件
            guideBg.setOnClickListener(new HideOnClickListener(guideBg));

            viewAnchor.setOnClickListener(new ClickDispatcher(PadActivity.this, guideBg, 0));
        }

        // A non-default skin supplies skin_pad_switch_color_3 and falls back to the bundled
        // pad_switch_click colour. The left and right colours are passed as the decimal string of
        // the colour int.
        if (!SkinManager.getInstance().usingDefault) {
            switchView.setClickColor(SkinManager.getInstance().getColor("skin_pad_switch_color_3", getResources().getColor(R.color.pad_switch_click)));
            switchView.setLeftColor(Integer.toString(SkinManager.getInstance().getColor("skin_pad_switch_color_3", getResources().getColor(R.color.pad_switch_click))));
            switchView.setRightColor(Integer.toString(SkinManager.getInstance().getColor("skin_pad_switch_color_3", getResources().getColor(R.color.pad_switch_click))));
        } else {
            switchView.setClickColor(getResources().getColor(R.color.pad_switch_click));
            switchView.setLeftColor(Integer.toString(getResources().getColor(R.color.pad_switch_click)));
            switchView.setRightColor(Integer.toString(getResources().getColor(R.color.pad_switch_click)));
        }

        // Free songs show a remaining-hours hint in place of the love icon; other songs show the
        // icon for their love value.
        if (currentSong != null && currentSong.isFreeSong()) {
            view_free_song.setVisibility(View.VISIBLE);
            loveImageView.setVisibility(View.GONE);

            long last_free_song_time = SharedPrefs.getInstance().getLong("key_user_last_free_song_time", -1L);
            long diffTime = System.currentTimeMillis() - last_free_song_time;
            long diffHour = diffTime / (1000 * 60 * 60);
            // Whole hours left in a 24-hour window that starts at the stored free-song time.
            // Example: a time stored 5 h 40 min ago gives diffHour 5, so 19 hours are shown.
            long hour = 24 - diffHour;
            freeSongHintText.setText(String.format(getResources().getString(R.string.free_song_hours_left), Long.toString(hour)));
        } else {
            view_free_song.setVisibility(View.GONE);
            loveImageView.setVisibility(View.VISIBLE);

            if (currentSong != null) {
                // 1 maps to the on icon and -1 to the off icon; 0 or any other value shows the
                // guide icon.
                switch (currentSong.getLove()) {
                    case 0:
                        loveImageView.setImageResource(R.mipmap.ic_love_guide);
                        break;
                    case 1:
                        loveImageView.setImageResource(R.mipmap.ic_love_on);
                        break;
                    case -1:
                        loveImageView.setImageResource(R.mipmap.ic_love_off);
                        break;
                    default:
                        loveImageView.setImageResource(R.mipmap.ic_love_guide);
                        break;
                }
            }
        }

        //喜欢列表
        loveImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (view == null) {
                    return;
                }
                // Only a tap in the -1 state is debounced. The branch that moves 1 to -1 stores
                // this view's id and the time in ClickDebounce, so a quick second tap after a
                // dislike can be dropped inside 500 ms.
                if (currentSong.getLove() == -1 && ClickDebounce.isRepeatedKey(view.getId(), 500L)) {
                    return;
                }

                isLikeChanged = true;

                // Taps cycle the value 0 to 1 to -1 to 0. Moving to 1 animates and logs a like.
                // Moving to -1 animates, opens SongLoveDialog with the song name and logs a
                // dislike. Moving back to 0 only resets the icon.
                if (currentSong.getLove() == 0) {
                    currentSong.setLove(1);
                    view.startAnimation(AnimationUtils.loadAnimation(PadActivity.this, R.anim.pad_press_scale));
                    loveImageView.setImageResource(R.mipmap.ic_love_on);

                    EventReporter.reportEventWithTwoParams("normal_page", "drum_pad", "like_button", "interaction", "click");
                    DatabaseLogUtils.recordRecording(currentSong.getSongName(), currentSong.getCategory(), false, false, false, true, false);
                    EventReporter.reportEvent("S_FAV");
                } else if (currentSong.getLove() == 1) {
                    loveImageView.clearAnimation();
                    view.startAnimation(AnimationUtils.loadAnimation(PadActivity.this, R.anim.pad_press_scale));

                    currentSong.setLove(-1);
                    loveImageView.setImageResource(R.mipmap.ic_love_off);
                    Intent intent = new Intent(PadActivity.this, SongLoveDialog.class);
                    intent.putExtra("key_name", currentSong.getSongName());
                    startActivity(intent);
                    overridePendingTransition(R.anim.dialog_in_from_bottom, R.anim.no_anim);
                    // The tap recorded here feeds the 500 ms check at the top of this listener,
                    // which the next tap meets in the -1 state.
                    int id = view.getId();
                    ClickDebounce.lastClickTime = System.currentTimeMillis();
                    ClickDebounce.lastKeyCode = id;

                    DatabaseLogUtils.recordRecording(currentSong.getSongName(), currentSong.getCategory(), false, false, false, false, true);

                } else if (currentSong.getLove() == -1) {
                    loveImageView.clearAnimation();
                    currentSong.setLove(0);
                    loveImageView.setImageResource(R.mipmap.ic_love_guide);
                }


                // Each tap past the guards persists the new love value and asks MainActivity, if
                // it is alive, to refresh its song lists.
                GreenDaoManager.getInstance().getSongDao().insertOrReplace(currentSong);

                if (MainActivity.instance != null) {
                    MainActivity.instance.refreshSongLists(false);
                }

            }
        });

        // With no song there is nothing to show, so the screen goes back and the rest of setup is
        // skipped, including billing init.
        if (currentSong == null) {
            onBackPressed();
            return;

        }
        // Unlocked path: bucket 0 and an inner-unlock song. The next branch takes bucket 1 or any
        // song without inner unlock. A bucket other than 0 or 1 with an inner-unlock song takes
        // neither branch.
        if (App.instance.resolveSampleBucket() == 0 && currentSong.isInnerUnlock()) {
            if (null != currentSong) {

                String category = currentSong.getCategory();
                // Builds a semicolon-separated set of visited categories in key_like_categories_a,
                // adding a category only if the stored string does not already contain it.
                // Example: with pop stored, a rock visit gives pop;rock.
                String allLikeCategories = SharedPrefs.getInstance().getString("key_like_categories_a", "");
                if (TextUtils.isEmpty(allLikeCategories)) {
                    SharedPrefs.getInstance().putString("key_like_categories_a", category);
                } else {
                    if (!allLikeCategories.contains(category)) {
                        allLikeCategories = allLikeCategories + ";" + category;
                        SharedPrefs.getInstance().putString("key_like_categories_a", allLikeCategories);
                    }
                }

                // key_category_num counts distinct categories up to 2. The first visit stores the
                // category, moves 0 to 1 and logs primary_user. A later visit in a different
                // category moves 1 to 2 and logs multi_user. At 2 nothing more happens.
                int categoryStringNum = SharedPrefs.getInstance().getInt("key_category_num", 0);
                if (categoryStringNum == 0) {
                    SharedPrefs.getInstance().putString("key_last_category", currentSong.getCategory());
                    SharedPrefs.getInstance().putInt("key_category_num", 1);
                    AnalyticsHelper.logEventWithContext(App.getAppContext(), "primary_user");

                    // key_user_type only rises: the push time is rescheduled only when the stored
                    // type is below the one being set, so each level schedules at most once.
                    if (SharedPrefs.getInstance().getInt("key_user_type", -1) < 1) {
                        long todayStart = TimeUtil.getTodayStartMillis();
                        Random random = new Random();
                        // Picks one of three hours at random: 0, 1 and 2 map to 10, 16 and 18.
                        int randomHour = random.nextInt(3);
                        switch (randomHour) {
                            case 0:
                                randomHour = 10;
                                break;
                            case 1:
                                randomHour = 16;
                                break;
                            case 2:
                                randomHour = 18;
                                break;
                        }
                        // The next push is set to the start of tomorrow plus the chosen hour.
                        // Example: todayStart T with hour 16 gives T + 24 h + 16 h, which is
                        // tomorrow at 16:00 on the clock TimeUtil uses.
                        SharedPrefs.getInstance().putLong("key_last_push_time", todayStart + TimeUnit.DAYS.toMillis(1L) + TimeUnit.HOURS.toMillis(randomHour));
                        SharedPrefs.getInstance().putInt("key_user_type", 1);
                    }

                } else if (categoryStringNum == 1) {
                    String lastCategory = SharedPrefs.getInstance().getString("key_last_category", "");
                    if (!currentSong.getCategory().equals(lastCategory)) {
                        SharedPrefs.getInstance().putInt("key_category_num", 2);
                        AnalyticsHelper.logEventWithContext(App.getAppContext(), "multi_user");

                        if (SharedPrefs.getInstance().getInt("key_user_type", -1) < 2) {
                            long todayStart = TimeUtil.getTodayStartMillis();
                            Random random = new Random();
                            int randomHour = random.nextInt(3);
                            switch (randomHour) {
                                case 0:
                                    randomHour = 10;
                                    break;
                                case 1:
                                    randomHour = 16;
                                    break;
                                case 2:
                                    randomHour = 18;
                                    break;
                            }
                            SharedPrefs.getInstance().putLong("key_last_push_time", todayStart + TimeUnit.DAYS.toMillis(1L) + TimeUnit.HOURS.toMillis(randomHour));
                            SharedPrefs.getInstance().putInt("key_user_type", 2);
                        }
                    }
                }

                recordSongUsage();

                if (null != MainActivity.instance) {
                    MainActivity.instance.showBottomPlayer(currentSong);
                }
            }
        } else if (App.instance.resolveSampleBucket() == 1 || !currentSong.isInnerUnlock()) {

            // Locked path: the overlay goes up first. isFree 0 shows only the reward tip; any
            // other value shows the subscribe button and the ad tip.
            lockOverlay.setVisibility(View.VISIBLE);
            if (currentSong.getIsFree() == 0) {
                rewardTipView.setVisibility(View.VISIBLE);
                subscribeView.setVisibility(View.GONE);
                adTipView.setVisibility(View.GONE);
            } else {
                rewardTipView.setVisibility(View.GONE);
                subscribeView.setVisibility(View.VISIBLE);
                adTipView.setVisibility(View.VISIBLE);
            }
            // Songs that open anyway: variant three, isFree 2, a reward song or a free song. They
            // log entry events and run the same category bookkeeping as the unlocked path. Then
            // the overlay is hidden again and the use is counted.
            if (App.isAbVariantThree() || currentSong.getIsFree() == 2 || currentSong.getIsReward() || currentSong.isFreeSong()) {

                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_enter", currentSong.getSongName(), "interaction", "display");
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_unlock", "page", "interaction", "display");

                // Same category and user-type bookkeeping as the unlocked path above.
                String category = currentSong.getCategory();
                String allLikeCategories = SharedPrefs.getInstance().getString("key_like_categories_a", "");
                if (TextUtils.isEmpty(allLikeCategories)) {
                    SharedPrefs.getInstance().putString("key_like_categories_a", category);
                } else {
                    if (!allLikeCategories.contains(category)) {
                        allLikeCategories = allLikeCategories + ";" + category;
                        SharedPrefs.getInstance().putString("key_like_categories_a", allLikeCategories);
                    }
                }

                int categoryStringNum = SharedPrefs.getInstance().getInt("key_category_num", 0);
                if (categoryStringNum == 0) {
                    SharedPrefs.getInstance().putString("key_last_category", currentSong.getCategory());
                    SharedPrefs.getInstance().putInt("key_category_num", 1);
                    AnalyticsHelper.logEventWithContext(App.getAppContext(), "primary_user");

                    if (SharedPrefs.getInstance().getInt("key_user_type", -1) < 1) {
                        long todayStart = TimeUtil.getTodayStartMillis();
                        Random random = new Random();
                        int randomHour = random.nextInt(3);
                        switch (randomHour) {
                            case 0:
                                randomHour = 10;
                                break;
                            case 1:
                                randomHour = 16;
                                break;
                            case 2:
                                randomHour = 18;
                                break;
                        }
                        SharedPrefs.getInstance().putLong("key_last_push_time", todayStart + TimeUnit.DAYS.toMillis(1L) + TimeUnit.HOURS.toMillis(randomHour));
                        SharedPrefs.getInstance().putInt("key_user_type", 1);
                    }
                } else if (categoryStringNum == 1) {
                    String lastCategory = SharedPrefs.getInstance().getString("key_last_category", "");
                    if (!currentSong.getCategory().equals(lastCategory)) {
                        SharedPrefs.getInstance().putInt("key_category_num", 2);
                        AnalyticsHelper.logEventWithContext(App.getAppContext(), "multi_user");

                        if (SharedPrefs.getInstance().getInt("key_user_type", -1) < 2) {
                            long todayStart = TimeUtil.getTodayStartMillis();
                            Random random = new Random();
                            int randomHour = random.nextInt(3);
                            switch (randomHour) {
                                case 0:
                                    randomHour = 10;
                                    break;
                                case 1:
                                    randomHour = 16;
                                    break;
                                case 2:
                                    randomHour = 18;
                                    break;
                            }
                            SharedPrefs.getInstance().putLong("key_last_push_time", todayStart + TimeUnit.DAYS.toMillis(1L) + TimeUnit.HOURS.toMillis(randomHour));
                            SharedPrefs.getInstance().putInt("key_user_type", 2);
                        }
                    }
                }
                if (currentSong != null) {
                    EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_B_enter", currentSong.getSongName(), "interaction", "display");
                }


                lockOverlay.setVisibility(View.GONE);


                recordSongUsage();

                if (null != MainActivity.instance) {
                    MainActivity.instance.showBottomPlayer(currentSong);
                }
            } else if (!App.isAbVariantThree() && currentSong.getIsFree() != 2 && !currentSong.getIsReward() && !currentSong.isFreeSong()) {

                // This branch's condition is the exact negation of the one above, so it runs
                // whenever the overlay stays up. It logs which reward prompt was shown:
                // S_REWARD_SHOW for isFree 0 and S_REWARD_SHOW2 for isFree 1.
                if (currentSong.getIsFree() == 0) {
                    EventReporter.reportEvent("S_REWARD_SHOW");
                } else if (currentSong.getIsFree() == 1) {
                    EventReporter.reportEvent("S_REWARD_SHOW2");
                }

            }
            // Both subscribe animations load the bundled btnToSub asset first; a skin that
            // provides sub/sub.json replaces them.
            subAnimViewA.setAnimation("btnToSub/btn_sub.json");
            subAnimViewA.setImageAssetsFolder("btnToSub/images");
            subAnimViewB.setAnimation("btnToSub/btn_sub.json");
            subAnimViewB.setImageAssetsFolder("btnToSub/images");
            if (!SkinManager.getInstance().usingDefault) {
                byte[] animBytes = SkinManager.getInstance().getRawBytes("sub/sub", ".json");
                if (animBytes != null) {
                    // Each view gets its own ByteArrayInputStream over the same bytes, since a
                    // stream can be read only once; image assets then come from the given
                    // delegates.
                    subAnimViewA.setAnimation(new ByteArrayInputStream(animBytes), null);
                    subAnimViewB.setAnimation(new ByteArrayInputStream(animBytes), null);
                    subAnimViewA.setImageAssetDelegate(new SongClickHandler(this));
                    subAnimViewB.setImageAssetDelegate(new NativeAdLoader(this));
                }
            }
            // The no-op listener makes the overlay clickable, so taps on it do not reach the pads
            // underneath. This listener and the buttons below are set only on the locked path.
            lockOverlay.setOnClickListener(new EmptyClickListener());
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_unlock", "back", "interaction", "click");
                    onBackPressed();
                }
            });
            // Go-sub flow: logs the click and sets vipRewardGet for onResume. Outside variant
            // three it clears first_comein. Pro users then buy the yearly unlock_song_pro product
            // directly, and other users open the subscribe page for a result.
            goSubView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (currentSong == null) return;
                    DatabaseLogUtils.recordSongShow(currentSong.getSongName(), pageKey, currentSong.getCategory(), false, false, false, true, false, false, false);
                    EventReporter.reportEvent("S_REWARD_VIP_CLICK");
                    vipRewardGet = true;
                    if (!App.isAbVariantThree()) {
                        EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_unlock", "go_sub", "interaction", "click");
                        EventReporter.reportEventWithTwoParams("normal_page", "home_page_pop_sub", currentSong.getSongName(), "interaction", "click");
                        SharedPrefs.getInstance().putBoolean("first_comein", false);
                        if (UserManager.getInstance().isProUser()) {
                            EventReporter.reportEvent("S_REWARD_SUB_CLICK");
                            EventReporter.reportEvent("S_SUB_CLICK");
                            // If billing is not ready, billing is started again with this button's
                            // start action and a busy toast is shown. The purchase is not retried,
                            // so another tap is needed.
                            if (!billingInitialized) {
                                initBilling("S_REWARD_SUB", "sub", PadActivity.this, oo0o0Oo_2.OooO, subscribeAction);
                                Toast.makeText(PadActivity.this, "Billing System is busy, Please wait a moment.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            startPurchase(PadActivity.this, "unlock_song_pro", BillingTimeUnit.yearly);
                        } else {
                            SubscriptionNavigator.openSubscribePageForResult(PadActivity.this, "S_REWARD_SUB", "unlock_song_pro", StartPageStyle.PAGE_STYLE_INNER);
                        }
                    }
                }
            });

            // Same flow as go-sub, but it logs S_REWARD_VIP_CLICK2, sets vipRewardGet2 and retries
            // billing with BillingStartAction.instance.
            subscribeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (currentSong == null) return;
                    EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_unlock", "go_sub", "interaction", "click");
                    EventReporter.reportEventWithTwoParams("normal_page", "home_page_pop_sub", currentSong.getSongName(), "interaction", "click");
                    EventReporter.reportEvent("S_REWARD_VIP_CLICK2");
                    vipRewardGet2 = true;
                    DatabaseLogUtils.recordSongShow(currentSong.getSongName(), pageKey, currentSong.getCategory(), false, false, false, true, false, false, false);

                    if (!App.isAbVariantThree()) {
                        SharedPrefs.getInstance().putBoolean("first_comein", false);

                        if (UserManager.getInstance().isProUser()) {
                            EventReporter.reportEvent("S_REWARD_SUB_CLICK");
                            EventReporter.reportEvent("S_SUB_CLICK");
                            if (!billingInitialized) {
                                initBilling("S_REWARD_SUB", "sub", PadActivity.this, BillingStartAction.instance, subscribeAction);
                                Toast.makeText(PadActivity.this, "Billing System is busy, Please wait a moment.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            startPurchase(PadActivity.this, "unlock_song_pro", BillingTimeUnit.yearly);
                        } else {
                            SubscriptionNavigator.openSubscribePageForResult(PadActivity.this, "S_REWARD_SUB", "unlock_song_pro", StartPageStyle.PAGE_STYLE_INNER);
                        }
                    }
                }
            });
            // Rewarded-ad unlock: taps within 1000 ms of the last one on this view are dropped.
            // The ad is requested only while networkConnected is true; otherwise the tap does
            // nothing beyond the logs.
            adsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (view == null) return;
                    if (ClickDebounce.isRepeatedKey(view.getId(), 1000L)) {
                        return;
                    }
                    if (currentSong == null) return;

                    EventReporter.reportEvent("S_REWARD_ADS_CLICK");
                    EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_unlock", "go_ads", "interaction", "click");
                    EventReporter.reportEventWithTwoParams("normal_page", "home_page_pop_ads", currentSong.getSongName(), "interaction", "click");
                    DatabaseLogUtils.recordSongShow(currentSong.getSongName(), pageKey, currentSong.getCategory(), false, false, true, false, false, false, false);
                    if (networkConnected) {
                        // Sense config is fetched first when SenseConfigManager says it is due.
                        if (SenseConfigManager.getInstance().shouldFetchSenseConfig()) {
                            SenseConfigManager.getInstance().fetchSenseConfig();
                        }

                        // One RewardedAdState is kept per activity and reconfigured on each tap
                        // with fresh callbacks; onResume in variant three and onDestroy release
                        // it.
                        if (rewardedAdState == null) {
                            rewardedAdState = new RewardedAdState();
                        }
                        rewardedAdState.configure(new com.applovin.impl.sdk.ad.OooOOO_2(PadActivity.this),
                                null,
                                new MaxRevenueCallback(PadActivity.this));
                        AdDisplayUtils.showRewardedAd(PadActivity.this, rewardedAdState);
                    }
                }
            });

        }

        // Recording begins only when the countdown animation ends, not when the record button is
        // tapped.
        recordAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationStart(Animator animation) {

            }

            @Override
            public final void onAnimationEnd(Animator animation) {

                // Hides the countdown overlay and logs the start. It then swaps the record icon
                // for the animated GIF: a skin's gif/recording.gif if present and loadable,
                // otherwise the bundled recording_anim.
                recordOverlay.setVisibility(View.GONE);
                DatabaseLogUtils.recordRecording(currentSong.getSongName(), currentSong.getCategory(), true, false, false, false, false);
                Integer recordingRes = R.raw.recording_anim;
                if (!SkinManager.getInstance().usingDefault) {
                    byte[] bytes = SkinManager.getInstance().getRawBytes("gif/recording", ".gif");
                    if (bytes != null) {
                        try {
                            com.bumptech.glide.Glide.with(PadActivity.this).asGif().load(bytes)
                                    .into(recordGifView);
                        } catch (Exception e) {
                            com.bumptech.glide.Glide.with(PadActivity.this).asGif().load(recordingRes)
                                    .into(recordGifView);
                        }
                    } else {
                        com.bumptech.glide.Glide.with(PadActivity.this).asGif().load(recordingRes)
                                .into(recordGifView);
                    }
                } else {
                    com.bumptech.glide.Glide.with(PadActivity.this).asGif().load(recordingRes)
                            .into(recordGifView);
                }

                recordTimer.setVisibility(View.VISIBLE);
                recordHintText.setVisibility(View.GONE);
                // The chronometer counts from now, so it shows 00:00 at the moment recording
                // begins.
                recordTimer.setBase(SystemClock.elapsedRealtime());
                recordTimer.start();

                // Start a new recording unless one is already running
                NewPlayer player = padPlayer;
                RecordSession state = player.session;
                // A new session is made only when none exists or the current one is not recording.
                // It shares the player's tracks list and is marked active before RecordWriterTask
                // starts on its own thread.
                if (state == null || !state.recording) {
                    RecordSession newState = new RecordSession();
                    player.session = newState;
                    ArrayList<SoundClip> items = player.tracks;
                    newState.startTime = System.currentTimeMillis();
                    newState.active = true;
                    new Thread(new RecordWriterTask(newState, PadActivity.this, items)).start();
                }
            }

            @Override
            public final void onAnimationCancel(Animator animation) {

            }

            @Override
            public final void onAnimationRepeat(Animator animation) {

            }
        });


        // Record toggles. If a session is recording or active, it stops and asks for a name;
        // otherwise it plays the countdown, whose end starts recording.
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // Playback and auto-play stop before either branch, so clips are paused before a
                // recording ends or the countdown starts.
                stopAllRecordings();
                stopAutoPlay();

                if (padPlayer == null || currentSong == null) return;
                RecordSession state = padPlayer.session;
                // Either flag marks a session as started.
                boolean playerStarted = state != null && (state.recording || state.active);
                if (playerStarted) {
                    // resetRecordingView also updates the player's record length before the dialog
                    // opens.
                    resetRecordingView(PadActivity.this);
                    DatabaseLogUtils.recordRecording(currentSong.getSongName(), currentSong.getCategory(), false, true, false, false, false);
                    //stop record
                    try {
                        // Any earlier name dialog still showing is dismissed first; a failure
                        // while dismissing is only printed.
                        if (recordDialog != null && recordDialog.isShowing()) {
                            recordDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The dialog is prefilled with the song name and has useTimestamp set. On a
                    // confirmed name, the player saves the recording and SaveRecordAction handles
                    // the resulting path with that name.
                    RecordNameDialog.RecordNameParams builder = new RecordNameDialog.RecordNameParams(PadActivity.this);
                    builder.name = currentSong.getSongName();
                    builder.callback = new RecordNameDialog.RecordNameCallback() {
                        @Override
                        public final void onNameEntered(String name) {
                            if (padPlayer != null)
                                padPlayer.saveRecording(PadActivity.this, path -> new SaveRecordAction(PadActivity.this, path).call(name));
                        }
                    };
                    builder.useTimestamp = true;
                    recordDialog = new RecordNameDialog(builder.context, builder);

                    recordDialog.show();
                } else {
                        EventReporter.reportEventWithTwoParams("normal_page", "drum_pad", "record", "interaction", "click");
                        EventReporter.reportEvent("S_PAD_RECORD");

                        // Shows the overlay and runs the countdown; the listener on recordAnimView
                        // takes over when it ends.
                        recordOverlay.setVisibility(View.VISIBLE);
                        recordAnimView.playAnimation();

                        // Logs whether this recording came from the FOR_YOU_SONG page.
                        AbTestUtils.logSongEvent(6, "FOR_YOU_SONG".equals(pageKey));
                        EventReporter.reportEvent("S_RECORD");
                        //for you page
                        if ("FOR_YOU_SONG".equals(pageKey)) {
                            EventReporter.reportEvent("S_FORYOU_RECORD");
                        }

                }
            }
        });

        // Absorbs taps on the countdown overlay so they do not reach the pads beneath.
        recordOverlay.setOnClickListener(new PlaceholderClickListener());
        DownloadEventReporter.bindTouchListener(tutorialButton);
        tutorialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opening lessons first silences the pads and resets the record UI, which also
                // updates the record length.
                stopAutoPlay();
                stopAllRecordings();
                resetRecordingView(PadActivity.this);

                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad", "tutorial", "interaction", "click");
                Long songId = currentSong.getSongId();
                String songName = currentSong.getSongName();
                // Called from a click handler on the UI thread, runOnUiThread runs the runnable at
                // once, so the slide-in override below follows whatever it starts.
                runOnUiThread(new StartLessionListRunnable(PadActivity.this, songId, songName, pageKey));
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.no_anim);
            }
        });
        DownloadEventReporter.bindTouchListener(tutorialProxyView);
        tutorialProxyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The proxy view forwards to the tutorial button so both share one flow.
                tutorialButton.performClick();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad", "back", "interaction", "click");
                onBackPressed();
            }
        });
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad", "side", "interaction", "click");
                switchView.setChecked(!switchView.isChecked());
            }
        });
        switchView.setOnClickCheckedListener(new SwitchView.OnClickCheckedListener() {
            @Override
            public final void onClickChecked() {
                // Re-applies the skin click colour on every toggle.
                if (!SkinManager.getInstance().usingDefault) {
                    switchView.setClickColor(SkinManager.getInstance().getColor("skin_pad_switch_color_3", getResources().getColor(R.color.pad_switch_click)));
                }
                //cutting to page B
                EventReporter.reportEvent("S_PAD_AB");
                // Checked shows page B at index 1 and unchecked shows page A at index 0, matching
                // the order padViews is filled in initData.
                if (switchView.isChecked()) {
                    pageViewPager.setCurrentItem(1);
                } else {
                    pageViewPager.setCurrentItem(0);
                }
            }
        });
        stopAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Stop-all pauses clips and resets the static play state. It then posts null
                // ImageHolder and ImageWrapper events on EventBus and stops both pages' auto-play.
                stopAllRecordings();
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad", "stop", "interaction", "click");
                selectedPad = 0;
                PadActivity.readyToPlay = true;
                PadActivity.isPlaying = false;
                EventBus.getDefault().post(new ImageHolder(null));
                EventBus.getDefault().post(new ImageWrapper(null));

                stopAutoPlay();
            }
        });

        // New-user guide hints run only for unlocked songs: bucket 0, or bucket 1 with variant
        // three, isFree 2 or a reward song. Message 1 is sent while is_freshman is true; otherwise
        // message 2 is sent while is_freshman_in_love is true.
        if (currentSong.isInnerUnlock() && (App.instance.resolveSampleBucket() == 0 || App.instance.resolveSampleBucket() == 1 && (App.isAbVariantThree() || currentSong.getIsFree() == 2 || currentSong.getIsReward()))) {
            if (SharedPrefs.getInstance().getBoolean("is_freshman", true)) {
                // The message goes to the inherited handler after a 100 ms delay, and only if the
                // screen has not been destroyed meanwhile.
                App.postDelayedUi(new Runnable() {
                    @Override
                    public final void run() {
                        if (!isDestroyed()) {
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    }
                }, 100L);
            } else if (SharedPrefs.getInstance().getBoolean("is_freshman_in_love", true)) {
                App.postDelayedUi(new Runnable() {
                    @Override
                    public final void run() {
                        if (!isDestroyed()) {
                            Message message = new Message();
                            message.what = 2;
                            handler.sendMessage(message);
                        }
                    }
                }, 100L);
            }
        }
        EventReporter.reportEventWithTwoParams("normal_page", "drum_pad", "page", "interaction", "display");

        // Billing starts here for every song that reached this point, locked or not.
        initBilling("S_REWARD_SUB", "sub", this, BillingStartAction.instance, subscribeAction);


        // Page and song-show records are written only for songs that open unlocked; unlike the
        // guide condition, free songs count here.
        if (App.instance.resolveSampleBucket() == 0) {
            DatabaseLogUtils.recordPageShow(2);
            DatabaseLogUtils.recordSongShow(currentSong.getSongName(), pageKey, currentSong.getCategory(), false, false, false, false, false, true, false);
        } else if (App.instance.resolveSampleBucket() == 1 && (App.isAbVariantThree() || currentSong.getIsFree() == 2 || currentSong.getIsReward() || currentSong.isFreeSong())) {
            DatabaseLogUtils.recordPageShow(2);
            DatabaseLogUtils.recordSongShow(currentSong.getSongName(), pageKey, currentSong.getCategory(), false, false, false, false, false, true, false);
        }
        // Once the light tag has been clicked, its marker stays hidden.
        if (SharedPrefs.getInstance().getBoolean("key_has_click_light_tag", false)) {
            clickTagView.setVisibility(View.GONE);
        }
    }

    /**
     * Counts pad entries of unlocked songs in key_unlock_song_to_pad and reports the count as a
     * bucket.
     */
    public final void recordSongUsage() {
        int playCount = SharedPrefs.getInstance().getInt("key_unlock_song_to_pad", 0) + 1;
        SharedPrefs.getInstance().putInt("key_unlock_song_to_pad", playCount);
        // Buckets: 1 to 2 give 1, 3 to 5 give 2, 6 to 8 give 3, 9 to 10 give 4, 11 to 15 give 5,
        // 16 to 20 give 6, and above 20 nothing is sent. Example: the seventh use reports 3.
        // FOR_YOU_SONG entries also report foryou_pad_times.
        if (playCount <= 2) {
            EventReporter.reportEventWithParam("pad_times", "songs", "1");
            if ("FOR_YOU_SONG".equals(pageKey)) {
                EventReporter.reportEventWithParam("foryou_pad_times", "songs", "1");
            }
        } else if (playCount <= 5) {
            EventReporter.reportEventWithParam("pad_times", "songs", "2");
            if ("FOR_YOU_SONG".equals(pageKey)) {
                EventReporter.reportEventWithParam("foryou_pad_times", "songs", "2");
            }
        } else if (playCount <= 8) {
            EventReporter.reportEventWithParam("pad_times", "songs", "3");
            if ("FOR_YOU_SONG".equals(pageKey)) {
                EventReporter.reportEventWithParam("foryou_pad_times", "songs", "3");
            }
        } else if (playCount <= 10) {
            EventReporter.reportEventWithParam("pad_times", "songs", "4");
            if ("FOR_YOU_SONG".equals(pageKey)) {
                EventReporter.reportEventWithParam("foryou_pad_times", "songs", "4");
            }
        } else if (playCount <= 15) {
            EventReporter.reportEventWithParam("pad_times", "songs", "5");
            if ("FOR_YOU_SONG".equals(pageKey)) {
                EventReporter.reportEventWithParam("foryou_pad_times", "songs", "5");
            }
        } else if (playCount <= 20) {
            EventReporter.reportEventWithParam("pad_times", "songs", "6");
            if ("FOR_YOU_SONG".equals(pageKey)) {
                EventReporter.reportEventWithParam("foryou_pad_times", "songs", "6");
            }
        }

        // Song-use events fire on every call, whatever the bucket.
        AbTestUtils.logSongEvent(4, "FOR_YOU_SONG".equals(pageKey));
        EventReporter.reportEvent("S_USE_SONG");
        //for you page
        if ("FOR_YOU_SONG".equals(pageKey)) {
            EventReporter.reportEvent("S_USE_FORYOU_SONG");
        }

        if (currentSong != null) {
            // Category-specific event named after the category with _base_user appended.
            AnalyticsHelper.logEventWithContext(this, currentSong.getCategory() + "_base_user");
        }
    }


    /**
     * Keeps networkConnected in step with the active network; no active network counts as
     * disconnected. It is registered only on the locked path in bindViews, so otherwise the flag
     * stays false.
     */
    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.isConnected()) {
                    networkConnected = true;
                } else {
                    networkConnected = false;
                }
            } else {
                networkConnected = false;
            }
        }
    };

    /**
     * Created lazily by the ads button.
     */
    public RewardedAdState rewardedAdState;

    /**
     * Guards the single song-show record in onActivityResult.
     */
    public boolean vipReported;
    public boolean playReported;


    /**
     * Pushes padStyle to every part that exists. The null checks cover calls before initData
     * builds the pages or after onDestroy sets lightEffectUtils to null.
     */
    public final void refreshPadStyle() {
        if (null != backgroundView) {
            backgroundView.changeColor(padStyle);
            backgroundView.invalidate();
        }
        if (null != pageAPadItem) {
            pageAPadItem.setPadStyle(padStyle);
        }
        if (null != pageBPadItem) {
            pageBPadItem.setPadStyle(padStyle);
        }
        if (null != lightEffectUtils) {
            lightEffectUtils.setPadStyle(padStyle);
        }
        if (null != styleText) {
            // Style 0 is shown as 4 and any other style as its own number. Example: padStyle 0
            // prints 4, and padStyle 2 prints 2.
            styleText.setText(String.format(getString(R.string.pad_style), padStyle == 0 ? 4 + "" : "" + padStyle));
        }


    }


    /**
     * Reports the final like state, then tears down billing, the light-effect executors, the
     * superclass, the rewarded ad, both pages and the player. padImageView is cleared so the
     * static no longer refers to a view of this screen.
     */
    @Override
    public final void onDestroy() {
        if (isLikeChanged && null != currentSong) {
            isLikeChanged = false;

            // Only 1 and -1 are reported; 0 reports nothing.
            switch (currentSong.getLove()) {

                case 1:
                    EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_like", currentSong.getSongName(), "interaction", "click");
                    if (currentSong != null) {
                        String albumName = currentSong.getCategory() + "_like_user";
                        AnalyticsHelper.logEventWithContext(this, albumName);
                    }
                    break;
                case 0:
                    break;
                case -1:
                    EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_dislike", currentSong.getSongName(), "interaction", "click");
                    break;

            }
        }
        EventBus.getDefault().unregister(this);

        // Errors while releasing billing are printed so the rest of teardown still runs.
        try {
            releaseBilling(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (lightEffectUtils != null) {
            // shutdown lets queued tasks finish but accepts no new ones; the isShutdown check
            // skips executors already shut down.
            if (lightEffectUtils.primaryExecutor != null && !lightEffectUtils.primaryExecutor.isShutdown())
                lightEffectUtils.primaryExecutor.shutdown();
            if (lightEffectUtils.secondaryExecutor != null && !lightEffectUtils.secondaryExecutor.isShutdown())
                lightEffectUtils.secondaryExecutor.shutdown();
            lightEffectUtils = null;
        }

        super.onDestroy();
        // Released after super.onDestroy; it may receive null if no ad was ever requested.
        AdDisplayUtils.releaseRewardedAd(rewardedAdState);
        if (pageAPadItem != null) {
            // Both pages stop auto-play before their own teardown.
            pageAPadItem.stopAuto();
            pageAPadItem.onDestory();
        }
        if (pageBPadItem != null) {
            pageBPadItem.stopAuto();
            pageBPadItem.onDestory();
        }
        // Drops the static view reference so it does not keep this activity alive.
        PadActivity.padImageView = null;

        if (padPlayer != null) {
            padPlayer.release();
            padPlayer = null;
        }
    }

    /**
     * False until networkReceiver reports a connected network; the ads button requires it to be
     * true.
     */
    public boolean networkConnected;

    /**
     * Default back handling runs first, then the player's record length is updated and the
     * slide-out transition is applied.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        if (null != padPlayer) {
            padPlayer.updateRecordLength();
        }
        overridePendingTransition(R.anim.no_anim, R.anim.activity_out_to_bottom);

    }

    /**
     * Set by the subscribe buttons and read in onResume, which clears both.
     */
    public boolean vipRewardGet2 = false;
    public boolean vipRewardGet = false;

    /**
     * Handles the return from a subscribe flow and a pending rate prompt.
     */
    @Override
    public final void onResume() {
        super.onResume();
        long onResumeTime = System.currentTimeMillis();

        // In variant three, returning here releases any rewarded ad state and reports which
        // subscribe button led away; vipRewardGet2 wins over vipRewardGet when both are set.
        if (App.isAbVariantThree()) {
            AdDisplayUtils.releaseRewardedAd(rewardedAdState);

            if (vipRewardGet2) {
                EventReporter.reportEvent("S_REWARD_VIP_GET2");
            } else if (vipRewardGet) {
                EventReporter.reportEvent("S_REWARD_VIP_GET");
            }
        }
        // Cleared on every resume, so a flag counts only for the first return after its tap.
        vipRewardGet2 = false;
        vipRewardGet = false;

        // Reset before the dialog check, so a later resume does not ask again.
        if (null != shouldShowRate && shouldShowRate) {
            shouldShowRate = Boolean.FALSE;
            if (RateV2Dialog.shouldShowRateDialog()) {
                RateV2Dialog.showRateDialog(this);
            }
        }
    }

    /**
     * Restores the idle record UI: the hint text comes back, the timer is stopped and hidden, and
     * the static record icon returns.
     */
    public static void resetRecordingView(PadActivity activity) {

        // The record length is updated even if the activity is already destroyed; only the view
        // work below is skipped, because Glide refuses loads for a destroyed activity.
        if (null != activity.padPlayer) {
            activity.padPlayer.updateRecordLength();
        }
        if (activity.isDestroyed()) {
            return;
        }

        activity.recordHintText.setText(activity.getResources().getString(R.string.record_hint));
        activity.recordTimer.stop();
        activity.recordTimer.setVisibility(View.GONE);
        activity.recordHintText.setVisibility(View.VISIBLE);

        if (!SkinManager.getInstance().usingDefault) {
            try {
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
                // The skinned icon falls back to the bundled skin_pad_icon_3 and is loaded with
                // disk caching turned off.
                Drawable drawable = SkinManager.getInstance().getMipmapDrawable("skin_pad_icon_3", activity.getDrawable(R.mipmap.skin_pad_icon_3));
                com.bumptech.glide.RequestBuilder requestBuilder = requestManager.asDrawable();
                requestBuilder = requestBuilder.load((Object) drawable);
                requestBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(activity.recordGifView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            com.bumptech.glide.Glide.with(activity).load(R.mipmap.skin_pad_icon_3)
                    .into(activity.recordGifView);
        }
    }

    /**
     * Pauses each SoundClip in the player's tracks; an exception while iterating is printed and
     * the caller carries on.
     */
    public final void stopAllRecordings() {
        if (null != padPlayer) {
            try {
                for (SoundClip playItem : (ArrayList<SoundClip>) padPlayer.tracks) {
                    playItem.pause();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Entry point for opening the pad screen. A null activity is ignored; otherwise OpenPadTask
     * runs on the activity's UI thread with the song and page key.
     */
    public static void launch(Activity activity, Song song, String pageKey) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new OpenPadTask(activity, song, pageKey));
    }

    /**
     * The names the song lists and dialogs open the pad screen by; both are launch.
     */
    public static void start(Activity activity, Song song, String pageKey) {
        launch(activity, song, pageKey);
    }

    /**
     * Another alias of launch, like start.
     */
    public static void runOnUiWithSong(Activity activity, Song song, String pageKey) {
        launch(activity, song, pageKey);
    }

    /**
     * Saves the visit, builds the pad pages and player, sizes the layout around the navigation bar
     * and applies the pad style; a null song leaves via onBackPressed.
     */
    @Override
    public final void initData() {
        if (currentSong == null) {
            onBackPressed();
            return;
        }

        // Upserts the Recent row for this song id with the current time; unique() needs at most
        // one matching row.
        Long songId = currentSong.getSongId();
        QueryBuilder<Recent> queryBuilder = GreenDaoManager.getInstance().getRecentDao().queryBuilder();
        queryBuilder.where(RecentDao.Properties.SongId.eq(songId));
        Recent recent = queryBuilder.unique();

        if (recent != null) {
            recent.setVisitTime(new Date());
        } else {
            recent = new Recent();
            recent.setSongId(songId);
            recent.setVisitTime(new Date());
        }
        GreenDaoManager.getInstance().getRecentDao().insertOrReplace(recent);

        titleText.setText(currentSong.getSongName());
        // Page switches animate over 300 ms.
        ViewPagerScroller viewPagerScroller = new ViewPagerScroller(this);
        viewPagerScroller.scrollDuration = 300;
        viewPagerScroller.attachToViewPager(pageViewPager);

        pageAPadItem = new PageAPadItem(PadActivity.this, new ActionDispatcher(this));
        pageBPadItem = new PageBPadItem(PadActivity.this, new GameSyncCallback(this));
        pageAPadItem.setUploadClickPoint(new DialogActionDispatcher(this, 0));
        pageBPadItem.setUploadClickPoint(new DialogActionDispatcher(this, 0));


        // The padViews order is the page order: index 0 is page A and index 1 is page B, which the
        // switch listener relies on.
        padViews.add(pageAPadItem);
        padViews.add(pageBPadItem);
        // Cross-wiring: page A's stop-auto listener stops page B, and page B's stops page A, so
        // when one page calls its listener the other page's auto-play stops.
        pageAPadItem.setStopAutoListener(new StopPageBAction(this));
        pageBPadItem.setStopAutoListener(new StopPageAAction(this));

        // Page A's pad-select listener is the logging variant; page B's is the plain one.
        pageAPadItem.setClickPadListener(new PlayerSelectListenerWithLog(this));
        pageBPadItem.setClickPadListener(new PlayerSelectListener(this));
        // padsColors is a comma list split 12 per page: entries 0 to 11 go to page A and 12 to 23
        // to page B. It must hold at least 24 entries for subList to succeed.
        if (!TextUtils.isEmpty(currentSong.getPadsColors())) {
            ArrayList<String> colors = new ArrayList<>();
            colors.addAll(Arrays.asList(currentSong.getPadsColors().split(",")));
            pageAPadItem.setColors(colors.subList(0, 12));
            pageBPadItem.setColors(colors.subList(12, 24));
        }

        // The adapter is set after padViews holds both pages, since getCount reads its size.
        pageViewPager.setAdapter(new PadPagerAdapter());
        QueryBuilder<Lession> queryBuilder1 = GreenDaoManager.getInstance().getLessionDao().queryBuilder();
        queryBuilder1.where(LessionDao.Properties.SongId.eq(currentSong.getSongId()));
        List<Lession> lessions = queryBuilder1.list();
        // The tutorial button shows when the song has at least one Lession row.
        if (lessions != null && lessions.size() > 0) {
            tutorialButton.setVisibility(View.VISIBLE);
        }

        // The player is built after the pages; stop-all and record work with its tracks.
        padPlayer = new NewPlayer(this, currentSong);

        // When both views exist, the proxy is hidden and the tutorial button is shown, whatever
        // the lesson query found.
        if (null != hintContainer && null != tutorialProxyView) {
            tutorialProxyView.setVisibility(View.GONE);
            tutorialButton.setVisibility(View.VISIBLE);
        }

        // Navigation bar height, computed once and cached
        int bottomPadding = ToolbarHelper.navigationBarHeight;
        // ToolbarHelper.navigationBarHeight caches the height across screens, with -1 meaning not
        // yet measured. If this activity is finishing or destroyed, 0 is used without caching.
        if (bottomPadding == -1) {
            if (!isFinishing() && !isDestroyed()) {
                Resources resources = getResources();
                int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
                // Starts from the platform's config_showNavigationBar flag, which is false when
                // the resource is missing.
                boolean hasNavigationBar = identifier > 0 ? resources.getBoolean(identifier) : false;
                try {
                    // The qemu.hw.mainkeys property, read through reflection on
                    // android.os.SystemProperties, overrides that flag: 1 means no navigation bar
                    // and 0 means there is one. Any other value, or a reflection failure, keeps
                    // the resource answer.
                    Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                    String mainKeys = (String) systemProperties.getMethod("get", String.class).invoke(systemProperties, "qemu.hw.mainkeys");
                    if ("1".equals(mainKeys)) {
                        hasNavigationBar = false;
                    } else if ("0".equals(mainKeys)) {
                        hasNavigationBar = true;
                    }
                } catch (Exception e) {}
                // With a bar, the height comes from the navigation_bar_height dimen, or 0 if that
                // lookup fails; without a bar, the cached height is 0.
                if (hasNavigationBar) {
                    try {
                        ToolbarHelper.navigationBarHeight = getResources()
                                .getDimensionPixelSize(getResources()
                                .getIdentifier("navigation_bar_height", "dimen", "android"));
                    } catch (Exception e) {
                        ToolbarHelper.navigationBarHeight = 0;
                    }
                } else {
                    ToolbarHelper.navigationBarHeight = 0;
                }
                bottomPadding = ToolbarHelper.navigationBarHeight;
            } else {
                bottomPadding = 0;
            }
        }

        // tabWidth holds 130 dp in pixels.
        tabWidth = DensityUtils.dpToPx(this, 130.0F);


        // Margins are applied in tasks posted to run after the current layout pass; all three
        // views must exist.
        if (null != pageViewPager && null != actionButton && null != toolbarView) {
            pageViewPager.post(new PagerMarginTask(this, bottomPadding));
            actionButton.post(new ButtonMarginTask(this, bottomPadding));
            toolbarView.post(new androidx.core.content.res.OooO0O0_2(this, bottomPadding, 2));
        }

        showGuideIfNeeded();

        // The style from AbTestUtils is wrapped into the accent colour range. Example: with 5
        // accent colours, style 7 becomes 2.
        int padStyle = AbTestUtils.getPadStyle(0);
        padStyle = padStyle % GradientColors.accentColors.length;
        this.padStyle = padStyle;
        refreshPadStyle();
        playView.setOnClickListener(new PlayClickListener(this, 1));

    }

    /**
     * Queues guide steps for unlocked songs, except on the ring-guide entry, and hides the guide
     * otherwise. Three flags decide the steps: is_freshman adds the pad grid and page buttons,
     * is_freshman_in_love adds the love icon, and is_freshman_in_btn_tutorial adds the tutorial
     * button and its proxy. Steps are added in that order.
     */
    public final void showGuideIfNeeded() {
        if (null == guideView) {
            return;
        }

        // Same unlock condition as the guide messages in bindViews, with PAGE_RING_GUIDE excluded.
        if (null != currentSong &&
                currentSong.isInnerUnlock() &&
                (App.instance.resolveSampleBucket() == 0 || App.instance.resolveSampleBucket() == 1 && (App.isAbVariantThree() || currentSong.getIsFree() == 2 || currentSong.getIsReward()))
                && !"PAGE_RING_GUIDE".equals(pageKey)) {

            guideView.setVisibility(View.VISIBLE);

            guideView.release();

            boolean is_freshman = SharedPrefs.getInstance().getBoolean("is_freshman", true);
            if (is_freshman) {
                // The first step highlights page A's pad recycler and gets both dismiss and hide
                // callbacks.
                ViewBoundsHolder pageAGuideHolder = new ViewBoundsHolder(pageAPadItem.getRecycler());

                // Every step's enter and exit animators fade loveImageView in and out over 500 ms,
                // whichever view the step highlights.
                ObjectAnimator enter = ObjectAnimator.ofFloat(loveImageView, "alpha", 0f, 1f);
                enter.setDuration(500);


                ObjectAnimator exit = ObjectAnimator.ofFloat(loveImageView, "alpha", 1f, 0f);
                exit.setDuration(500);
                pageAGuideHolder.enterAnimator = enter;
                pageAGuideHolder.exitAnimator = exit;
                pageAGuideHolder.onDismiss = new PadActionDispatcher(this, 0);

                pageAGuideHolder.onHide = new MoreMenuActionDispatcher(this, 0);

                guideView.addBean(pageAGuideHolder);
            }

            if (is_freshman) {

                ViewBoundsHolder pageBtnHolder = new ViewBoundsHolder(pageAPadItem.getBtnLayout(), R.layout.guide_tip_page_button, 33);
                ObjectAnimator enter = ObjectAnimator.ofFloat(loveImageView, "alpha", 0f, 1f);
                enter.setDuration(500);


                ObjectAnimator exit = ObjectAnimator.ofFloat(loveImageView, "alpha", 1f, 0f);
                exit.setDuration(500);
                pageBtnHolder.enterAnimator = enter;
                pageBtnHolder.exitAnimator = exit;

                pageBtnHolder.onHide = com.applovin.impl.sdk.ad.OooOO0_2.OooO0o;
                guideView.addBean(pageBtnHolder);
            }

            boolean is_freshman_in_love = SharedPrefs.getInstance().getBoolean("is_freshman_in_love", true);
            if (is_freshman_in_love) {
                ViewBoundsHolder viewRotate = new ViewBoundsHolder(loveImageView, R.layout.guide_tip_love, 10);

                ObjectAnimator enter = ObjectAnimator.ofFloat(loveImageView, "alpha", 0f, 1f);
                enter.setDuration(500);


                ObjectAnimator exit = ObjectAnimator.ofFloat(loveImageView, "alpha", 1f, 0f);
                exit.setDuration(500);
                viewRotate.enterAnimator = enter;
                viewRotate.exitAnimator = exit;
                viewRotate.onHide = com.applovin.impl.sdk.ad.o0OOO0o_2.OooO0o;

                guideView.addBean(viewRotate);
            }

            boolean is_freshman_in_btn_tutorial = SharedPrefs.getInstance().getBoolean("is_freshman_in_btn_tutorial", true);
            if (is_freshman_in_btn_tutorial) {
                ViewBoundsHolder tutorialButtonBounds = new ViewBoundsHolder(tutorialButton, R.layout.guide_tip_tutorial_button, 9);

                ObjectAnimator enter = ObjectAnimator.ofFloat(loveImageView, "alpha", 0f, 1f);
                enter.setDuration(500);


                ObjectAnimator exit = ObjectAnimator.ofFloat(loveImageView, "alpha", 1f, 0f);
                exit.setDuration(500);
                tutorialButtonBounds.enterAnimator = enter;
                tutorialButtonBounds.exitAnimator = exit;
                tutorialButtonBounds.onHide = oO00OOO.OooO0o;
                guideView.addBean(tutorialButtonBounds);
            }

            if (is_freshman_in_btn_tutorial) {
                ViewBoundsHolder tutorialBounds = new ViewBoundsHolder(tutorialProxyView, R.layout.guide_tip_tutorial, 6);
                ObjectAnimator enter = ObjectAnimator.ofFloat(loveImageView, "alpha", 0f, 1f);
                enter.setDuration(500);


                ObjectAnimator exit = ObjectAnimator.ofFloat(loveImageView, "alpha", 1f, 0f);
                exit.setDuration(500);
                tutorialBounds.enterAnimator = enter;
                tutorialBounds.exitAnimator = exit;
                tutorialBounds.onHide = com.applovin.impl.sdk.ad.oo000o_2.OooO0oO;
                guideView.addBean(tutorialBounds);
            }
            // Starts showing the queued steps; if no flag was set, none were added.
            guideView.showGuide();
        } else {
            guideView.setVisibility(View.GONE);
        }
    }




    /**
     * Raw list of the two pad views, page A then page B, filled in initData; the pager adapter
     * reads it.
     */
    public final ArrayList padViews = new ArrayList<>();
    /**
     * Source page from the key_page extra, set in bindViews.
     */
    public String pageKey;

    public int tabWidth;
    public int extraOffset;


    /**
     * Pager over padViews in which each page object is the pad view itself.
     */
    public final class PadPagerAdapter extends PagerAdapter {
        @Override
        public final int getCount() {
            return padViews.size();
        }

        @Override
        public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The identity check works because instantiateItem returns the view as its key.
            return view == object;
        }

        @Override
        public final int getItemPosition(@NonNull Object object) {
            // PagerAdapter's default reports the position as unchanged, so pages are not rebuilt
            // on notifyDataSetChanged.
            return super.getItemPosition(object);
        }

        @Override
        public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view from the container but keeps it in padViews for the next
            // instantiateItem.
            container.removeView((View) padViews.get(position));
        }

        @NonNull
        @Override
        public final Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the stored view and returns it as the page key.
            container.addView((View) padViews.get(position));
            return padViews.get(position);
        }
    }
}
