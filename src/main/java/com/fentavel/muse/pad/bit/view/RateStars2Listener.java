/*
 * Handles a tap on the second star by recording rating 2, filling the first two stars, hollowing
 * the rest, highlighting the rate button text and showing the dissatisfied face. RateV2Dialog's
 * rate button later reads this rating and closes the dialog with a thank-you toast.
 */
package com.fentavel.muse.pad.bit.view;

import android.view.View;

import com.fentavel.muse.pad.bit.R;

import app.stat.EventReporter;

public final class RateStars2Listener implements android.view.View.OnClickListener {

    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.rating = 2;

        dialog.star1.setImageResource(R.drawable.ic_star_solid);
        dialog.star2.setImageResource(R.drawable.ic_star_solid);
        dialog.star3.setImageResource(R.drawable.ic_star);
        dialog.star4.setImageResource(R.drawable.ic_star);
        dialog.star5.setImageResource(R.drawable.ic_star);

        // The lookup is wrapped so that a missing button or text view does not stop the icon
        // update below.
        try {
            dialog.rateButton.findViewById(R.id.rate_button_text).setBackgroundResource(R.drawable.msg_out);
        } catch (Exception e) {
            // 忽略异常
        }

        dialog.icon.setBackgroundResource(R.drawable.baseline_sentiment_dissatisfied_24);
    }

    public RateStars2Listener(RateV2Dialog rateV2Dialog) {
        this.dialog = rateV2Dialog;
    }
}
