/*
 * Click handler that opens EditAlarmActivity from the held AlarmActivity, passing null and -1
 * rather than an existing alarm; the clicked view itself is never read.
 */
package app.adapter;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.AlarmActivity;
import com.fentavel.muse.pad.bit.ui.activity.alarm.EditAlarmActivity;

public final class AddAlarmClickListener implements View.OnClickListener
{
    public final AlarmActivity activity;

    public AddAlarmClickListener(AlarmActivity alarmActivity)
    {
        this.activity = alarmActivity;
    }

    @Override
    public final void onClick(View view)
    {
        EditAlarmActivity.start(this.activity, null, -1L);
    }
}
