package ui.feedback;

import android.view.View;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.feedback.FeedBackActivity;

/**
 * Click handler for a feedback type option; it makes icon two and typeTwoSelected the single
 * checked pair.
 */
public final class FeedBackTypeOneClickListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public FeedBackTypeOneClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Checks icon two and unchecks the rest, so exactly one icon shows as checked.
        activity.typeIconTwo.setImageResource(R.drawable.check);
        activity.typeIconOne.setImageResource(R.drawable.not_check);
        activity.typeIconThree.setImageResource(R.drawable.not_check);
        activity.typeIconFour.setImageResource(R.drawable.not_check);

        // Only typeTwoSelected stays true, matching the icon.
        activity.typeTwoSelected = true;
        activity.typeOneSelected = false;
        activity.typeFourSelected = false;
        activity.typeThreeSelected = false;
    }
}
