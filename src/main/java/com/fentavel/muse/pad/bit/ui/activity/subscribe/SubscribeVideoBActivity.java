/*
 * Shows a subscription screen with a looping promo video or poster, a monthly/yearly plan picker
 * and a subscribe button, then opens the main screen once a purchase is confirmed. bindViews reads
 * the launch extras, picks a page style and variant, builds the exit dialog, loads plan text from
 * remote JSON, starts the video through setupVideo and starts billing. onClick then drives plan
 * selection, purchase, mute, skip and close, and every path shares the selectedUnit,
 * exitDialogShown and volumeMuted state. Purchase success comes back through paidCallback, which
 * checks the stored subscription status before leaving the screen. onDestroy releases the player,
 * dialog, billing and home-key receiver.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import app.dispatch.CctUploadDispatcher;
import app.dispatch.EventDispatcher;

import target.ResourceTarget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.HomeKeyDetect;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.Setting.PlayerPreparedListener;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.beans.SubBean;
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.AnalyticsHelper;
import com.fentavel.muse.pad.bit.utils.ProfilePrefs;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.TimeUtil;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit;
import com.fentavel.muse.pad.bit.view.RoundRelativeLayout;
import com.google.gson.Gson;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.skin.SkinManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.stat.EventReporter;

public class SubscribeVideoBActivity extends BaseBillingActivity implements View.OnClickListener {


    /**
     * Exit dialog built in bindViews; the first back press or close tap shows it, and the second
     * leaves the screen.
     */
    public SubscribeDialog exitDialog;
    /**
     * Tracks whether mediaPlayer volume is set to zero, so each volume tap toggles between mute
     * and restore.
     */
    public Boolean volumeMuted = false;
    public MediaController mediaController;
    public com.fentavel.muse.pad.bit.view.MyVideoView videoView;

    public HomeKeyDetect homeKeyDetect = null;

    public ImageView playButton;
    public ImageView volumeButton;
    public TextView titleText;
    public TextView monthlyLabel;
    public ImageView monthlyCheck;
    public TextView yearlyLabel;
    public RelativeLayout coverLayout;
    public RelativeLayout yearlyOption;
    public RelativeLayout monthlyOption;
    public TextView noteText;
    public ImageView closeButton;
    public RoundRelativeLayout subscribeButton;
    public RelativeLayout posterLayout;
    public ShimmerLayout shimmerLayout;
    public TextView skipButton;

    public ImageView yearlyCheck;
    public ImageView monthlyBg;
    public ImageView yearlyBg;
    /**
     * Plan sent to startPurchase; it starts as yearly and only the monthly and yearly option taps
     * change it.
     */
    public BillingTimeUnit selectedUnit = BillingTimeUnit.yearly;
    public StartPageStyle pageStyle;


    /**
     * Read from KEY_IS_FROM_START, defaulting to true; backToMain relaunches MainActivity only
     * when it is set.
     */
    public boolean fromStart;


    public MediaPlayer mediaPlayer;
    /**
     * Set on the first back press or close tap, so the exit dialog is shown at most once per
     * screen and the next attempt goes through backToMain.
     */
    public boolean exitDialogShown;
    public SubBean subBean;
    /**
     * Placement tag ("b1" to "e1") chosen in bindViews and passed to the dialog config, billing
     * setup and page events; it stays null when the stored video index is outside 0 to 3 on a
     * non-notification page.
     */
    public String variant;
    public ImageView posterImage;
    public TextView tipText;

    /**
     * Fallback for the stored "key_video_path" index, which maps to variant "b1".
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Billing name passed to resolveProductId, startPurchase and the exit dialog; an empty or
     * missing intent extra resets it to this value.
     */
    public String billingName = "start_page_pro";
    public EventDispatcher billingCallback = new EventDispatcher(SubscribeVideoBActivity.this, 2);
    /**
     * Runs after a purchase callback and acts only when the stored subscription status is 3: it
     * sends the pay-ok events, shows the success toast, brings MainActivity to the front and
     * finishes. Unlike backToMain, it opens MainActivity even when fromStart is false.
     */
    public Action0 paidCallback = new Action0() {
        @Override
        public void call() {
            final long subStatus = ProfilePrefs.getInstance().getSubStatus();
            if (subStatus == 3) {
                EventReporter.reportEvent(String.format("%s%s", fromWhere, "_PAYOK"));
                EventReporter.reportEvent("S_SUB_PAYOK");
                showToast(getResources().getString(R.string.start_page_success));
                try {
                    Intent mainActivity = new Intent(SubscribeVideoBActivity.this, MainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes
                    // activities above it, so the back stack does not collect subscription
                    // screens.
                    mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(mainActivity);
                    overridePendingTransition(R.anim.anim_activity_enter, R.anim.anim_activity_exit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
        }
    };
    public String fromWhere;


    @Override
    public final int getLayoutRes() {
        // Sets a solid #333333, non-translucent status bar as a side effect of the layout request,
        // so it is in place before the layout is shown.
        Window win = getWindow();
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = win.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        win.setStatusBarColor(Color.parseColor("#333333"));
        return R.layout.activity_dialog_video;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void bindViews() {

        try {
            // All extras are read in one try; if any read throws, pageStyle falls back to
            // PAGE_STYLE_START. If KEY_PAGE_STYLE is just missing, pageStyle stays null and every
            // later style check takes its final else branch.
            fromWhere = getIntent().getStringExtra("isFromWhere");
            fromStart = getIntent().getBooleanExtra(
                    "KEY_IS_FROM_START", true);
            pageStyle = (StartPageStyle) getIntent().getSerializableExtra(
                    "KEY_PAGE_STYLE");
            billingName =
                    getIntent().getStringExtra("key_billing_name");
            if (TextUtils.isEmpty(billingName)) {
                billingName = "start_page_pro";
            }
        } catch (Exception e) {
            e.printStackTrace();
            pageStyle = StartPageStyle.PAGE_STYLE_START;
        }
        // Stored index that picks the variant: 0 gives "b1", 1 "c1", 2 "d1", 3 "e1". A
        // notification page always uses "b1", whatever is stored.
        int videoPosition =
                SharedPrefs.getInstance().getInt("key_video_path", DEFAULT_INDEX);
        if (pageStyle == StartPageStyle.PAGE_STYLE_NOTIFICATION) {
            variant = "b1";
        } else {
            if (videoPosition == 0) {
                variant = "b1";
            } else if (videoPosition == 1) {
                variant = "c1";
            } else if (videoPosition == 2) {
                variant = "d1";
            } else if (videoPosition == 3) {
                variant = "e1";
            }
        }

        videoView = (com.fentavel.muse.pad.bit.view.MyVideoView) findViewById(R.id.videoview);
        playButton = (ImageView) findViewById(R.id.play_button);
        coverLayout = (RelativeLayout) findViewById(R.id.cover_layout);
        volumeButton = (ImageView) findViewById(R.id.volume_button);
        closeButton = (ImageView) findViewById(R.id.close_button);
        subscribeButton =
                (RoundRelativeLayout) findViewById(R.id.btn_subscribe);
        shimmerLayout =
                (ShimmerLayout) findViewById(R.id.shimmer_layout);
        skipButton = (TextView) findViewById(R.id.btn_skip);
        posterLayout = (RelativeLayout) findViewById(R.id.rl_poster);
        titleText = (TextView) findViewById(R.id.title);
        noteText = (TextView) findViewById(R.id.note);
        posterImage = (ImageView) findViewById(R.id.sub_poster);
        tipText = (TextView) findViewById(R.id.tip_text);
        // With a custom skin the shimmer color comes from the skin key "skin_sub_b_text_color_7",
        // with R.color.shadow as its fallback; otherwise R.color.shadow is used directly.
        if (!SkinManager.getInstance().usingDefault) {
            shimmerLayout.setShimmerColor(SkinManager
                    .getInstance()
                    .getColor("skin_sub_b_text_color_7",
                            getResources().getColor(R.color.shadow)));
        } else {
            shimmerLayout.setShimmerColor(getResources().getColor(R.color.shadow));
        }
        WindowManager windowManager = getWindow().getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Real metrics include system bars, so the poster width matches the full physical screen
        // width.
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) posterLayout.getLayoutParams();
        layoutParams.width = screenWidth;
        // Height is width divided by 1.125 (a 9:8 box); a 1080 px wide screen gives 1080 / 1.125 =
        // 960 px.
        layoutParams.height = (int) (screenWidth / (1.125f));
        posterLayout.setLayoutParams(layoutParams);


        String invokePage = getIntent().getStringExtra("isFromWhere");

        // The dialog reuses this page's billing name, success callback and variant, so a purchase
        // made from the dialog ends the same way as one made on the page.
        SubscribeDialog.Config config = new SubscribeDialog.Config(this, invokePage);
        config.billingName = billingName;
        config.successAction = paidCallback;
        config.onCloseAction = new CctUploadDispatcher(this, 1);
        config.placement = variant;
        exitDialog = new SubscribeDialog(config.activity, config);
        App.postDelayedUi(new com.applovin.impl.sdk.network.OooO00o_2(this, 3), 3000);
        Gson gson = new Gson();
        try {
            // The remote config string holds a JSON list of SubBean; App.instance.getSubBeanIndex
            // picks one. A parse error or an out-of-range index is caught and leaves subBean null.
            if (!TextUtils.isEmpty(com.fentavel.muse.pad.bit.utils.AdConfig2.stringConfigA)) {
                List<SubBean> sub =
                        gson.fromJson(com.fentavel.muse.pad.bit.utils.AdConfig2.stringConfigA, new SubBeanListTypeToken().getType());
                subBean = sub.get(App.instance.getSubBeanIndex());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to a default bean when the config is empty or unusable, so the later subBean
        // calls have an object to read from.
        if (subBean == null) {
            subBean = new SubBean("", "", "", "", "", "", "", "", "",
                    "", "", "en").getDefaultSubBean();
        }

        String currentLanCode = SharedPrefs.getInstance().getString(
                "CURRENT_APP_LANGUAGE_CODE", "en");
        // When the bean's language differs from the app language (default "en"), the remote yearly
        // description is replaced with a local string resource so the label matches the UI
        // language.
        if (!currentLanCode.equals(subBean.getLanguage_code())) {
            subBean.setBuyer_year_des(getString(R.string.string_100));
        }
        monthlyOption = (RelativeLayout) findViewById(R.id.monthly);
        yearlyOption = (RelativeLayout) findViewById(R.id.yearly);
        monthlyBg = (ImageView) findViewById(R.id.monthly_bg);
        yearlyBg = (ImageView) findViewById(R.id.yearly_bg);
        monthlyCheck = (ImageView) findViewById(R.id.monthly_check);
        yearlyCheck = (ImageView) findViewById(R.id.yearly_check);
        monthlyLabel = (TextView) findViewById(R.id.monthly_text);
        yearlyLabel = (TextView) findViewById(R.id.yearly_text);
        // The local copy shadows the field with the same yearly value and feeds the notification
        // title below.
        BillingTimeUnit selectedUnit = this.selectedUnit = BillingTimeUnit.yearly;
        // The monthly label formats R.string.text_pro_plan_2 with the product id that
        // resolveProductId returns for the monthly plan under billingName.
        monthlyLabel.setText(String.format(getString(R.string.text_pro_plan_2), resolveProductId(billingName, BillingTimeUnit.monthly)));
        coverLayout.setVisibility(View.GONE);

        // Inner and default pages show the yearly description and the standard title with the
        // note; the notification page shows a free-trial label and a trial title formatted with
        // the yearly product id, hides the note and shows the tip. The volume button is hidden on
        // inner and notification pages and left as laid out otherwise.
        if (pageStyle == StartPageStyle.PAGE_STYLE_INNER) {
            volumeButton.setVisibility(View.GONE);
            tipText.setVisibility(View.GONE);
            yearlyLabel.setText(subBean.getBuyer_year_des());
            titleText.setText(R.string.string_3761);
            noteText.setVisibility(View.VISIBLE);
        } else if (pageStyle == StartPageStyle.PAGE_STYLE_NOTIFICATION) {
            volumeButton.setVisibility(View.GONE);
            tipText.setVisibility(View.VISIBLE);
            yearlyLabel.setText(R.string.free_trial);
            titleText.setText(String.format(getString(R.string.text_trial_hint_des_2), resolveProductId(billingName, selectedUnit)));
            noteText.setVisibility(View.GONE);
        } else {
            tipText.setVisibility(View.GONE);
            yearlyLabel.setText(subBean.getBuyer_year_des());
            titleText.setText(R.string.string_3761);
            noteText.setVisibility(View.VISIBLE);
        }


        monthlyOption.setOnClickListener(this);
        yearlyOption.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        volumeButton.setOnClickListener(this);


        // Video setup failures are caught so the rest of the screen, billing and events still come
        // up without the video.
        try {
            setupVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            homeKeyDetect = new HomeKeyDetect(this,
                    new SubscribeVideoBHomeKeyListener(SubscribeVideoBActivity.this));
        } catch (Exception e) {
            e.printStackTrace();

        }


        // Billing is started last, after the callbacks and views exist; if it is not ready when
        // the user taps subscribe, onClick starts it again.
        initBilling(fromWhere, variant, SubscribeVideoBActivity.this, billingCallback, paidCallback);
        EventReporter.reportEventWithTwoParams("subscribe_page", fromWhere, variant, "interaction", "display");
        EventReporter.reportEvent(fromWhere + "_SHOW");
        EventReporter.reportEvent("S_SUB_SHOW");

    }

    /**
     * Decides between a video and the static poster based on page style, pro status and a stored
     * video path. The MediaController is attached but kept invisible, so taps on the video show no
     * playback controls.
     */
    public final void setupVideo() {
        mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.INVISIBLE);
        // Inner page: a pro user with a stored path plays that file at once; a pro user without
        // one sees the poster until the remote video downloads; any other user only gets the
        // poster.
        if (pageStyle == StartPageStyle.PAGE_STYLE_INNER) {
            if (UserManager.getInstance().isProUser()) {
                String videoPath =
                        SharedPrefs.getInstance().getString("key_set_video", null);
                if (TextUtils.isEmpty(videoPath)) {
                    //display image
                    posterImage.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.GONE);

                    // Glide downloads AdConfig2.subVideoUrl as a local file, and the poster is
                    // swapped for the video only when the file is ready. Nothing is loaded when
                    // the URL is empty.
                    if (!TextUtils.isEmpty(AdConfig2.subVideoUrl)) {
                        RequestBuilder<File> fileRequest =
                                Glide.with(App.getAppContext()).asFile();
                        fileRequest = fileRequest.load(AdConfig2.subVideoUrl);
                        fileRequest.into(new ResourceTarget<File>() {

                            @Override
                            public final void onResourceReady(@NonNull Object resource) {
                                // The download can finish after the screen has closed, so the
                                // callback returns early instead of touching views of a destroyed
                                // activity.
                                if (isDestroyed()) {
                                    return;
                                }
                                File result = (File) resource;
                                posterImage.setVisibility(View.GONE);
                                videoView.setVisibility(View.VISIBLE);
                                videoView.setVideoPath(result.getAbsolutePath());
                                videoView.start();
                                videoView.setOnPreparedListener(new SubscribeVideoBNestedPreparedListener(SubscribeVideoBActivity.this));
                            }
                        });
                    }
                } else {
                    posterImage.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    videoView.setVideoPath(videoPath);
                    videoView.start();
                    videoView.setOnPreparedListener(new PlayerPreparedListener(SubscribeVideoBActivity.this, 1));
                }
            } else {
                posterImage.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
            }
        } else if (pageStyle == StartPageStyle.PAGE_STYLE_NOTIFICATION) {
            posterImage.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        } else {
            String videoPath = SharedPrefs.getInstance().getString("key_set_video", null);
            // Default page: the stored video plays only when a path exists and the user is pro; in
            // all other cases the poster shows and the remote video is fetched, as on the inner
            // page.
            if (!TextUtils.isEmpty(videoPath) && UserManager.getInstance().isProUser()) {
                posterImage.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoPath(videoPath);
                videoView.start();
                videoView.setOnPreparedListener(new SubscribeVideoBPreparedListener(SubscribeVideoBActivity.this));
            } else {
                //display image
                posterImage.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(AdConfig2.subVideoUrl)) {
                    RequestBuilder<File> fileRequest =
                            Glide.with(App.getAppContext()).asFile();
                    fileRequest = fileRequest.load(AdConfig2.subVideoUrl);
                    fileRequest.into(new ResourceTarget<File>() {
                        @Override
                        public final void onResourceReady(@NonNull Object resource) {
                            if (isDestroyed()) {
                                return;
                            }
                            File result = (File) resource;
                            posterImage.setVisibility(View.GONE);
                            videoView.setVisibility(View.VISIBLE);
                            videoView.setVideoPath(result.getAbsolutePath());
                            videoView.start();
                            videoView.setOnPreparedListener(new SubscribeVideoBInnerPreparedListener(SubscribeVideoBActivity.this));
                        }
                    });
                }
            }
        }

        // The completion listener is attached on every path, even when the video view is hidden
        // and nothing was loaded.
        videoView.setOnCompletionListener(new SubscribeVideoBCompletionListener(SubscribeVideoBActivity.this));
    }

    /**
     * Opens MainActivity only when the screen was launched with fromStart set, and always finishes
     * this screen, even if starting MainActivity throws.
     */
    public final void backToMain() {
        try {
            if (fromStart) {
                Intent mainActivity = new Intent(this, MainActivity.class);
                mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(mainActivity);
                overridePendingTransition(R.anim.anim_activity_enter, R.anim.anim_activity_exit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public final void finish() {
        super.finish();
    }

    @Override
    public final void onBackPressed() {
        // A remote value of 1 turns the back key into a no-op, so the screen can only be left
        // through its own buttons.
        if (AdConfig2.disableBackPress == 1) {
            return;
        }
        // The first back press shows the exit dialog; any later press goes through backToMain.
        if (!exitDialogShown) {
            exitDialog.show();
            exitDialogShown = true;
        } else {
            backToMain();
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View view) {
        // Close uses the same two-step rule as back, but AdConfig2.disableBackPress does not block
        // it.
        if (view == closeButton) {
            if (!exitDialogShown) {
                exitDialog.show();
                exitDialogShown = true;
            } else {
                backToMain();
            }
            return;
        }
        // Starts playback only when a MediaPlayer has been stored, but hides the cover and shows
        // the volume button either way.
        if (view == playButton) {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }

            coverLayout.setVisibility(View.GONE);
            volumeButton.setVisibility(View.VISIBLE);
        } else if (view.equals(volumeButton)) {
            // Muting sets both channels to 0 and flips the flag and icon only when a MediaPlayer
            // exists, so without one the tap changes nothing.
            if (!volumeMuted) {
                AudioManager audioManager = (AudioManager) getApplicationContext()
                        .getSystemService(Context.AUDIO_SERVICE);
                int currentVolume = audioManager
                        .getStreamVolume(AudioManager.STREAM_MUSIC);
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(0, 0);
                    volumeMuted = true;
                    volumeButton.setImageResource(R.mipmap.volume_mute);
                }
            } else {
                AudioManager audioManager = (AudioManager) getApplicationContext()
                        .getSystemService(Context.AUDIO_SERVICE);

                int currentVolume = audioManager
                        .getStreamVolume(AudioManager.STREAM_MUSIC);
                // Restore volume is the music stream level divided by 10: level 7 gives 0.7. Any
                // level above 10 would exceed the player's 1.0 maximum, so it is set to 0.7 (level
                // 15 gives 1.5, then 0.7).
                float volume = (currentVolume / 10f);
                if (volume > 1.0f) {
                    volume = 0.7f;
                }
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(volume, volume);
                    volumeMuted = false;
                    volumeButton.setImageResource(R.mipmap.volume_on);
                }
            }
        } else if (view == monthlyOption) {
            // Choosing monthly hides the title and swaps the check marks, backgrounds and label
            // colors to the monthly side. With a custom skin each image or color comes from a skin
            // key, with the built-in resource as its fallback.
            selectedUnit = BillingTimeUnit.monthly;
            titleText.setVisibility(View.GONE);
            if (!SkinManager.getInstance().usingDefault) {
                monthlyCheck.setImageDrawable(SkinManager.getInstance().getMipmapDrawable(
                        "start_page_b_select_b", getResources().getDrawable(R.mipmap.start_page_b_select)
                ));
                yearlyCheck.setImageDrawable(SkinManager.getInstance().getMipmapDrawable(
                        "start_page_b_unselect_b", getResources().getDrawable(R.mipmap.start_page_b_unselect)
                ));

                monthlyBg.setImageDrawable(SkinManager.getInstance().getDrawable("bg_start_page_button_selected_b", getResources().getDrawable(R.drawable.bg_start_page_button_selected)));

                yearlyBg.setImageDrawable(SkinManager.getInstance().getDrawable("bg_start_page_button_unselected_b", getResources().getDrawable(R.drawable.bg_start_page_button_unselected)));

                monthlyLabel.setTextColor(SkinManager.getInstance().getColor("skin_sub_b_text_color_3", getResources().getColor(R.color.white)));
                yearlyLabel.setTextColor(SkinManager.getInstance().getColor("skin_sub_b_text_color_2", getResources().getColor(R.color.tips)));
            } else {
                monthlyCheck.setImageResource(R.mipmap.start_page_b_select);
                yearlyCheck.setImageResource(R.mipmap.start_page_b_unselect);
                monthlyBg.setImageResource(R.drawable.bg_start_page_button_selected);
                yearlyBg.setImageResource(R.drawable.bg_start_page_button_unselected);
                monthlyLabel.setTextColor(getResources().getColor(R.color.white));
                yearlyLabel.setTextColor(getResources().getColor(R.color.tips));
            }
            if (pageStyle == StartPageStyle.PAGE_STYLE_INNER) {
                tipText.setVisibility(View.GONE);
            } else if (pageStyle == StartPageStyle.PAGE_STYLE_NOTIFICATION) {
                tipText.setVisibility(View.GONE);
                yearlyLabel.setText(String.format(getString(R.string.text_pro_plan), resolveProductId(billingName, BillingTimeUnit.yearly)));
            } else {
                tipText.setVisibility(View.GONE);
            }
        } else if (view == yearlyOption) {

            // Mirrors the monthly branch for the yearly side, and on the notification page also
            // restores the tip, title and free-trial label that the monthly tap changed.
            BillingTimeUnit selectedUnit = this.selectedUnit = BillingTimeUnit.yearly;
            if (!SkinManager.getInstance().usingDefault) {
                monthlyCheck.setImageDrawable(SkinManager.getInstance().getMipmapDrawable("start_page_b_unselect_b", getResources().getDrawable(R.mipmap.start_page_b_unselect)));
                yearlyCheck.setImageDrawable(SkinManager.getInstance().getMipmapDrawable("start_page_b_select_b", getResources().getDrawable(R.mipmap.start_page_b_select)));

                monthlyBg.setImageDrawable(SkinManager.getInstance().getDrawable("bg_start_page_button_unselected_b", getResources().getDrawable(R.drawable.bg_start_page_button_unselected)));

                yearlyBg.setImageDrawable(SkinManager.getInstance().getDrawable("bg_start_page_button_selected_b", getResources().getDrawable(R.drawable.bg_start_page_button_selected)));

                monthlyLabel.setTextColor(SkinManager.getInstance().getColor("skin_sub_b_text_color_2", getResources().getColor(R.color.tips)));
                yearlyLabel.setTextColor(SkinManager.getInstance().getColor("skin_sub_b_text_color_3", getResources().getColor(R.color.white)));
            } else {
                monthlyCheck.setImageResource(R.mipmap.start_page_b_unselect);
                yearlyCheck.setImageResource(R.mipmap.start_page_b_select);
                monthlyBg.setImageResource(R.drawable.bg_start_page_button_unselected);
                yearlyBg.setImageResource(R.drawable.bg_start_page_button_selected);
                monthlyLabel.setTextColor(getResources().getColor(R.color.tips));
                yearlyLabel.setTextColor(getResources().getColor(R.color.white));
            }
            if (pageStyle == StartPageStyle.PAGE_STYLE_INNER) {
                tipText.setVisibility(View.GONE);
            } else if (pageStyle == StartPageStyle.PAGE_STYLE_NOTIFICATION) {
                tipText.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.VISIBLE);
                yearlyLabel.setText(R.string.free_trial);
                titleText.setText(String.format(getString(R.string.text_trial_hint_des_2), resolveProductId(billingName, selectedUnit)));
            } else {
                tipText.setVisibility(View.GONE);
            }
        } else if (view == subscribeButton) {
            // For the start-page entry, the first tap records user type 0 once (only when no type
            // is stored yet) and stores a push time. That time is TimeUtil.getTodayStartMillis
            // plus one day plus 10, 16 or 18 hours, chosen at random; a random draw of 1 gives the
            // base plus 24 + 16 = 40 hours.
            if (fromWhere != null && fromWhere.equals("S_START_SUB")) {
                if (SharedPrefs.getInstance().getInt("key_user_type", -1) < 0) {
                    SharedPrefs.getInstance().putInt("key_user_type", 0);
                    AnalyticsHelper.logEventWithContext(this, "baseloss_user");
                    int randomNumber = new Random().nextInt(3);
                    int extra;
                    if (randomNumber == 0) {
                        extra = 10;
                    } else if (randomNumber == 1) {
                        extra = 16;
                    } else {
                        extra = 18;
                    }
                    SharedPrefs.getInstance().putLong(
                            "key_last_push_time",
                            TimeUnit.DAYS.toMillis(1) + TimeUtil.getTodayStartMillis()
                                    + TimeUnit.HOURS.toMillis(extra));
                }
            }
            // The -1 sentinel means the time was never stored, so this is written only once:
            // TimeUtil.getTodayStartMillis plus two days plus 16 hours, which is 64 hours after
            // that base.
            if (SharedPrefs.getInstance().getLong("key_pull_sub_button_millis", -1) == -1) {
                SharedPrefs.getInstance().putLong(
                        "key_pull_sub_button_millis",
                        TimeUnit.DAYS.toMillis(2) + TimeUtil.getTodayStartMillis() + TimeUnit.HOURS.toMillis(16));
            }

            // Reporting errors are swallowed so an event failure can't block the purchase that
            // follows.
            try {
                EventReporter.reportEvent(fromWhere + "_CLICK");
                EventReporter.reportEvent("S_SUB_CLICK");
            } catch (Exception e) {
            }

            // If billing is not ready yet, the tap starts billing again, shows a wait message and
            // returns without a purchase; a later tap makes the purchase once billing is ready.
            if (!billingInitialized) {
                initBilling(fromWhere, variant, SubscribeVideoBActivity.this, billingCallback, paidCallback);
                showToast("Billing System is busy, Please wait a moment.");
                return;
            }
            startPurchase(SubscribeVideoBActivity.this, billingName, selectedUnit);
            EventReporter.reportEventWithTwoParams("subscribe_page", fromWhere, variant, "interaction", "click");

        } else if (view == skipButton) {
            // Skip leaves only for a subscribed user (status 3), after a 2000 ms delay so the
            // success toast can be seen; anyone else gets the failure toast and stays on the page.
            final long subStatus = ProfilePrefs.getInstance().getSubStatus();
            if (subStatus == 3) {
                showToast(getResources().getString(R.string.start_page_success));
                App.postDelayedUi(new Runnable() {

                    @Override
                    public void run() {
                        backToMain();
                    }
                }, 2000);
            } else {
                showToast(getResources().getString(R.string.start_page_failure));
            }
        }
    }


    public final void showToast(String msg) {
        Toast.makeText(SubscribeVideoBActivity.this, msg, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public final void onDestroy() {
        try {
            // The player is released first and the field is cleared, so later handlers that check
            // mediaPlayer for null skip it.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog is dismissed and cleared only if it is showing; a hidden dialog keeps its
        // reference.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
            exitDialog = null;
        }
        try {
            if (videoView != null) {
                videoView.destroyDrawingCache();
                videoView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Billing release and the home-key receiver share one try, so an exception from
        // releaseBilling also skips the receiver unregister.
        try {
            releaseBilling(SubscribeVideoBActivity.this);
            if (homeKeyDetect != null) {
                homeKeyDetect.unregisterReceiver();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
