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
        // Checks icon one and unchecks the other three, leaving a single checked icon.
        activity.typeIconTwo.setImageResource(R.drawable.not_check);
        activity.typeIconOne.setImageResource(R.drawable.check);
        activity.typeIconThree.setImageResource(R.drawable.not_check);
        activity.typeIconFour.setImageResource(R.drawable.not_check);

        // Only typeOneSelected ends true, matching the checked icon.
        activity.typeTwoSelected = false;
        activity.typeOneSelected = true;
        activity.typeFourSelected = false;
        activity.typeThreeSelected = false;
    }
}
