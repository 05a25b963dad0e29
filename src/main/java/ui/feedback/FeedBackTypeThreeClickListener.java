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
        // Checks icon three and unchecks the other three icons.
        activity.typeIconTwo.setImageResource(R.drawable.not_check);
        activity.typeIconOne.setImageResource(R.drawable.not_check);
        activity.typeIconThree.setImageResource(R.drawable.check);
        activity.typeIconFour.setImageResource(R.drawable.not_check);

        // The flag set true here is typeFourSelected, not typeThreeSelected; the other three are
        // cleared.
        activity.typeTwoSelected = false;
        activity.typeOneSelected = false;
        activity.typeFourSelected = true;
        activity.typeThreeSelected = false;
    }
}
