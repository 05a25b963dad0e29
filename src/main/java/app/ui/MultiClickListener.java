package app.ui;

import android.view.View;

import com.fentavel.muse.pad.bit.platform.custom.rewarded.RewardedCloseDialog;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.activity.game.GameRewardActivity;
import com.fentavel.muse.pad.bit.ui.fragment.game.GameFragment;
import com.fentavel.muse.pad.bit.view.SelectWeekView;

import io.bidmachine.media3.ui.OooOo00_2;

/**
 * Forwards a click to one of several targets, chosen by kind.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // kind picks both the target type and the action. Values other than 0 to 2 use the default
        // branch.
        switch (this.kind) {
            case 0 -> {
                RewardedCloseDialog dialog = (RewardedCloseDialog) this.target;
                Action1<RewardedCloseDialog> action = dialog.builder.getOnKeep();
                // The keep action is optional; with none set, this click does nothing.
                if (action != null) {
                    action.call(dialog);
                }
            }
            case 1 -> {
                GameFragment fragment = (GameFragment) this.target;
                // Opens the reward page only once
                if (!fragment.pendingReload) {
                    // The flag is set before the activity starts; the fragment clears it on resume,
                    // so clicks before the reward page shows are ignored.
                    fragment.pendingReload = true;
                    // The game view's current position is divided by 4 before it is passed; for
                    // example, 12 becomes 3.
                    GameRewardActivity.startRewardActivity(fragment.getActivity(), fragment.gameView.getCurrentPosition() / 4,
                            false, false, 0);
                }
            }
            case 2 -> {
                SelectWeekView weekView = (SelectWeekView) this.target;
                weekView.setChecked(!weekView.isChecked());
            }
            default -> {
                OooOo00_2 listener = (OooOo00_2) this.target;
                OooOo00_2.OooOO0O(listener, view);
            }
        }

    }
}
