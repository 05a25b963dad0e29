/*
 * Handles a tap on the fifth star by recording rating 5, filling all five stars, highlighting the
 * rate button and showing the very satisfied face. Only rating 5 makes the rate button swap the
 * rating row for the Play guide instead of closing.
 */
package com.fentavel.muse.pad.bit.view;

import android.view.View;

import com.fentavel.muse.pad.bit.R;

public final class RateStars5Listener implements android.view.View.OnClickListener {

    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.rating = 5;

        dialog.star1.setImageResource(R.drawable.ic_star_solid);
        dialog.star2.setImageResource(R.drawable.ic_star_solid);
        dialog.star5.setImageResource(R.drawable.ic_star_solid);
        dialog.star4.setImageResource(R.drawable.ic_star_solid);
        dialog.star3.setImageResource(R.drawable.ic_star_solid);

        try {
            dialog.rateButton.findViewById(R.id.rate_button_text).setBackgroundResource(R.drawable.msg_out);
        } catch (Exception e) {
            // 忽略异常
        }

        dialog.icon.setBackgroundResource(R.drawable.baseline_sentiment_very_satisfied_24);
    }

    public RateStars5Listener(RateV2Dialog rateV2Dialog) {
        this.dialog = rateV2Dialog;
    }
}
