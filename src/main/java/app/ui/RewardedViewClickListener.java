/*
 * Routes a click by a kind fixed at construction: kind 0 handles leaving a
 * PlatformRewardedActivity, kind 1 retries loading a GameFragment's game list, and any other kind
 * passes the view to a HyBidCTAView helper. For kind 0, a finished activity closes at once, while
 * one with remainingSeconds of 7 or more first shows a RewardedCloseDialog.
 */
package app.ui;

import android.view.View;

import com.fentavel.muse.pad.bit.platform.custom.rewarded.RewardedCloseDialog;
import com.fentavel.muse.pad.bit.platform.custom.rewarded.PlatformRewardedActivity;
import com.fentavel.muse.pad.bit.ui.fragment.game.GameFragment;

import net.pubnative.lite.sdk.views.cta.HyBidCTAView;

/**
 * Forwards a click to one of several targets, chosen by kind.
 */
public final class RewardedViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RewardedViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0 -> {
                PlatformRewardedActivity activity = (PlatformRewardedActivity) this.target;
                // When the activity is not finished and remainingSeconds is below 7, for example
                // 6, the click does nothing.
                if (activity.finished) {
                    activity.finish();
                } else if (activity.remainingSeconds >= 7) {
                    // Ask before leaving without the reward
                    RewardedCloseDialog.Builder builder = new RewardedCloseDialog.Builder(activity);
                    // Giving up dismisses the dialog and finishes the activity; keeping only
                    // dismisses the dialog, so the activity stays open.
                    builder.setOnGiveUp(new RewardedDismissAction(activity));
                    builder.setOnKeep(DismissAction.INSTANCE);
                    new RewardedCloseDialog(activity, builder).show();
                }
            }
            case 1 -> {
                GameFragment fragment = (GameFragment) this.target;
                // The progress is shown and the error hidden before the game list is loaded again.
                fragment.progressView.setVisibility(View.VISIBLE);
                fragment.errorView.setVisibility(View.GONE);
                fragment.refreshGameList();
            }
            default -> {
                HyBidCTAView ctaView = (HyBidCTAView) this.target;
                HyBidCTAView.OooO0O0(ctaView, view);
            }
        }

    }
}
