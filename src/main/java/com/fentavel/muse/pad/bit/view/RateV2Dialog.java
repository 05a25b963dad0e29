/*
 * Shows a rating prompt as a non-cancelable DialogFragment, at most once per day and only until
 * the has_go_gp_or_feedback flag is set, which the Play button does. Its view moves through
 * sections: an opening hint, then either a feedback section or a five-star row with a hand-sweep
 * demo, and finally a thank-you toast or a Play guide. The star and button listeners in this
 * package share state only through this dialog's public fields, chiefly the rating they write and
 * the rate button reads. The view fields are assigned in onCreateView and stay null until then.
 */
package com.fentavel.muse.pad.bit.view;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.SharedPreferencesUtil;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.FirebaseInitializer;
import com.fentavel.muse.pad.bit.utils.LanguageUtils;
import com.fentavel.muse.pad.bit.utils.ReviewCompleteListener;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.ActionFailureListener;
import com.fentavel.muse.pad.bit.utils.TimeUtil;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.Objects;

import app.stat.EventReporter;

public class RateV2Dialog extends DialogFragment {

    /**
     * 0 means no star has been tapped yet; the star listeners overwrite it with their number, and
     * the rate button acts only on 1 to 5.
     */
    public static final int NO_RATING = 0;
    // 最终评分结果
    public int rating = NO_RATING;

    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;

    public CardView rateButton;
    public ImageView icon;

    public ImageView handImage;

    public CardView closeCard;
    public RelativeLayout hintLayout;
    public CardView laterCard;
    public CardView cancelCard;
    public RelativeLayout ratingLayout;
    public RelativeLayout thanksLayout;
    public CardView nextCard;

    public CardView googleCard;

    //----------------------------------
    public RelativeLayout feedbackLayout;
    public CardView feedbackCard;
    public CardView submitCard;

    /**
     * Returns true at most once per calendar day and marks the day as used when it does, so call
     * it only right before showing the dialog. Example: two calls on the same day return true and
     * then false, because the first stores today's start millis and the second compares against
     * them. It also returns false once has_go_gp_or_feedback has been saved as true.
     */
    public static boolean shouldShowRateDialog() {
        long lastShowDialogBeginTime = SharedPrefs.getInstance().getLong("KEY_RATE_DIALOG_SHOW_BEGIN_TIME", 0L);
        if (lastShowDialogBeginTime == TimeUtil.getTodayStartMillis()) {
            // 今日已经显示了
            return false;
        }

        // 已经去过google play或者feedback
        if (SharedPreferencesUtil.get("default_sharepreferences_file_name").getBoolean(
                "has_go_gp_or_feedback", Boolean.FALSE)) {
            return false;
        }


        long todayStartMillis = TimeUtil.getTodayStartMillis();
        SharedPrefs.getInstance().putLong("KEY_RATE_DIALOG_SHOW_BEGIN_TIME", todayStartMillis);

        return true;
    }

    /**
     * The dialog is shown as non-cancelable, so back presses and outside taps do not close it; a
     * failing show, such as one after the activity saved its state, is printed rather than thrown.
     */
    public static void showRateDialog(Activity activity) {

        try {

            DialogFragment dialog = new RateV2Dialog();

            String title = App.getAppContext().getResources().getString(R.string.Rate_title);
            String rateNum = App.getAppContext().getResources().getString(R.string.rate_5);
            dialog.setCancelable(false);
            dialog.show(activity.getFragmentManager(), "RateDialog");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventReporter.reportEventWithTwoParams(
                "normal_page",
                "rate_window",
                "page",
                "interaction",
                "display"
        );

        // The title feature has to be requested before the dialog's content is set, which is why
        // it runs at the start of onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context ctx;
        // Uses the application context when no activity is attached or getActivity throws.
        try {
            ctx = getActivity() != null ? getActivity() : App.getAppContext();
        } catch (Exception e) {
            ctx = App.getAppContext();
        }

        LanguageUtils.applyLanguage(ctx);


        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.dialog_fragment_rate, null);

        icon = view.findViewById(R.id.icon);

        hintLayout = view.findViewById(R.id.hint_layout);
        nextCard = view.findViewById(R.id.next_card);
        feedbackCard = view.findViewById(R.id.feedback_card);

        // 下方反馈区
        feedbackLayout = view.findViewById(R.id.feedback_layout);
        laterCard = view.findViewById(R.id.later_card);
        cancelCard = view.findViewById(R.id.cancel_card);

        // 评分区
        ratingLayout = view.findViewById(R.id.rating_layout);
        // 评分后反馈区
        thanksLayout = view.findViewById(R.id.google_layout);
        googleCard = view.findViewById(R.id.google_card);
        submitCard = view.findViewById(R.id.submit_card);

        // 评分区域
        handImage = view.findViewById(R.id.hand_image);
        star1 = view.findViewById(R.id.star_one);
        star2 = view.findViewById(R.id.star_tow);
        star5 = view.findViewById(R.id.star_five);
        star4 = view.findViewById(R.id.star_four);
        star3 = view.findViewById(R.id.star_three);

        closeCard = view.findViewById(R.id.close_card);
        rateButton = view.findViewById(R.id.rate_button);

        closeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });
        // Ratings 1 to 4 end the flow with a dismiss and a thank-you toast, while 5 replaces the
        // rating row with the Play guide. 0 matches no case, so a tap before any star is chosen is
        // ignored.
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    // 不是5星，评分结束，显示感谢页面
                    if (rating == 1) {
                        dismiss();
                        showThankYouToast(RateV2Dialog.this);
                        return;
                    }

                    if (rating == 2) {
                        dismiss();
                        showThankYouToast(RateV2Dialog.this);
                        return;
                    }

                    if (rating == 3) {
                        dismiss();
                        showThankYouToast(RateV2Dialog.this);
                        return;
                    }

                    if (rating == 4) {
                        dismiss();
                        showThankYouToast(RateV2Dialog.this);
                        return;
                    }
                } catch (Exception e){
                    // 忽略异常
                }

                // 5星显示google play引导
                if (rating == 5 && thanksLayout != null) {
                    ratingLayout.setVisibility(View.GONE);
                    thanksLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // nextCard shows the rating row and demo, feedbackCard opens the feedback section, and
        // cancelCard closes the dialog.
        nextCard.setOnClickListener(new RateShowClickListener(RateV2Dialog.this));
        feedbackCard.setOnClickListener(new RateFeedbackClickListener(RateV2Dialog.this));
        cancelCard.setOnClickListener(new RateDismissListener(RateV2Dialog.this));
        laterCard.setOnClickListener(new FeedbackClickListener(RateV2Dialog.this));
        googleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reports the click and then saves has_go_gp_or_feedback, which makes
                // shouldShowRateDialog return false on every later call, even if the review
                // request below fails.
                EventReporter.reportEventWithTwoParams(
                        "normal_page",
                        "rate_window",
                        "go_google",
                        "interaction",
                        "click"
                );

                // 设置标识，表示己去过google play
                SharedPreferencesUtil.get("default_sharepreferences_file_name").saveBoolean("has_go_gp_or_feedback", Boolean.TRUE);

                Activity act = getActivity();
                Action0 act1 = new Action0() {
                    @Override
                    public final void call() {
                    }
                };

                FirebaseInitializer.enabled = false;

                // Non-pro users, and pro users with AdConfig2.mode 0, take the FirebaseInitializer
                // path. Pro users with any other mode request the Play in-app review flow, and its
                // task listeners receive the manager, the activity and the callback.
                if (!UserManager.getInstance().isProUser()) {
                    FirebaseInitializer.init();

                    act1.call();
                } else if (AdConfig2.mode == 0) {
                    FirebaseInitializer.init();
                    act1.call();
                } else {
                    // google play
                    ReviewManager manager = ReviewManagerFactory.create(act);

                    manager.requestReviewFlow()
                            .addOnFailureListener(new ActionFailureListener(act1))
                            .addOnCompleteListener(new ReviewCompleteListener(
                                            manager,
                                            act,
                                            act1
                                    )
                            );
                }

                // Dismiss runs right after the request starts and does not wait for the
                // asynchronous review task.
                dismiss();
            }
        });

        submitCard.setOnClickListener(new RateDismissClickListener(RateV2Dialog.this));

        // Each star gets its own listener; stars two, four and five fill up to their own position
        // and set rating to their number.
        star1.setOnClickListener(new RateStarClickListener(RateV2Dialog.this));
        star2.setOnClickListener(new RateStars2Listener(RateV2Dialog.this));

        star3.setOnClickListener(new RateOkClickListener(RateV2Dialog.this));
        star4.setOnClickListener(new RateStars4Listener(RateV2Dialog.this));
        star5.setOnClickListener(new RateStars5Listener(RateV2Dialog.this));


        return view;
    }


    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    /**
     * Resets the hand hint so that closing the dialog during a sweep does not leave it shifted.
     */
    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        handImage.setTranslationX(0f);
        handImage.clearAnimation();
    }

    /**
     * A transparent window background lets only the inflated layout draw; it is set before
     * super.onResume on every resume.
     */
    @Override
    public final void onResume() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        super.onResume();
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Throws NullPointerException for a null dialog. The toast is built from the application
     * context with its own inflated layout, so it can still show after the dialog has been
     * dismissed, as the rate button requires.
     */
    public static void showThankYouToast(RateV2Dialog rateV2Dialog) {
        Objects.requireNonNull(rateV2Dialog);
        Toast toast = new Toast(App.getAppContext());

        LayoutInflater inflater = LayoutInflater.from(App.getAppContext());
        View view = inflater.inflate(R.layout.rate_toast_layout, null);

        TextView toastTextView = view.findViewById(R.id.content_text);

        toastTextView.setText(R.string.rate_finish_toast);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
