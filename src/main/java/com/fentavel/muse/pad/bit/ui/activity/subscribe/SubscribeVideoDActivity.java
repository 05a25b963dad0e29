/*
 * Full-screen subscription page with a promotional video, a monthly/yearly plan toggle, and buy,
 * status-check and close buttons. bindViews reads the launch intent, wires the views, sizes the
 * video area, starts billing and reports display events. setupVideo plays a locally saved video
 * for pro users; otherwise it shows a placeholder and, when a cover URL is configured, plays the
 * file fetched from it. Clicks switch plans, change volume, start purchases once
 * billingInitialized is true, and leave through navigateToMain. onDestroy releases the player, the
 * video view, billing and the home-key receiver.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import target.ResourceTarget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.profileinstaller.OooOO0_2;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.sdk.ad.o0OO00O_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.view.RoundRelativeLayout;
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.view.MyVideoView;
import app.stat.EventReporter;
import app.festival.StatusStore;

import com.fentavel.muse.pad.bit.R;
import java.io.File;

import org.apache.commons.utils.KeyUtils;

public class SubscribeVideoDActivity extends BaseBillingActivity implements View.OnClickListener {
    public static final int zeroCode = 0;
    public MediaController mediaController;
    public MediaPlayer mediaPlayer;
    public MyVideoView videoView;
    public ImageView playButton;
    public RelativeLayout overlayLayout;
    public ImageView volumeButton;
    public ImageView closeButton;
    public RoundRelativeLayout subscribeButton;
    public TextView actionButton;
    public RelativeLayout videoContainer, planToggle;
    public TextView priceText;
    public LinearLayout monthlyLayout;
    public TextView yearlyLabel;
    public LottieAnimationView monthlyAnimation, yearlyAnimation;
    public ImageView placeholderImage;

    /**
     * Starts false, so the first volume tap mutes.
     */
    public Boolean muted = false;

    public KeyUtils homeKeyUtils = null;
    /**
     * bindViews switches this to monthly, so the page opens on the monthly plan despite this
     * initial value.
     */
    public BillingTimeUnit billingUnit = BillingTimeUnit.yearly;
    /**
     * Default product name, restored in bindViews when the intent extra is missing or empty.
     */
    public String billingName = "start_page_pro";
    /**
     * Placement passed to initBilling and to the subscribe_page analytics events.
     */
    public String placement = "f1";
    public String fromWhere;
    public boolean fromStart = false;

    /**
     * Passed to initBilling in the callback slot, both at bind time and on the buy-button retry.
     */
    public o0OO00O_2 adListener = new o0OO00O_2(this, 1);

    /**
     * Passed to initBilling in the slot where SubscribeDialog passes its success action.
     */
    public com.applovin.impl.sdk.ad.OooOOO0_2 adCallback = new com.applovin.impl.sdk.ad.OooOOO0_2(this);

    /**
     * Besides returning the layout, this styles the status bar as a side effect: it clears
     * translucency, makes system UI visible and sets the colour.
     */
    @Override
    public final int getLayoutRes() {
        /*status bar*/
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 清除透明状态栏的标志
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        window.setStatusBarColor(Color.parseColor("#000000"));
        return R.layout.activity_subscribe_video_d;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindViews() {
        try {
            fromWhere = getIntent().getStringExtra("isFromWhere");
            // A missing KEY_IS_FROM_START defaults to true, so the close button returns to
            // MainActivity unless the caller passes false.
            fromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);
            StartPageStyle startPageStyle = (StartPageStyle) getIntent().getSerializableExtra("KEY_PAGE_STYLE");
            billingName = getIntent().getStringExtra("key_billing_name");
            if (TextUtils.isEmpty(billingName)) {
                billingName = "start_page_pro";
            }
        } catch (Exception e) {
            e.printStackTrace();
            StartPageStyle startPageStyle2 = StartPageStyle.PAGE_STYLE_START;
        }
        videoView = findViewById(R.id.ad_video_view);
        playButton = findViewById(R.id.btn_video_play);
        overlayLayout = findViewById(R.id.overlay_layout);
        volumeButton = findViewById(R.id.btn_volume);
        closeButton = findViewById(R.id.video_close);
        subscribeButton = findViewById(R.id.btn_buy);
        actionButton = findViewById(R.id.btn_action);
        videoContainer = findViewById(R.id.top_container);
        priceText = findViewById(R.id.price_text);
        monthlyLayout = findViewById(R.id.sub_monthly_layout);
        yearlyLabel = findViewById(R.id.sub_yearly_label);
        monthlyAnimation = findViewById(R.id.anim_monthly);
        yearlyAnimation = findViewById(R.id.anim_yearly);
        placeholderImage = findViewById(R.id.iv_placeholder);
        planToggle = findViewById(R.id.plan_toggle);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
        layoutParams.width = screenWidth;
        // The video area spans the screen width at a 1.125 ratio; for example, 1080 px wide gives
        // 960 px tall.
        layoutParams.height = (int) (screenWidth / 1.125f);
        videoContainer.setLayoutParams(layoutParams);
        App.postDelayedUi(new OooOO0_2(this, 4), 3000);
        // The page opens on monthly, so the price line uses the per-month string. Toggling to
        // yearly later replaces it with loading text.
        billingUnit = BillingTimeUnit.monthly;
        priceText.setText(String.format(getString(R.string.price_per_month), resolveProductId(billingName, billingUnit)));
        overlayLayout.setVisibility(View.GONE); // 强制隐藏播放按钮

        subscribeButton.setOnClickListener(this);
        planToggle.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        volumeButton.setOnClickListener(this);
        // Video setup failures are only logged, so billing and analytics below still run.
        try {
            setupVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If construction fails, homeKeyUtils stays null and onDestroy skips unregistering its
        // receiver.
        try {
            homeKeyUtils = new KeyUtils(this, new SubscribeVideoDHomeKeyListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Billing starts as soon as views are bound. The buy button retries if billing is still
        // not initialised when tapped.
        initBilling(fromWhere, placement, this, adListener, adCallback);
        EventReporter.reportEventWithTwoParams("subscribe_page", fromWhere, placement, "interaction", "display");
        // Event names are built from the entry point; for example, fromWhere "home" gives
        // "home_SHOW_38", and a null extra gives "null_SHOW_38". The next event name is fixed.
        EventReporter.reportEvent(String.format("%s%s_38", fromWhere, "_SHOW"));
        EventReporter.reportEvent(String.format("S_SUB%s_38", "_SHOW"));
    }

    public final void setupVideo() {
        // The controller is attached but made invisible, keeping its playback controls hidden.
        mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.INVISIBLE);

        String path = SharedPrefs.getInstance().getString("key_set_video", null);
        // Only pro users with a saved path play the local video. Everyone else sees the
        // placeholder until a video from the cover URL is ready, if one is configured.
        if (!TextUtils.isEmpty(path) && UserManager.getInstance().isProUser()) {
            placeholderImage.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(path);
            videoView.start();
            videoView.setOnPreparedListener(new SubscribeVideoDPreparedListener(this));
        } else {
            placeholderImage.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(AdConfig2.coverUrl)) {
                // Glide fetches the cover URL as a File, so VideoView can play it from a local
                // path.
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(App.getAppContext()).asFile();
                // set the remote video as the request source
                request = request.load(AdConfig2.coverUrl);
                request.into(new ResourceTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull Object resource) {
                        File videoFile = (File) resource;
                        // The fetch completes asynchronously. onDestroy nulls videoView, so views
                        // are touched only while the activity is not destroyed.
                        if (!isDestroyed()) {
                            placeholderImage.setVisibility(View.GONE);
                            videoView.setVisibility(View.VISIBLE);
                            videoView.setVideoPath(videoFile.getAbsolutePath());
                            videoView.start();
                            videoView.setOnPreparedListener(new SubscribeVideoDNestedPreparedListener(SubscribeVideoDActivity.this));
                        }
                    }
                });
            }
        }

        // The completion listener is attached on every path, even when no video starts.
        videoView.setOnCompletionListener(new SubscribeVideoDCompletionListener(this));
    }

    /**
     * finish() runs even if launching MainActivity fails. MainActivity is brought to front,
     * clearing activities above it, only when the page was opened from the start flow.
     */
    public final void navigateToMain() {
        try {
            if (fromStart) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.permission_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        // Media is released first, then billing and the home-key receiver. Those last two share
        // one try block that only logs, so super.onDestroy() still runs.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (videoView != null) {
            videoView.destroyDrawingCache();
            videoView = null;
        }
        try {
            releaseBilling(this);
            if (homeKeyUtils != null) {
                homeKeyUtils.unregisterReceiver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // videoView is null after onDestroy, hence the null checks here and in onResume.
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (videoView != null) {
            // Playback restarts whenever the page returns to the foreground and is not already
            // playing.
            if (!videoView.isPlaying()) {
                videoView.start();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (AdConfig2.backMode != 1) {
            // Back press is ignored on this page.
        }
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            navigateToMain();
        } else if (v == playButton) {
            // The player starts only if one exists, but the overlay is hidden and the volume
            // button shown either way.
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            overlayLayout.setVisibility(View.GONE);
            volumeButton.setVisibility(View.VISIBLE);
        } else if (v == volumeButton) {
            // Both branches change the flag and icon only when a player exists, so a tap without
            // one leaves the state unchanged.
            if (!muted) {
                AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                float currentVolumeIndex = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(0f, 0f);
                    muted = true;
                    volumeButton.setImageResource(R.mipmap.ic_volume_off);
                }
            } else {
                AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                float currentVolumeIndex = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Unmute volume is the music stream index divided by 10; for example, index 7
                // gives 0.7. An index above 10 gives a ratio over 1.0, which is set to 0.7
                // instead.
                float normalizedVolume = currentVolumeIndex / 10f;
                if (normalizedVolume > 1.0f) {
                    normalizedVolume = 0.7f;
                }
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(normalizedVolume, normalizedVolume);
                    muted = false;
                    volumeButton.setImageResource(R.mipmap.ic_volume_on);
                }
            }
        } else if (v == planToggle) {
            // Switching to monthly plays the monthly animation and shows the per-month price.
            // Switching to yearly shows loading text instead of a price.
            if (billingUnit == BillingTimeUnit.yearly) {
                billingUnit = BillingTimeUnit.monthly;
                planToggle.setBackgroundResource(R.mipmap.plan_toggle_monthly);
                monthlyLayout.setVisibility(View.VISIBLE);
                yearlyLabel.setVisibility(View.GONE);
                monthlyAnimation.playAnimation();
                monthlyAnimation.setVisibility(View.VISIBLE);
                yearlyAnimation.setVisibility(View.GONE);
                yearlyAnimation.cancelAnimation();
                priceText.setText(String.format(getString(R.string.price_per_month), resolveProductId(billingName, billingUnit)));
            } else {
                billingUnit = BillingTimeUnit.yearly;
                planToggle.setBackgroundResource(R.mipmap.plan_toggle_yearly);
                monthlyLayout.setVisibility(View.GONE);
                yearlyLabel.setVisibility(View.VISIBLE);
                monthlyAnimation.cancelAnimation();
                monthlyAnimation.setVisibility(View.GONE);
                yearlyAnimation.setVisibility(View.VISIBLE);
                yearlyAnimation.playAnimation();
                priceText.setText(getResources().getString(R.string.price_loading));
            }
        } else if (v == subscribeButton) {
            // Without initialised billing, a tap only retries initBilling and shows a toast,
            // returning before any purchase or click event.
            if (!billingInitialized) {
                initBilling(fromWhere, placement, this, adListener, adCallback);
                showToast("Billing System is busy, Please wait a moment.");
                return;
            } else {
                // Buys whichever plan the toggle currently selects.
                startPurchase(this, billingName, billingUnit);
            }
            EventReporter.reportEventWithTwoParams("subscribe_page", fromWhere, placement, "interaction", "click");
            // As with the display events, for example fromWhere "home" gives "home_CLICK_38".
            EventReporter.reportEvent(String.format("%s%s_38", fromWhere, "_CLICK"));
            EventReporter.reportEvent(String.format("S_SUB%s_38", "_CLICK"));
        } else if (v == actionButton) {
            // A StatusStore status of 3 shows success and returns to main after 2000 ms. Any other
            // value shows the failure message and stays on the page.
            if (StatusStore.getInstance().getStatus().longValue() == 3L) {
                showToast(getResources().getString(R.string.subscribe_success));
                App.postDelayedUi(new Runnable() {
                    @Override
                    public void run() {
                        navigateToMain();
                    }
                }, 2000);
            } else {
                showToast(getResources().getString(R.string.subscribe_failure));
            }
        }
    }

    @Override
    public final void finish() {
        super.finish();
    }

    public final void showToast(String message) {
        Toast.makeText(SubscribeVideoDActivity.this, message, Toast.LENGTH_LONG).show();
    }
}
