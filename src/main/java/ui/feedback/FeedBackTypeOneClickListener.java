package ui.feedback;

import android.view.View;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.feedback.FeedBackActivity;

/**
 * Click handler for a feedback type option; it makes image one and firstTypeSelected the single
 * checked pair.
 */
public final class FeedBackTypeOneClickListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public FeedBackTypeOneClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Checks image one and unchecks the rest, so exactly one icon shows as checked.
        activity.typeOneImage.setImageResource(R.drawable.check);
        activity.typeTwoImage.setImageResource(R.drawable.not_check);
        activity.typeThreeImage.setImageResource(R.drawable.not_check);
        activity.typeFourImage.setImageResource(R.drawable.not_check);

        // Only firstTypeSelected stays true, matching the icon.
        activity.firstTypeSelected = true;
        activity.secondTypeSelected = false;
        activity.thirdTypeSelected = false;
        activity.fourthTypeSelected = false;
    }
}
