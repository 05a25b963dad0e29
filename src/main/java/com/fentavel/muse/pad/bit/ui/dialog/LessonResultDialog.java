/*
 * Builds and shows the lesson result screen from a Params bundle. It picks a one-, two- or
 * three-star animation and message from the percent score. It sizes the window to full screen with
 * a dimmed background and loads a native ad and an optional skin background. Dismissal releases
 * the ad and restores hidden system bars on the owning activity. dismissIfAlive removes the
 * dismiss listener before closing.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import app.skin.SkinManager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.NativeAdState;
import app.stat.EventReporter;
import app.util.DensityUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.LanguageUtils;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;

import org.apache.commons.R;

public final class LessonResultDialog extends Dialog {

    /**
     * Caller-filled settings. Only activity is set by the constructor, and the other fields keep
     * their defaults unless assigned.
     */
    public static final class Params {
        public Activity activity;
        public int percent;
        public int score;
        public int retryCount;
        public Action0 onRetry;
        public Action0 onShare;
        public Action0 onContinue;
        public Song song;
        public Action0 onDismiss;

        public Params(Activity activity) {
            this.activity = activity;
        }
    }

    public Params params;
    public View closeButton;
    public TextView percentText;
    public TextView scoreText;
    public TextView retryButton;
    public View rewardLayout;
    public TextView actionText;
    public TextView messageText;
    public LottieAnimationView starAnimation;
    public LinearLayout contentLayout;
    public ImageView skinBackground;
    public NativeAdState adHelper;

    public LessonResultDialog(@NonNull Activity activity, Params params) {
        super(activity, R.style.CustomDialog);
        this.params = params;
        LanguageUtils.applyLanguage(activity);
        setContentView(R.layout.ctd_tmp_dialog);
        closeButton = findViewById(R.id.iv_close);
        percentText = findViewById(R.id.tv_percent);
        scoreText = findViewById(R.id.tv_score);
        retryButton = findViewById(R.id.bt_retry);
        rewardLayout = findViewById(R.id.layout_ads_reward);
        actionText = findViewById(R.id.bt_next);
        messageText = findViewById(R.id.tv_sentence);
        starAnimation = findViewById(R.id.lottie_star);
        contentLayout = findViewById(R.id.layout_content);
        // Integer division makes this true for screen heights below 2970. For example, 2340 / 54 =
        // 43 gives a top margin of 43 px.
        if (App.screenHeight / 54 < 55) {
            RelativeLayout.LayoutParams marginLp =
                    (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            marginLp.topMargin = App.screenHeight / 54;
            contentLayout.setLayoutParams(marginLp);
        }
        // A retry count of zero or less hides the retry button and changes the action button's
        // label.
        if (this.params.retryCount <= 0) {
            retryButton.setVisibility(View.GONE);
            actionText.setText(R.string.turn_text_yes_t);
        } else {
            retryButton.setVisibility(View.VISIBLE);
            actionText.setText(R.string.tv_exitManage_retry);
        }
        // Shows the percent with a space before the sign, for example "80 %".
        percentText.setText(this.params.percent + " %");
        scoreText.setText(
                String.format(this.params.activity.getResources().getString(R.string.tv_score_result),
                        String.valueOf(this.params.score)));
        // Thresholds: 75 and above gives three stars, 50 to 74 gives two, and anything lower gives
        // one. For example, 60 takes the two-star branch.
        if (this.params.percent >= 75) {
            starAnimation.setAnimation("tmpLession/star3/star3.json");
            starAnimation.setImageAssetsFolder("tmpLession/star3/images");
            starAnimation.playAnimation();
            messageText.setText(this.params.activity.getResources().getString(R.string.tv_guess_success3));
            EventReporter.reportEventWithTwoParams(
                    "normal_page",
                    "tutorial_pad_achieve",
                    "star_three",
                    "interaction",
                    "display");
            // Only the three-star branch records this entry, and it needs params.song to be
            // non-null.
            DatabaseLogUtils.recordSongGuide(this.params.song.getSongName(),
                    this.params.song.getCategory(),
                    false, false, false, false, false, true);
        } else if (this.params.percent >= 50) {
            starAnimation.setAnimation("tmpLession/star2/star2.json");
            starAnimation.setImageAssetsFolder("tmpLession/star2/images");
            starAnimation.playAnimation();
            messageText.setText(this.params.activity.getResources().getString(R.string.tv_guess_success2));
            EventReporter.reportEventWithTwoParams(
                    "normal_page",
                    "tutorial_pad_achieve",
                    "star_two",
                    "interaction",
                    "display");
        } else {
            starAnimation.setAnimation("tmpLession/star1/star1.json");
            starAnimation.setImageAssetsFolder("tmpLession/star1/images");
            starAnimation.playAnimation();
            messageText.setText(this.params.activity.getResources().getString(R.string.tv_guess_success1));
            EventReporter.reportEventWithTwoParams(
                    "normal_page",
                    "tutorial_pad_achieve",
                    "star_one",
                    "interaction",
                    "display");
        }
        // onContinue is invoked once while the dialog is being constructed, not in response to any
        // click.
        if (this.params.onContinue != null) {
            this.params.onContinue.call();
        }
        ViewGroup.LayoutParams lp = starAnimation.getLayoutParams();
        // Multiplies before dividing, so the height is 291/293 of the space. For example,
        // 820 * 291 / 293 = 814.
        lp.height = (App.screenWidth - DensityUtils.dpToPx(getContext(), 60f)) * 291 / 293;
        starAnimation.setLayoutParams(lp);
        // Each button listener receives this dialog. The retry listener also gets the value 0.
        closeButton.setOnClickListener(new ReplayClickListener(this));
        actionText.setOnTouchListener(new PressScaleTouchListener());
        actionText.setOnClickListener(new TutorialNextClickListener(this));
        retryButton.setOnClickListener(new TutorialActionListener(this, 0));
        // The window fills the screen and dims what lies behind it to 70%. The animation style is
        // written into the attributes before setAttributes applies them.
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.dimAmount = 0.7f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.getAttributes().windowAnimations = R.style.dialog_anim;
        window.setAttributes(windowParams);
        RelativeLayout adContainer = findViewById(R.id.ad_container);
        // Stored in a field so that dismiss can release the same ad.
        adHelper = new NativeAdState();
        adHelper.attachLayout(adContainer);
        AdDisplayUtils.showNativeAd(this.params.activity,
                adHelper, null);
        skinBackground = findViewById(R.id.container_normal);
        Drawable bg = SkinManager.getInstance().getMipmapDrawable("skin_lesson_finish_bg_2", null);
        // The skin background is hidden when the current skin supplies no such drawable.
        if (bg == null) {
            skinBackground.setVisibility(View.GONE);
        } else {
            skinBackground.setVisibility(View.VISIBLE);
            skinBackground.setBackground(bg);
        }
        ToolbarHelper.setupToolbar(this.params.activity, starAnimation);
        // This listener runs on a normal dismiss, but not after dismissIfAlive has cleared it.
        setOnDismissListener(new DismissTriggerListener(this));
    }

    /**
     * Closes the dialog without triggering the dismiss listener. It does nothing when the activity
     * is null, finishing or destroyed.
     */
    public final void dismissIfAlive() {
        setOnDismissListener(null);
        if (params.activity == null || params.activity.isFinishing()
                || params.activity.isDestroyed()) {
            return;
        }
        dismiss();
    }

    /**
     * Besides closing, this frees the native ad and re-hides the system bars when the owner is a
     * BaseActivity.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        AdDisplayUtils.releaseNativeAd(adHelper);
        if (params.activity instanceof BaseActivity) {
            ((BaseActivity) params.activity).hideSystemUi();
        }
    }

    /**
     * Clears translucent status so the immersive flags apply, and lets content extend into display
     * cutouts on the short edges.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Immersive sticky fullscreen, hiding status and navigation bars
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    @Override
    public final void show() {
        super.show();
        // In this variant the native ad is released right after the dialog appears.
        if (App.isAbVariantThree()) {
            AdDisplayUtils.releaseNativeAd(adHelper);
        }
        // The page display is reported on each call to show, not once per dialog.
        EventReporter.reportEventWithTwoParams(
                "normal_page",
                "tutorial_pad_achieve",
                "page",
                "interaction",
                "display");
    }
}
