/*
 * Click handler that selects feedback type three. It gives only image three the check drawable and
 * then rewrites all four selection flags on the activity. Those flags are shared with the other
 * type handlers, which overwrite all four the same way, so the most recent click wins.
 */
package ui.feedback;

import android.view.View;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.feedback.FeedBackActivity;

public final class FeedBackTypeThreeClickListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public FeedBackTypeThreeClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Checks image three and unchecks the other three icons.
        activity.typeOneImage.setImageResource(R.drawable.not_check);
        activity.typeTwoImage.setImageResource(R.drawable.not_check);
        activity.typeThreeImage.setImageResource(R.drawable.check);
        activity.typeFourImage.setImageResource(R.drawable.not_check);

        // Only thirdTypeSelected ends true, matching the checked icon.
        activity.firstTypeSelected = false;
        activity.secondTypeSelected = false;
        activity.thirdTypeSelected = true;
        // Writing every flag keeps exactly one true even if another type was selected earlier.
        activity.fourthTypeSelected = false;
    }
}
