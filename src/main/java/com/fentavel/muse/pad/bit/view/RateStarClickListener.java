/*
 * Applies a one-star choice to the rate dialog. It stores rating 1, shows only the first of the
 * five stars as full, and switches the rate button text and the icon to their rated backgrounds.
 */
package com.fentavel.muse.pad.bit.view;

import android.view.View;
import android.widget.ImageView;

import com.fentavel.muse.pad.bit.R;

public final class RateStarClickListener implements View.OnClickListener {

    public RateStarClickListener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }

    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View v) {
        int rating = 1;
        this.dialog.rating = rating;
        ImageView star1 = this.dialog.star1;
        ImageView star2 = this.dialog.star2;
        ImageView star3 = this.dialog.star3;
        ImageView star4 = this.dialog.star4;
        ImageView star5 = this.dialog.star5;

        // The variable is reused to hold the full-star drawable id; the rating already stored in
        // the dialog stays 1.
        rating = R.mipmap.rate_star_full;
        int drawableResourceId2 = R.mipmap.rate_star_empty;
        int drawableResourceId3 = R.mipmap.rate_star_empty;
        int drawableResourceId4 = R.mipmap.rate_star_empty;
        int drawableResourceId5 = R.mipmap.rate_star_empty;

        star1.setImageResource(rating);
        star2.setImageResource(drawableResourceId2);
        star3.setImageResource(drawableResourceId3);
        star4.setImageResource(drawableResourceId4);
        star5.setImageResource(drawableResourceId5);
        // Any exception while finding or restyling the button text is swallowed, so the icon
        // background below is still set.
        try {
            int rateButtonTextId = R.id.rate_btn_text;
            int rateButtonBackground = R.mipmap.rate_ok_bg;
            View rateBtnTextView = this.dialog.rateButton.findViewById(rateButtonTextId);
            rateBtnTextView.setBackgroundResource(rateButtonBackground);
        } catch (Exception e) {
        }

        int iconBackground = R.mipmap.rate_icon_bg;
        this.dialog.icon.setBackgroundResource(iconBackground);
    }
}
