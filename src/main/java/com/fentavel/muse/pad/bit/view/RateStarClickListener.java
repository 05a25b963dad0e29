package com.fentavel.muse.pad.bit.view;

import android.view.View;
import android.widget.ImageView;

import com.fentavel.muse.pad.bit.R;

/**
 * Handles a tap on the first star: rating 1, one image on star 1 and another on stars 2 to 5.
 */
public final class RateStarClickListener implements View.OnClickListener {

    public RateStarClickListener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }

    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View v) {
        int rating = 1;
        this.dialog.rating = rating;
        ImageView starIma1 = this.dialog.star1;
        ImageView starIma2 = this.dialog.star2;
        ImageView starIma3 = this.dialog.star3;
        ImageView starIma4 = this.dialog.star4;
        ImageView ImageView5 = this.dialog.star5;

        // dialog.rating already holds 1. Reusing this local for a resource id does not change it.
        rating = 2131689690;
        int drawableResourceId2 = 2131689689;
        int drawableResourceId3 = 2131689689;
        int drawableResourceId4 = 2131689689;
        int drawableResourceId5 = 2131689689;

        starIma1.setImageResource(rating);
        starIma2.setImageResource(drawableResourceId2);
        starIma3.setImageResource(drawableResourceId3);
        starIma4.setImageResource(drawableResourceId4);
        ImageView5.setImageResource(drawableResourceId5);
        // Any failure styling the rate button is ignored, so the icon below is still updated.
        try {
            int rate_btn_text_id = R.id.rate_btn_text;
            int rate_btn_drawable = 2131689491;
            View rateBtnTextView = this.dialog.rateButton.findViewById(rate_btn_text_id);
            rateBtnTextView.setBackgroundResource(rate_btn_drawable);
        } catch (Exception e) {
        }

        int iconBackground = 2131689499;
        this.dialog.icon.setBackgroundResource(iconBackground);
    }
}
