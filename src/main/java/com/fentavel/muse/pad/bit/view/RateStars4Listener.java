/*
 * Handles a tap on the fourth star by reporting a just_ok click event, recording rating 4, filling
 * stars one to four and showing the satisfied face. Rating 4 makes the rate button close the
 * dialog with a thank-you toast.
 */
package com.fentavel.muse.pad.bit.view;

import android.view.View;

import com.fentavel.muse.pad.bit.R;

import app.stat.EventReporter;

public final class RateStars4Listener implements android.view.View.OnClickListener {

    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View view) {
        EventReporter.reportEventWithTwoParams(
                "normal_page",
                "rate_window",
                "just_ok",
                "interaction",
                "click");

        dialog.rating = 4;

        dialog.star1.setImageResource(R.drawable.ic_star_solid);
        dialog.star2.setImageResource(R.drawable.ic_star_solid);
        dialog.star3.setImageResource(R.drawable.ic_star_solid);
        dialog.star4.setImageResource(R.drawable.ic_star_solid);
        dialog.star5.setImageResource(R.drawable.ic_star);

        // A failed button text lookup is swallowed so the icon still changes.
        try {
            dialog.rateButton.findViewById(R.id.rate_button_text).setBackgroundResource(R.drawable.msg_out);
        } catch (Exception e) {
           // 忽略异常
        }

        dialog.icon.setBackgroundResource(R.drawable.baseline_sentiment_satisfied_24);
    }


    public RateStars4Listener(RateV2Dialog rateV2Dialog) {
        this.dialog = rateV2Dialog;
    }
}
