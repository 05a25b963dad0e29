/*
 * Moves the rate dialog from its opening hint to the feedback section and swaps the header icon to
 * the dissatisfied face.
 */
package com.fentavel.muse.pad.bit.view;

import android.view.View;

import com.fentavel.muse.pad.bit.R;

public final class RateFeedbackClickListener implements android.view.View.OnClickListener {

    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View view) {

        if (dialog.hintLayout != null) {
            dialog.hintLayout.setVisibility(View.GONE);
        }

        // The icon changes only when the feedback layout exists, so a layout without it leaves the
        // header as it was.
        if (dialog.feedbackLayout != null) {
            dialog.icon.setBackgroundResource(R.drawable.baseline_sentiment_dissatisfied_24);
            dialog.feedbackLayout.setVisibility(View.VISIBLE);
        }
    }


    public RateFeedbackClickListener(RateV2Dialog rateV2Dialog) {
        this.dialog = rateV2Dialog;
    }
}
