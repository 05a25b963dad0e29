/*
 * Click handler that reads the privacy link from the app's string resources and passes it, with
 * the guide activity it was built with, to the static GuideActivity.openUrl.
 */
package app.guide;

import android.view.View;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;

/**
 * Opens the privacy link.
 */
public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final GuideActivity activity;

    public PrivacyLinkClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        GuideActivity guideActivity = activity;
        GuideActivity.openUrl(guideActivity, guideActivity.getResources().getString(R.string.privacy_link));
    }
}
