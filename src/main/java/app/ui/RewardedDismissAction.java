package app.ui;

import com.fentavel.muse.pad.bit.platform.custom.rewarded.RewardedCloseDialog;
import com.fentavel.muse.pad.bit.platform.custom.rewarded.PlatformRewardedActivity;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

/** 放弃按钮 */
public final class RewardedDismissAction implements Action1 {
    public final PlatformRewardedActivity activity;

    public RewardedDismissAction(PlatformRewardedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object dialog) {
        // dialog must be a RewardedCloseDialog. It is dismissed first, then its owning activity is
        // finished.
        ((RewardedCloseDialog) dialog).dismiss();
        this.activity.finish();
    }
}
