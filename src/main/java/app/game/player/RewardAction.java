/*
 * Action that opens the reward screen with a game's total score, at most once while the fragment's
 * pendingReload flag is set.
 */
package app.game.player;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.activity.game.GameRewardActivity;
import com.fentavel.muse.pad.bit.ui.fragment.game.GameFragment;

public final class RewardAction implements Action1 {
    public final GameFragment fragment;

    public RewardAction(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object totalScore) {
        // The flag is set before the launch, so repeated calls do nothing until it is cleared
        // elsewhere; totalScore must be an Integer.
        if (!fragment.pendingReload) {
            fragment.pendingReload = true;
            GameRewardActivity.startRewardActivity(fragment.getActivity(), (Integer) totalScore, true, false, 0);
        }
    }
}
