/*
 * Click handler that closes the held AlarmCloseDialog by calling its onBackPressed, so a close
 * button goes through the same path as pressing back on the dialog.
 */
package app.adapter;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.AlarmCloseDialog;

public final class AlarmCloseDialogClickListener implements View.OnClickListener
{
    public final AlarmCloseDialog dialog;

    public AlarmCloseDialogClickListener(AlarmCloseDialog alarmCloseDialog)
    {
        this.dialog = alarmCloseDialog;
    }

    @Override
    public final void onClick(View view)
    {
        this.dialog.onBackPressed();
    }
}
