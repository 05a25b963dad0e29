/*
 * Receives the banner GIF from Glide for GameRewardActivity, plays it once, and then starts one of
 * two reveals chosen by showScore. The score path counts a number up from 1 to count, then shows
 * the menu button and the cup animation. The other path hands off to the activity's
 * playEntranceAnimation with showCup. It reads the activity's public view fields and SoundPool
 * directly, so these must already be bound when the load completes.
 */
package com.fentavel.muse.pad.bit.ui.activity.game;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import ui.game.AnimatorRestartListener;
import ui.game.RewardScoreUpdateListener;
import ui.game.RewardViewShowListener;

/**
 * Glide target for the banner GIF. showScore selects the score count-up path or the entrance
 * animation path, and both paths play the outcome sound once.
 */
public final class GifLoadTarget extends CustomTarget<GifDrawable> {

    /**
     * The activity is held strongly for as long as Glide keeps this target.
     */
    public final GameRewardActivity activity;
    public final boolean showScore;
    public final int count;
    public final boolean showCup;

    public GifLoadTarget(GameRewardActivity activity, boolean showScore, int count, boolean showCup) {
        super();
        this.activity = activity;
        this.showScore = showScore;
        this.count = count;
        this.showCup = showCup;
    }

    @Override
    public final void onResourceReady(@NonNull GifDrawable gifDrawable, @Nullable Transition<? super GifDrawable> transition) {
        GameRewardActivity activity = this.activity;
        activity.bannerImage.setImageDrawable(gifDrawable);
        // A loop count of 1 makes the banner play a single time and stop on its last frame.
        gifDrawable.setLoopCount(1);
        gifDrawable.start();
        if (showScore){
            int rewardCount = this.count;

            // This fade is not started here; it is passed to the count-up's listener below.
            Animator continueFadeIn = ObjectAnimator.ofFloat(activity.continueButton, "alpha", new float[]{0.0F, 1.0F});
            continueFadeIn.setDuration(700L);
            continueFadeIn.addListener(new RewardViewShowListener(activity));

            // Counts from 1 to count over 300 ms. Each update goes to RewardScoreUpdateListener
            // for display.
            ValueAnimator countUp = ValueAnimator.ofInt(new int[]{1, rewardCount});
            countUp.addUpdateListener(new RewardScoreUpdateListener(activity));
            countUp.addListener(new AnimatorRestartListener(continueFadeIn));
            countUp.setDuration(300L);
            countUp.start();

            // 显示最后的菜单按钮
            View hiddenMenuButton = activity.hiddenPanel;
            if (hiddenMenuButton != null) {
                hiddenMenuButton.setVisibility(View.VISIBLE);
            }
            LottieAnimationView cupAnim = activity.cupAnimation;
            if (cupAnim != null) {
                cupAnim.setVisibility(View.VISIBLE);
                cupAnim.playAnimation();
            }
            // Both paths play the outcome sound once at full volume with no loop.
            activity.soundPool.play(activity.soundId, 1, 1, 1, 0, 1.0f);
        }else {
            this.activity.playEntranceAnimation(showCup);
            activity.soundPool.play(activity.soundId, 1, 1, 1, 0, 1.0f);
        }
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {

    }
}
