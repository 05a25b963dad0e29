/*
 * Click handler with two uses, chosen by the type code. Type 0 closes AlarmCloseFullActivity
 * through its onBackPressed. Any other type keeps GameRewardActivity open and switches its visible
 * layouts instead of leaving the screen. The constructor's target must match the type, or onClick
 * fails at the cast.
 */
package app.adapter;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.AlarmCloseFullActivity;
import com.fentavel.muse.pad.bit.ui.activity.game.GameRewardActivity;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

public final class CloseFullClickListener implements View.OnClickListener
{
    public final int type;
    public final BaseActivity target;

    public CloseFullClickListener(BaseActivity activity, int type)
    {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch(this.type) {
        case 0: {
                AlarmCloseFullActivity alarmCloseFullActivity = (AlarmCloseFullActivity)this.target;
                alarmCloseFullActivity.onBackPressed();
                return;
            }
        // Unlike type 0, this branch does not leave the activity; it only changes which views are
        // visible.
        default: {
                GameRewardActivity gameRewardActivity = (GameRewardActivity)this.target;
                // The reward animation and its continue button are hidden, and the plain reward
                // page is shown in their place.
                gameRewardActivity.rewardAnimLayout.setVisibility(View.GONE);
                gameRewardActivity.plainLayout.setVisibility(View.VISIBLE);
                gameRewardActivity.continueButton.setVisibility(View.GONE);
                return;
            }
        }
    }
}
