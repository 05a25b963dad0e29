/*
 * Handles a tap on an alarm row by starting the alarm editor from the row's own context, so no
 * activity reference is held. Any kind other than 1 ignores the click.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.greendao.Alarm;
import com.fentavel.muse.pad.bit.ui.activity.alarm.EditAlarmActivity;

/**
 * Click on an alarm row. Kind 1 opens the alarm in the alarm editor.
 */
public final class ClickHandler implements View.OnClickListener {
    public final View row;
    public final Alarm alarm;
    public final int kind;

    public ClickHandler(View row, Alarm alarm, int kind) {
        this.row = row;
        this.alarm = alarm;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            Context context = row.getContext();
            // The alarm goes into the intent as the "key_alarm" extra, so Alarm must be a type an
            // Intent can carry.
            context.startActivity(new Intent(context, EditAlarmActivity.class).putExtra("key_alarm", alarm));
        }
    }
}
