/*
 * Click handler that selects feedback type four. It swaps the four type icons so only image four
 * shows the check drawable, then sets the activity's four public selection flags. The sibling type
 * handlers each write all four flags too, so the last click decides the selection.
 */
package ui.feedback;

import android.view.View;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.feedback.FeedBackActivity;

public final class FeedBackTypeFourClickListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public FeedBackTypeFourClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Checks image four and unchecks the other three icons.
        activity.typeOneImage.setImageResource(R.drawable.not_check);
        activity.typeTwoImage.setImageResource(R.drawable.not_check);
        activity.typeThreeImage.setImageResource(R.drawable.not_check);
        activity.typeFourImage.setImageResource(R.drawable.check);

        // Only fourthTypeSelected ends true, matching the checked icon.
        activity.firstTypeSelected = false;
        activity.secondTypeSelected = false;
        activity.thirdTypeSelected = false;
        // Clearing the other three flags, not just setting this one, keeps the selection exclusive
        // whatever was chosen before.
        activity.fourthTypeSelected = true;
    }
}
