package app.ui;

import android.view.View;

import com.fentavel.muse.pad.bit.platform.custom.rewarded.CloseRewardedActivity;

public final class CloseRewardedClickListener implements View.OnClickListener {
    public final CloseRewardedActivity activity;

    public CloseRewardedClickListener(CloseRewardedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both flags are set before finish. keepRequested is static, so every instance shares it.
        activity.shouldDismissAd = true;
        CloseRewardedActivity.keepRequested = true;
        activity.finish();
    }
}
