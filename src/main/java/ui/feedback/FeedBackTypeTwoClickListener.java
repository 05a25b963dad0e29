package ui.feedback;

import android.view.View;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.feedback.FeedBackActivity;

public final class FeedBackTypeTwoClickListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public FeedBackTypeTwoClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Checks image two and unchecks the other three, leaving a single checked icon.
        activity.typeOneImage.setImageResource(R.drawable.not_check);
        activity.typeTwoImage.setImageResource(R.drawable.check);
        activity.typeThreeImage.setImageResource(R.drawable.not_check);
        activity.typeFourImage.setImageResource(R.drawable.not_check);

        // Only secondTypeSelected ends true, matching the checked icon.
        activity.firstTypeSelected = false;
        activity.secondTypeSelected = true;
        activity.thirdTypeSelected = false;
        activity.fourthTypeSelected = false;
    }
}
