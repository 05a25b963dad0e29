/*
 * Builds the end-of-lesson result dialog, and all of the setup happens in the constructor. It
 * reads start, target and best times from a FinishDialogBuilder and turns the player's distance
 * from the target into a percent with TimeUtil.calcDelay. From that percent it picks one of three
 * star animations and encouragement texts, and reports which tier was reached. It then runs the
 * builder's onShown callback, sizes the content and the window, and gives itself to the replay and
 * next listeners, which reach the builder's callbacks through the public builder field. Back
 * presses and outside touches do not close it.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide.lession;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.stat.EventReporter;
import app.util.DensityUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.utils.TimeUtil;

public final class LessionGuideFinishDialog extends Dialog {

    public TextView messageText;
    public TextView scoreText;
    public TextView detailText;
    public View headerView;
    public View backgroundView;
    public View replayButton;
    public View nextButton;
    public LottieAnimationView oneStarAnimation;
    public LottieAnimationView twoStarAnimation;
    public LottieAnimationView threeStarAnimation;
    public View dialogContent;
    /**
     * Must carry an activity and non-null times before the constructor runs: the times are unboxed
     * for subtraction, so a null Long throws, and string resources are read through the activity.
     */
    public FinishDialogBuilder builder;

    /**
     * Assigned and started by SlideInLayoutListener; nothing in this class sets it.
     */
    public TranslateAnimation slideAnimation;

    public LessionGuideFinishDialog(@NonNull Context context, FinishDialogBuilder builder) {
        super(context, R.style.Dialog_Full_Screen_Slide_Up_Down);
        this.builder = builder;

        // Has to come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_guide_finish);

        replayButton = this.findViewById(R.id.btn_left);
        scoreText = this.findViewById(R.id.text_score);
        detailText = this.findViewById(R.id.text_detail);
        headerView = this.findViewById(R.id.top_icon);
        backgroundView = this.findViewById(R.id.dialog_root);
        nextButton = this.findViewById(R.id.btn_center);

        messageText = this.findViewById(R.id.text_message);
        oneStarAnimation = (LottieAnimationView) this.findViewById(R.id.one_star_view);
        twoStarAnimation = (LottieAnimationView) this.findViewById(R.id.two_star_view);
        threeStarAnimation = (LottieAnimationView) this.findViewById(R.id.three_star_view);
        dialogContent = this.findViewById(R.id.guideFinshContentView);

        // Both gaps are absolute, so being early or late by the same amount scores the same: with
        // a target of 5000, a start of 4800 or of 5200 both give a userDelay of 200.
        long userDelay = Math.abs(builder.targetTime-builder.startTime);
        long bestDelay = Math.abs(builder.targetTime-builder.bestTime);

        int percent = TimeUtil.calcDelay(userDelay);
        scoreText.setText(percent + " %");
        // A smaller gap means this attempt beat the best one, so its own percent is used;
        // otherwise the best attempt's percent is computed and used instead.
        if (userDelay < bestDelay) {
            detailText.setText(String.format(builder.activity.getResources().getString(R.string.delayed), String.valueOf(percent)));
        } else {
            int percentBest = TimeUtil.calcDelay(bestDelay);
            detailText.setText(String.format(builder.activity.getResources().getString(R.string.delayed), String.valueOf(percentBest)) + "%");
        }
        detailText.setVisibility(View.GONE);

        LottieAnimationView starAnimation = null;
        // The tiers are checked from the top down: a percent of 80 gets three stars, 60 gets two,
        // and anything under 50 gets one. Each branch reports one event naming its tier, shows
        // only its own animation and sets the matching message.
        if (percent >= 75) {
            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_achieve", "star_three", "interaction", "click");
            threeStarAnimation.setVisibility(View.VISIBLE);
            starAnimation = threeStarAnimation;
            messageText.setText(builder.activity.getResources().getString(R.string.dialog_finish_encourage_three_star));
        }else if (percent >= 50) {
            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_achieve", "star_two", "interaction", "click");
            twoStarAnimation.setVisibility(View.VISIBLE);
            starAnimation = twoStarAnimation;
            messageText.setText(builder.activity.getResources().getString(R.string.dialog_finish_encourage_two_star));
        } else {
            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_achieve", "star_one", "interaction", "click");
            oneStarAnimation.setVisibility(View.VISIBLE);
            starAnimation = oneStarAnimation;
            messageText.setText(builder.activity.getResources().getString(R.string.dialog_finish_encourage_one_star));
        }

        starAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // starAnimation is non-null here because each of the three branches above assigns it.
        starAnimation.playAnimation();
        // Runs inside the constructor, so it fires when the dialog is built, before any call to
        // show().
        Action0 action = builder.onShown;
        if (action != null) {
            action.call();
        }
        ViewGroup.LayoutParams lp = dialogContent.getLayoutParams();
        // The multiplication comes first, so the height is 291/293 of the space. For example,
        // (1000 - 180) × 291 / 293 = 814.
        lp.height = (App.screenWidth-DensityUtils.dpToPx(getContext(), 60))*291/293;
        dialogContent.setLayoutParams(lp);

        replayButton.setOnClickListener(new ReplayClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));

        // The window covers the whole screen and dims what lies behind it to 70 percent. The zoom
        // style written into the attributes is replaced by the setWindowAnimations call at the end
        // of the constructor, so the slide style is the one in effect.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.7f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.getAttributes().windowAnimations = R.style.ProgressDialogStyle_zoom;
        window.setAttributes(layoutParams);

        // With both turned off, the dialog closes only when code such as the button listeners
        // calls dismiss.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        this.findViewById(R.id.topAdContainer).setVisibility(View.GONE);

        getWindow().setWindowAnimations(R.style.Dialog_Full_Screen_Slide_Up_Down);
    }

    @Override
    public void show() {
        super.show();
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Plain holder for the dialog's inputs. onShown and onReplay are checked for null before they
     * are called, so they may be left unset; the three times have no defaults.
     */
    public static final class FinishDialogBuilder {
        public Activity activity;
        public Long startTime;
        public Long targetTime;
        public Long bestTime;
        public Action0 onReplay;
        public Action0 onClose;
        public Action0 onShown;

        public FinishDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Returns this so calls can be chained after the constructor.
         */
        public FinishDialogBuilder setTimes(Long startTime, Long targetTime, Long bestTime) {
            this.startTime = startTime;
            this.targetTime = targetTime;
            this.bestTime = bestTime;
            return this;
        }
    }
}
