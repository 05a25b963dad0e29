/*
 * Click handler that sends a back press to one of two screens, chosen by the type code: 0 calls
 * AlarmActivity's onBackPressed, and any other value calls GameRewardActivity's. The target passed
 * to the constructor must match the type, because onClick casts it without checking.
 */
package app.adapter;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.AlarmActivity;
import com.fentavel.muse.pad.bit.ui.activity.game.GameRewardActivity;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

public final class BackClickListener implements View.OnClickListener
{
    public final int type;
    public final BaseActivity target;

    public BackClickListener(BaseActivity activity, int type)
    {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch(this.type) {
        case 0: {
                AlarmActivity alarmActivity = (AlarmActivity)this.target;
                alarmActivity.onBackPressed();
                return;
            }
        default: {
                GameRewardActivity gameRewardActivity = (GameRewardActivity)this.target;
                gameRewardActivity.onBackPressed();
                return;
            }
        }
    }
}
