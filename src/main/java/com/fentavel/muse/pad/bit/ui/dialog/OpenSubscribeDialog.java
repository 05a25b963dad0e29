/*
 * Activity that shows a full-screen coupon subscription offer in a transparent, dialog-like
 * window, with a ten-minute countdown and a yearly purchase button. bindViews wires everything: it
 * reports a display event, picks pro or non-pro views, fades in the feature texts when the Lottie
 * animation ends, and starts billing setup. Tapping the coupon link swaps the coupon panels and
 * starts a background thread running CountdownRunnable. That thread counts down the shared minutes
 * and seconds fields once a second and posts each value to CountdownHandler. When the count runs
 * out, or either close control is tapped, closeDialog finishes the activity and stops the thread;
 * onDestroy repeats that cleanup and releases billing.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import app.callbacks.CallbackAdapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;
import com.ironsource.sdk.mediation.R;

import app.stat.EventReporter;

public class OpenSubscribeDialog extends BaseBillingActivity {

    public static final int DEFAULT_INDEX = 0;
    public ImageView closeButton;//关闭按钮
    public TextView subscribeButton;//订阅按钮
    public LottieAnimationView lottieView;//动画背景
    public RelativeLayout couponPanel;//优惠顶部
    public RelativeLayout couponCodePanel;//优惠面板
    /**
     * The countdown starts at 9:59; the countdown thread writes these two fields, and bindViews
     * reads them to build the initial text.
     */
    public int minutes = 9;//分钟
    public int seconds = 59;//秒
    public TextView minutesText;
    /**
     * Set on each coupon link tap; closeDialog and onDestroy interrupt it to cut its current sleep
     * short.
     */
    public Thread countdownThread;
    public TextView secondsText;//秒
    public CountdownRunnable countdownTask;//倒计时
    public CountdownHandler countdownHandler;//倒计时
    public TextView couponLink;//优惠链接
    public TextView featureText1;//功能1
    public TextView featureText2;//功能2
    public TextView featureText3;//功能3
    public TextView termsText;//条款
    public LinearLayout proInfoLayout;//Pro信息
    public TextView subscribeHint;//订阅
    public ImageView closeIcon;//关闭图标
    public View bannerView;

    /**
     * Passed to both initBilling calls in bindViews.
     */
    public androidx.activity.result.OooO0OO_2 resultLauncher = new androidx.activity.result.OooO0OO_2(this);

    @Override
    public final int getLayoutRes() {
        return R.layout.layout_open_subscribe;
    }

    @Override
    public final void bindViews() {
        EventReporter.reportEventWithTwoParams("normal_page", "coupon_sub", "page", "interaction", "display");
        Window dialogWin = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWin.setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        SharedPrefs.getInstance().putBoolean("key_user_show_open_sub_dialog", false);
        closeButton = findViewById(R.id.btnClose);
        closeIcon = (ImageView) findViewById(R.id.ivClose);
        termsText = (TextView) findViewById(R.id.terms_text);
        // LinkMovementMethod is what lets the ClickableSpan from buildSubscribeText receive taps;
        // without it the terms text would only be coloured.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        termsText.setText(buildSubscribeText());
        bannerView = findViewById(R.id.bannerView);
        subscribeButton = findViewById(R.id.subscribeButton);
        minutesText = findViewById(R.id.minutes_text);
        secondsText = findViewById(R.id.seconds_text);
        couponPanel = findViewById(R.id.coupon_panel);
        couponCodePanel = findViewById(R.id.coupon_code_panel);
        featureText1 = findViewById(R.id.featureText1);
        featureText2 = findViewById(R.id.featureText2);
        featureText3 = findViewById(R.id.featureText3);
        couponLink = findViewById(R.id.coupon_link);
        subscribeHint = findViewById(R.id.subscribeHint);
        proInfoLayout = findViewById(R.id.pro_info_layout);
        lottieView = (LottieAnimationView) findViewById(R.id.lottie_sub_gift);

        // Pro users keep proInfoLayout and non-pro users keep subscribeHint; the other view is set
        // to GONE.
        if (UserManager.getInstance().isProUser()) {
            subscribeHint.setVisibility(View.GONE);
        } else {
            proInfoLayout.setVisibility(View.GONE);
        }

        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each call animates alpha from 0 to 1, but only couponLink also gets its
                // visibility changed, so the other views appear only if the layout or the pro
                // check above left them visible.
                fadeInView(OpenSubscribeDialog.this, featureText1);
                fadeInView(OpenSubscribeDialog.this, featureText2);
                fadeInView(OpenSubscribeDialog.this, featureText3);
                fadeInView(OpenSubscribeDialog.this, couponLink);
                if (UserManager.getInstance().isProUser()) {
                    fadeInView(OpenSubscribeDialog.this, proInfoLayout);
                } else {
                    fadeInView(OpenSubscribeDialog.this, subscribeHint);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        String minutesStr = String.valueOf(minutes);
        String secondsStr = String.valueOf(seconds);
        // Pads to two digits, so the start value shows as 09 and 59; CountdownHandler repeats this
        // padding for each tick.
        if (minutes < 10) { //用于数字的显示
            minutesStr = "0" + minutesStr;
        }
        if (seconds < 10) {
            secondsStr = "0" + secondsStr;
        }
        minutesText.setText(minutesStr);
        secondsText.setText(secondsStr);

        //创建Handler的子类对象
        countdownHandler = new CountdownHandler();
        //创建一个Runnable接口的实现类对象
        countdownTask = new CountdownRunnable();

        if (UserManager.getInstance().isProUser()) {
            bannerView.setVisibility(View.GONE);
        }

        subscribeButton.setOnTouchListener(new PressScaleTouchListener());
        subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportEvent("S_GAME_SUB_CLICK");
                EventReporter.reportEvent("S_SUB_CLICK");
                // While setup has not finished, the tap starts another initBilling with a
                // different callback and asks the user to wait instead of starting a purchase.
                if (!billingInitialized) {
                    initBilling("S_GAME_SUB", "sub", OpenSubscribeDialog.this, new com.applovin.impl.sdk.ad.o00O0O_2(this), resultLauncher);
                    Toast.makeText(OpenSubscribeDialog.this, "Billing System is busy, Please wait a moment.", Toast.LENGTH_SHORT).show();
                } else {
                    // Buys the yearly product with the same id that buildSubscribeText resolves;
                    // the click event is reported only after the purchase call returns.
                    startPurchase(OpenSubscribeDialog.this, "firebase_sub_pro", BillingTimeUnit.yearly);
                    EventReporter.reportEventWithTwoParams("normal_page", "coupon_sub", "subscribe", "interaction", "click");
                }
            }
        });
        couponLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportEventWithTwoParams("normal_page", "coupon_sub", "coupon", "interaction", "click");
                EventReporter.reportEvent("S_GAME_SUB_SHOW");
                EventReporter.reportEvent("S_SUB_SHOW");

                // Hides the offer panel and reveals the coupon-code panel, each with its own slide
                // animation.
                couponPanel.setVisibility(View.GONE);
                Animation panelAnimation = AnimationUtils.loadAnimation(OpenSubscribeDialog.this, R.anim.dialog_in_from_bottom);
                couponCodePanel.setAnimation(panelAnimation);
                Animation parentViewAnimation = AnimationUtils.loadAnimation(OpenSubscribeDialog.this, R.anim.dialog_out_to_bottom);
                couponPanel.setAnimation(parentViewAnimation);
                panelAnimation.start();
                parentViewAnimation.start();
                couponCodePanel.setVisibility(View.VISIBLE);
                // The countdown starts only from this tap; until then the timer text stays at its
                // initial 09:59.
                if (countdownTask != null) {
                    countdownThread = new Thread(countdownTask);
                    countdownThread.start();
                }

            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog(OpenSubscribeDialog.this);
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog(OpenSubscribeDialog.this);
            }
        });

        // Billing setup starts as soon as the views are bound; the subscribe button checks
        // billingInitialized to see whether it has finished.
        initBilling("S_GAME_SUB", "sub", this, new CallbackAdapter(this), resultLauncher);
    }

    @Override
    public final void onAfterInit() {

    }

    @Override
    public final void initData() {

    }

    /**
     * Builds the terms line as description, terms of use, the "and" word and privacy policy, with
     * spans over each part. With lengths 10, 5, 3 and 6 the spans are white 0–10, yellow 10–15,
     * clickable 10–24, white 15–18 and yellow 18–24.
     */
    public final SpannableString buildSubscribeText() {
        // This value fills the %s placeholder of coupon_text.
        String subscield = resolveProductId("firebase_sub_pro", BillingTimeUnit.yearly);
        String rawText = String.format(getString(R.string.coupon_text), subscield);
        String termsOfUse = getString(R.string.terms_of_use);
        String and = getString(R.string.and);
        String privacyPolicy = getString(R.string.privacy_policy);
        int subscribeDescLength = rawText.length();
        int termsOfUseLength = termsOfUse.length();
        int andLength = and.length();
        int privacyPolicyLength = privacyPolicy.length();
        String fullText = String.format("%s%s%s%s", rawText, termsOfUse, and, privacyPolicy);
        SpannableString spannableString = new SpannableString(fullText);
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.parseColor("#FFEE0F"));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // A tap anywhere in the clickable range opens the same coupon_link_url, the
                // privacy policy part included; an exception from startActivity, such as no app
                // able to handle the link, is printed and ignored.
                String url = getString(R.string.coupon_link_url);
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        spannableString.setSpan(whiteSpan, 0, subscribeDescLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(yellowSpan, subscribeDescLength, subscribeDescLength + termsOfUseLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The clickable span covers terms of use through privacy policy; those two segments are yellow.
        spannableString.setSpan(clickableSpan, subscribeDescLength, subscribeDescLength + termsOfUseLength + andLength + privacyPolicyLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), subscribeDescLength + termsOfUseLength, subscribeDescLength + termsOfUseLength + andLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFEE0F")), subscribeDescLength + termsOfUseLength + andLength, subscribeDescLength + termsOfUseLength + andLength + privacyPolicyLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);


        return spannableString;
    }

    /**
     * Null views are ignored; each call runs a 1000 ms alpha animation on the view.
     */
    public static void fadeInView(OpenSubscribeDialog openSubscribeDialog, View view) {
        if (view != null) {
            // couponLink is forced visible only when it is GONE; INVISIBLE is left as it is.
            if (view.equals(openSubscribeDialog.couponLink) && view.getVisibility() == View.GONE) {
                openSubscribeDialog.couponLink.setVisibility(View.VISIBLE);
            }
            ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
            fadeAnimator.setDuration(1000);
            fadeAnimator.start();
        }
    }

    /**
     * Finishes first, then sets the exit transition, then stops the countdown; running is cleared
     * before the interrupt, so the loop exits after completing its current pass.
     */
    public static void closeDialog(OpenSubscribeDialog openSubscribeDialog) {
        openSubscribeDialog.finish();
        // Must follow finish so that the slide-out animation applies to this exit.
        openSubscribeDialog.overridePendingTransition(R.anim.no_anim, R.anim.dialog_out_to_bottom);
        if (openSubscribeDialog.countdownTask != null) {
            openSubscribeDialog.countdownTask.running = false;
            if (openSubscribeDialog.countdownThread != null) {
                openSubscribeDialog.countdownThread.interrupt();
            }
        }
    }

    /**
     * Runs on its own thread and shares minutes and seconds with the activity. Each pass sleeps
     * one second, then either reports the end with message 2 or steps the time down and posts it
     * as message 1.
     */
    public final class CountdownRunnable implements Runnable {
        public boolean running = true;

        @Override
        public final void run() {
            while (running) {
                try {
                    // An interrupt only ends this sleep early; the rest of the pass still runs,
                    // and the loop stops when running is false at the next check.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                //获取一个空消息
                Message msg = Message.obtain();

                // From 0:01 the next pass posts 0:00 as message 1, and the pass after that sends 2
                // and leaves. Starting at 9:59 this gives 599 ticks and a close about 600 seconds
                // after the tap.
                if (minutes < 0 || (minutes == 0 && seconds <= 0)) {
                    countdownHandler.sendEmptyMessage(2);
                    break;
                }
                // Minutes must be updated first because both lines test the old seconds value;
                // 1:00 becomes 0:59 and 2:15 becomes 2:14.
                minutes = (seconds == 0) ? (minutes - 1) : minutes;
                seconds = (seconds == 0) ? 59 : (seconds - 1);
                msg.what = 1;
                msg.arg1 = minutes;
                msg.arg2 = seconds;

                countdownHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Handles countdown messages on the looper it was created on: 1 updates the two text views
     * with zero-padded arg1 and arg2, and 2 closes the screen.
     */
    public final class CountdownHandler extends Handler {
        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (minutesText != null && secondsText != null) {
                        String minutesStr = String.valueOf(msg.arg1);
                        String secondsStr = String.valueOf(msg.arg2);
                        if (msg.arg1 < 10) {
                            minutesStr = "0" + minutesStr;
                        }
                        if (msg.arg2 < 10) {
                            secondsStr = "0" + secondsStr;
                        }
                        minutesText.setText(minutesStr);
                        secondsText.setText(secondsStr);
                    }
                    break;
                case 2:
                    closeDialog(OpenSubscribeDialog.this);//关闭页面
                    break;
            }
        }
    }

    @Override
    public final boolean isCreatorScreen() {
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Repeats closeDialog's stop steps, so the thread also stops when the activity is
        // destroyed without a close tap.
        if (countdownTask != null) {
            countdownTask.running = false;
        }
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        if (countdownHandler != null) {
            // Drops tick or close messages still queued, so none of them runs against the
            // destroyed activity.
            countdownHandler.removeCallbacksAndMessages(null);
        }
        // A failure here is printed and ignored; super.onDestroy has already run by this point.
        try {
            releaseBilling(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
