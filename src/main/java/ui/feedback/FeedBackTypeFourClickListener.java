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
        // Checks icon four and unchecks the other three icons.
        activity.typeIconTwo.setImageResource(R.drawable.not_check);
        activity.typeIconOne.setImageResource(R.drawable.not_check);
        activity.typeIconThree.setImageResource(R.drawable.not_check);
        activity.typeIconFour.setImageResource(R.drawable.check);

        // The flag set true here is typeThreeSelected, not typeFourSelected; the other three are
        // cleared.
        activity.typeTwoSelected = false;
        activity.typeOneSelected = false;
        activity.typeFourSelected = false;
        activity.typeThreeSelected = true;
    }
}
