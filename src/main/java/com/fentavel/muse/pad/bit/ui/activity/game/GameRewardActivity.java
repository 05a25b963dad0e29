/*
 * Shows the end-of-game reward screen and picks one of three layouts: the cup layout, the animated
 * reward layout, or a plain layout. startRewardActivity packs the score, two flags and a star sum
 * into intent extras. initData reads them back, records the best star count in SharedPrefs, sets
 * up the chosen layout and posts delayed tasks that drive the later reveal. It relies on the view
 * fields that bindViews fills. playEntranceAnimation is public so GifLoadTarget can start the
 * staged fade-in once the banner GIF is ready. bindTierCard fills the four coupon tickets from the
 * star count, and onDestroy releases the SoundPool created in initData.
 */
package com.fentavel.muse.pad.bit.ui.activity.game;

import app.util.DensityUtils;

import app.adapter.BackClickListener;
import app.adapter.CloseFullClickListener;

import app.listener.DownloadEventReporter;

import app.core.util.RewardViewClickListener;
import app.core.util.RewardDialogTask;
import app.core.util.CouponClickListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.pu;
import com.applovin.impl.sdk.OooOOO0_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;

import events.ActionEvent;

import app.support2.CouponConfig;

import org.greenrobot.eventbus.EventBus;

public class GameRewardActivity extends BaseActivity {

    public View cupLayout;
    public View plainLayout;
    public View rewardAnimLayout;
    public LottieAnimationView cupAnimation;
    public LottieAnimationView fireworksAnimation;
    public TextView rewardText;
    public View continueButton;
    public View hiddenPanel; // This is 'btnMenu' in XML

    // Reward Animation fields
    public ImageView bannerImage;
    public View bannerContainer;
    public TextView titleText, percentText, discountLabel, bodyText, itemNameText;
    public View rewardIcon, medalFrame, ribbonFrame;
    public LottieAnimationView sparkAnimation, confettiAnimation, glowAnimation;
    public ImageView medalImage, ribbonImage;
    public RelativeLayout actionPanel;
    /**
     * Owned by this activity but also played by GifLoadTarget, which reads soundPool and soundId
     * directly.
     */
    public SoundPool soundPool;
    public int soundId;

    // Transparent UI fields
    public ImageView closeButton, star1Image, star2Image, star3Image, star4Image;
    public ImageView bonusImage1, bonusImage2;
    public TextView heroNameText, starCountText, scoreText, mistyText, etherText;
    /**
     * Returns silently for a null, finishing or destroyed context, so nothing is launched from a
     * dying screen. totalScore is stored under "key_position" and read back in initData as the
     * star count.
     */
    public static void startRewardActivity(Activity context, int totalScore, boolean showAnim, boolean showCup, int starSum) {
        if (context == null) {
            return;
        }
        if (context.isFinishing() || context.isDestroyed()) {
            return;
        }
        Intent intent = new Intent(context, GameRewardActivity.class);
        intent.putExtra("key_position", totalScore);
        intent.putExtra("key_show_anim", showAnim);
        intent.putExtra("key_show_cup", showCup);
        intent.putExtra("key_star_sum", starSum);
        // The intent is not started here; it goes with the context to pu, which is posted to the
        // main thread through App.postOnMain.
        App.postOnMain(new pu(context, intent, 1));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_game_reward;
    }

    @Override
    public final void bindViews() {
        cupLayout = findViewById(R.id.cup_layout);
        cupAnimation = findViewById(R.id.cup_animation);
        fireworksAnimation = findViewById(R.id.firework_animation_view);
        rewardText = findViewById(R.id.tv_reward);
        continueButton = findViewById(R.id.continue_button);
        hiddenPanel = findViewById(R.id.btnMenu);
        // Starts hidden; GifLoadTarget makes it visible only on its score path.
        hiddenPanel.setVisibility(View.GONE);

        rewardAnimLayout = findViewById(R.id.reward_anim_layout);
        bannerImage = findViewById(R.id.reward_banner_image);
        bannerContainer = findViewById(R.id.reward_banner_container);
        itemNameText = findViewById(R.id.reward_item_name_text);
        titleText = findViewById(R.id.title);
        bodyText = findViewById(R.id.text);
        sparkAnimation = findViewById(R.id.reward_spark_anim);
        rewardIcon = findViewById(R.id.reward_main_cup_image);
        percentText = findViewById(R.id.reward_discount_percent);
        discountLabel = findViewById(R.id.reward_discount_label);
        confettiAnimation = findViewById(R.id.reward_confetti_anim);
        medalImage = findViewById(R.id.reward_medal_image);
        medalFrame = findViewById(R.id.reward_medal_frame);
        glowAnimation = findViewById(R.id.reward_glow_anim);
        ribbonImage = findViewById(R.id.reward_ribbon_image);
        ribbonFrame = findViewById(R.id.reward_ribbon_frame);
        actionPanel = findViewById(R.id.reward_action_panel);
        plainLayout = findViewById(R.id.plain_layout);

        closeButton = findViewById(R.id.close_button);
        heroNameText = findViewById(R.id.hero_name);
        starCountText = findViewById(R.id.file_status);
        star1Image = findViewById(R.id.star1);
        star2Image = findViewById(R.id.star2);
        star3Image = findViewById(R.id.star3);
        star4Image = findViewById(R.id.star4);
        scoreText = findViewById(R.id.score_text);

        // Each text view loads the TitanOne asset separately.
        titleText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/TitanOne-Regular.ttf"));
        heroNameText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/TitanOne-Regular.ttf"));
        starCountText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/TitanOne-Regular.ttf"));
        scoreText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/TitanOne-Regular.ttf"));
        percentText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/TitanOne-Regular.ttf"));
        discountLabel.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/TitanOne-Regular.ttf"));

        bonusImage1 = findViewById(R.id.reward_bonus_1);
        bonusImage2 = findViewById(R.id.reward_bonus_2);
        mistyText = findViewById(R.id.misty_text);
        etherText = findViewById(R.id.ether_text);

        closeButton.setOnClickListener(new BackClickListener(this, 1));
    }

    @Override
    public final void initData() {
        // With missing extras the screen acts as 2 stars, with both flags true and a star sum of
        // 0.
        int stars = getIntent().getIntExtra("key_position", 2);
        boolean showAnim = getIntent().getBooleanExtra("key_show_anim", true);
        boolean showCup = getIntent().getBooleanExtra("key_show_cup", true);
        int countScore = getIntent().getIntExtra("key_star_sum", 0);

        int currentBest = SharedPrefs.getInstance().getInt("key_has_get_game_song_48", 0);
        // Keeps the highest count ever seen: stored 3 and new 1 keeps 3, stored 1 and new 4 stores
        // 4.
        SharedPrefs.getInstance().putInt("key_has_get_game_song_48", Math.max(stars, currentBest));
        // showCup takes priority over showAnim; the plain layout appears only when both flags are
        // false.
        if (showCup) {
            cupLayout.setVisibility(View.VISIBLE);
            rewardAnimLayout.setVisibility(View.GONE);
            plainLayout.setVisibility(View.GONE);
        }else if (showAnim) {
            cupLayout.setVisibility(View.GONE);
            rewardAnimLayout.setVisibility(View.VISIBLE);
            plainLayout.setVisibility(View.GONE);
        }else {
            cupLayout.setVisibility(View.GONE);
            rewardAnimLayout.setVisibility(View.GONE);
            plainLayout.setVisibility(View.VISIBLE);
        }
        // 1. 初始化 SoundPool
        soundPool= new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // 2. 加载音效
        soundId = soundPool.load(this, R.raw.outcome, 1);

        // The continue button and action panel get their listeners now but stay GONE until the
        // animations reveal them. Star parity is passed to both the click listener and
        // RewardDialogTask.
        if (showAnim||showCup){
            final boolean isEven = stars % 2 == 0;
            DownloadEventReporter.bindTouchListener(continueButton);
            continueButton.setOnClickListener(new RewardViewClickListener(this,isEven));
            continueButton.setVisibility(View.GONE);

            actionPanel.setOnTouchListener(new PressScaleTouchListener());
            actionPanel.setOnClickListener(new CloseFullClickListener(this, 1));
            actionPanel.setVisibility(View.GONE);

            if (showAnim) {

                rewardAnimLayout.setVisibility(View.VISIBLE);
                plainLayout.setVisibility(View.GONE);

                // Each part starts fully transparent so playEntranceAnimation can fade it in from
                // 0.
                titleText.setAlpha(0);
                bodyText.setAlpha(0);
                rewardIcon.setAlpha(0);
                medalFrame.setAlpha(0);
                ribbonFrame.setAlpha(0);
                itemNameText.setAlpha(0);
                actionPanel.setAlpha(0);

                // A star count outside 1 to 4 matches no case and leaves the medal and texts at
                // their layout defaults. Only 2 and 4 set a ribbon image.
                switch (stars) {
                    case 1:
                        medalImage.setImageResource(R.mipmap.item_medal_1);
                        bodyText.setText(getString(R.string.congrats_unlocked_item, getString(R.string.go_face)));
                        itemNameText.setText(R.string.go_face);
                        break;
                    case 2:
                        medalImage.setImageResource(R.mipmap.item_medal_2);
                        ribbonImage.setImageResource(R.mipmap.item_ribbon_2);
                        bodyText.setText(getString(R.string.congrats_unlocked_item, getString(R.string.misty)));
                        itemNameText.setText(R.string.misty);
                        break;
                    case 3:
                        medalImage.setImageResource(R.mipmap.item_medal_3);
                        bodyText.setText(getString(R.string.congrats_unlocked_item, getString(R.string.track)));
                        itemNameText.setText(R.string.track);
                        break;
                    case 4:
                        medalImage.setImageResource(R.mipmap.item_medal_4);
                        ribbonImage.setImageResource(R.mipmap.item_ribbon_4);
                        bodyText.setText(getString(R.string.congrats_unlocked_item, getString(R.string.ether)));
                        itemNameText.setText(R.string.ether);
                        break;
                }
                // The headline percentage comes from the CouponConfig for this star tier, built as
                // eligible.
                CouponConfig couponInfo = new CouponConfig(stars, true);
                percentText.setText(couponInfo.discount + "%");
                // The ribbon is shown for even counts, the same cases that set a ribbon image
                // above.
                ribbonFrame.setVisibility(isEven ? View.VISIBLE : View.GONE);
                itemNameText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/TitanOne-Regular.ttf"));

                // Banner is screen-wide with a 4:3 aspect ratio
                ViewGroup.LayoutParams bannerParams = bannerImage.getLayoutParams();
                // Width is the full screen and height is three quarters of it: a 1080 px screen
                // gives a 1080 x 810 banner, so panelHeight is 810.
                bannerParams.width = DensityUtils.getScreenWidth(this);
                bannerParams.height = (int) (bannerParams.width * 0.75F);
                final int panelHeight = bannerParams.height;
                bannerImage.setLayoutParams(bannerParams);

                // The container's top is known only after layout, so the check waits for the first
                // global layout pass.
                bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes the adjustment run once, even though
                        // setLayoutParams below triggers another layout.
                        bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // When the container's top sits below half the banner height, its bottom
                        // margin grows by the overshoot. With panelHeight 810 the anchor is 405; a
                        // top of 600 adds 195 to bottomMargin.
                        if (bannerContainer.getTop() > panelHeight / 2) {
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerContainer.getLayoutParams();
                            int anchorY = panelHeight / 2;
                            int margin = params.bottomMargin + (bannerContainer.getTop() - anchorY);
                            params.bottomMargin = margin;
                            bannerContainer.setLayoutParams(params);
                        }
                    }
                });
            }
            if (showCup) {
                // With the cup, OooOOO0_2 runs after 1000 ms. RewardDialogTask runs after 250 ms
                // in both cases, so it always comes first.
                App.postDelayedUi(new OooOOO0_2(this,3), 1000L);
            }
            App.postDelayedUi(new RewardDialogTask(this,showCup,countScore,isEven), 250L);
        }

// Fill transparent UI
        star1Image.setImageResource(stars >= 1 ? R.mipmap.star_active_1 : R.mipmap.star_inactive_1);
        star2Image.setImageResource(stars >= 2 ? R.mipmap.star_active_2 : R.mipmap.star_inactive_2);
        star3Image.setImageResource(stars >= 3 ? R.mipmap.star_active_3 : R.mipmap.star_inactive_2);
        star4Image.setImageResource(stars >= 4 ? R.mipmap.star_active_4 : R.mipmap.star_inactive_2);

        // Bonus slots unlock at 2 and at 4 stars; below that they show the lock icon and "?"
        // labels.
        bonusImage1.setImageResource(stars >= 2 ? R.mipmap.custom_icon : R.mipmap.lock_icon);
        bonusImage2.setImageResource(stars >= 4 ? R.mipmap.custom_icon_1 : R.mipmap.lock_icon);

        mistyText.setText(stars >= 2 ? "Misty" : "?");
        etherText.setText(stars >= 4 ? "Ether filed" : "?");
        // All four coupon tickets are bound, each judged against the same star count.
        bindTierCard(1,stars);
        bindTierCard(2,stars);
        bindTierCard(3,stars);
        bindTierCard(4,stars);

    }

    /**
     * The five stages play in order for 100, 100, 200, 200 and 800 ms, so the whole reveal takes
     * 1400 ms.
     */
    public final void playEntranceAnimation(boolean showCup) {
        AnimatorSet mainSet = new AnimatorSet();
        ObjectAnimator titleAnim = ObjectAnimator.ofFloat(titleText, "alpha", 0f, 1f).setDuration(100);
        ObjectAnimator textAnim = ObjectAnimator.ofFloat(bodyText, "alpha", 0f, 1f).setDuration(100);
        AnimatorSet imageAnim = new AnimatorSet();
        ObjectAnimator medalAlpha = ObjectAnimator.ofFloat(medalFrame, "alpha", 0f, 1f);
        ObjectAnimator medalScaleX = ObjectAnimator.ofFloat(medalFrame, "scaleX", 0f, 1f);
        ObjectAnimator medalScaleY = ObjectAnimator.ofFloat(medalFrame, "scaleY", 0f, 1f);

        ObjectAnimator cupAlpha = ObjectAnimator.ofFloat(rewardIcon, "alpha", 0f, 1f);
        ObjectAnimator cupScaleX = ObjectAnimator.ofFloat(rewardIcon, "scaleX", 0f, 1f);
        ObjectAnimator cupScaleY = ObjectAnimator.ofFloat(rewardIcon, "scaleY", 0f, 1f);

        // Without the cup, the ribbon is not animated and stays at the alpha of 0 set in initData,
        // even when its parity made it VISIBLE.
        if (showCup) {
            ObjectAnimator ribbonAlpha = ObjectAnimator.ofFloat(ribbonFrame, "alpha", 0f, 1f);
            ObjectAnimator ribbonScaleX = ObjectAnimator.ofFloat(ribbonFrame, "scaleX", 0f, 1f);
            ObjectAnimator ribbonScaleY = ObjectAnimator.ofFloat(ribbonFrame, "scaleY", 0f, 1f);

            imageAnim.playTogether(cupAlpha, cupScaleX, cupScaleY, medalAlpha, medalScaleX, medalScaleY, ribbonAlpha, ribbonScaleX, ribbonScaleY);
        } else {
            imageAnim.playTogether(cupAlpha, cupScaleX, cupScaleY, medalAlpha, medalScaleX, medalScaleY);
        }
        imageAnim.setDuration(200);
        // The Lottie layers start when the images begin to scale. Glow plays only with the cup,
        // and each view is null-checked.
        imageAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (confettiAnimation != null) {
                    confettiAnimation.playAnimation();
                }
                if (showCup&&glowAnimation != null) {
                    glowAnimation.playAnimation();
                }
                if (sparkAnimation != null) {
                    sparkAnimation.playAnimation();
                }
            }
        });
        AnimatorSet nameAnim = new AnimatorSet();
        nameAnim.playTogether(
                ObjectAnimator.ofFloat(itemNameText, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(itemNameText, "scaleX", 0f, 1f),
                ObjectAnimator.ofFloat(itemNameText, "scaleY", 0f, 1f)
        );
        nameAnim.setDuration(200);

        ObjectAnimator buttonAnim = ObjectAnimator.ofFloat(actionPanel, "alpha", 0f, 1f);
        // initData left the panel GONE, so it has to become VISIBLE as its fade begins or the fade
        // would not be seen.
        buttonAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                actionPanel.setVisibility(View.VISIBLE);
            }
        });
        buttonAnim.setDuration(800);

        // 主流程：文字 -> 动态层 -> 底部按钮（动画组合本身在开始播放时显示按钮）
        mainSet.playSequentially(titleAnim, textAnim, imageAnim, nameAnim, buttonAnim);
        // Sets the panel visible again when the whole sequence ends, so it is left visible even if
        // the fade's start callback did not run.
        mainSet.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                actionPanel.setVisibility(View.VISIBLE);
            }
        });
        mainSet.start();
    }
    /**
     * Tiers outside 1 to 4 are ignored, so the default branch below only ever handles tier 4.
     */
    public final void bindTierCard(int tier, int currentScore) {
        // 1. 基础校验
        if (tier <= 0 || tier > 4) return;
        // A tier is unlocked when the score reaches it. With 2 stars, tiers 1 and 2 are eligible
        // and tiers 3 and 4 are locked.
        CouponConfig coupon = new CouponConfig(tier, currentScore >= tier);
        boolean isEligible = currentScore >= tier;           // 用来判断当前分数是否达标
        // 3. 绑定所有控件
        View tierCard;
        switch (tier) {
            case 1:
                tierCard = findViewById(R.id.coupon_ticket_1);
                break;
            case 2:
                tierCard = findViewById(R.id.coupon_ticket_2);
                break;
            case 3:
                tierCard = findViewById(R.id.coupon_ticket_3);
                break;
            default:
                tierCard = findViewById(R.id.coupon_ticket_4);
                break;
        }
        View tvBg = tierCard.findViewById(R.id.coupon_bg);
        TextView tvDiscountValue = tierCard.findViewById(R.id.coupon_discount_value);
        TextView tvOriginalPrice = tierCard.findViewById(R.id.coupon_original_price);
        View leftLine = tierCard.findViewById(R.id.coupon_L_line);
        TextView tvStatus = tierCard.findViewById(R.id.file_status);
        View llStatusTag = tierCard.findViewById(R.id.coupon_status_tag);
        TextView tvStarInfo = tierCard.findViewById(R.id.coupon_star_info);
        // 4. UI 状态切换（星星要摘下来，必须达到星级）
        if (isEligible) {
            // Unlocked tickets use the second serration background and show the real discount in
            // the TitanOne font.
            tvBg.setBackgroundResource(R.mipmap.coupon_ticket_serrations_2);
            tvDiscountValue.setText(coupon.discount + "%");
            tvOriginalPrice.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/TitanOne-Regular.ttf"));
            tvDiscountValue.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/TitanOne-Regular.ttf"));
            // A coupon expires only when its interval is positive and the time since
            // couponTime exceeds it. An interval of 0 or less never expires.
            boolean isExpired = coupon.interval > 0 && (System.currentTimeMillis() - coupon.couponTime > coupon.interval);
            // Expired tickets are dimmed to 70% and get no click listener. Only unexpired eligible
            // tickets respond to taps through CouponClickListener.
            if (isExpired) {
                tvBg.setAlpha(0.7f);
                tvStatus.setText(R.string.app_name_attestation);
            } else {
                tvStatus.setText(coupon.discount + "% OFF");
                tierCard.setOnClickListener(new CouponClickListener(this,tier));
            }

            // The left line and status tag are hidden on every unlocked ticket.
            leftLine.setVisibility(View.GONE);
            llStatusTag.setVisibility(View.GONE);
        } else {
            tvDiscountValue.setVisibility(View.GONE);
            tvOriginalPrice.setVisibility(View.GONE);
            tvBg.setBackgroundResource(R.mipmap.coupon_ticket_serrations_1);
            // The hint is formatted with tier times 4, so tier 3 shows 12 and tier 4 shows 16.
            tvStarInfo.setText(String.format(GameRewardActivity.this.getString(R.string.go_100_hint), tier * 4));
            tvStatus.setText("??% OFF");
            // On locked tickets the left line stays visible only for tier 4.
            if (tier!=4)
                leftLine.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Posts ActionEvent(-1, -1, 4) to the default EventBus after the normal back handling, so
        // subscribers hear of the exit.
        EventBus.getDefault().post(new ActionEvent(-1, -1, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 3. 释放资源，防止内存泄漏
        if (soundPool != null) {
            try {
                soundPool.stop(soundId);
                soundPool.release();
            } catch (Exception ignored) {
            }
        }
    }
    public static final int UNSET_VALUE = 0;

}
