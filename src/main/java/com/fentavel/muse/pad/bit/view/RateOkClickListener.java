/*
 * Click handler for the dialog's middle choice. It reports an analytics event, sets the rating to
 * 3, fills the first three stars, empties the last two, and swaps the button background and icon
 * to the matching images.
 */
package com.fentavel.muse.pad.bit.view;

import android.view.View;

import com.fentavel.muse.pad.bit.R;

import app.stat.EventReporter;

public final class RateOkClickListener implements View.OnClickListener {

    public final RateV2Dialog dialog;

    public RateOkClickListener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EventReporter.reportEventWithTwoParams("normal_page", "rate_window", "just_ok", "interaction", "click");
        RateV2Dialog rateDialog = dialog;
        // A rating of 3 matches the three full stars set below.
        rateDialog.rating = 3;
        rateDialog.star1.setImageResource(R.mipmap.rate_star_full);
        dialog.star2.setImageResource(R.mipmap.rate_star_full);
        dialog.star3.setImageResource(R.mipmap.rate_star_full);
        dialog.star4.setImageResource(R.mipmap.rate_star_empty);
        dialog.star5.setImageResource(R.mipmap.rate_star_empty);

        // The find or the background set may fail, for example if rate_ok is absent and
        // findViewById returns null. The exception is ignored so the icon is still updated.
        try {
            dialog.rateButton.findViewById(R.id.rate_ok).setBackgroundResource(R.mipmap.rate_ok_bg);
        } catch (Exception ignored) {
        }
        dialog.icon.setBackgroundResource(R.mipmap.rate_icon_ok);
    }
}
