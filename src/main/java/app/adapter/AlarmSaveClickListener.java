/*
 * Click handler with two uses, chosen by the type code. For type 0 it saves the alarm shown in
 * EditAlarmActivity: it checks two permissions, copies weekdays, time, name and note from the
 * bound views into the activity's alarm, and works out the alarm's date and weekday. It then
 * writes the alarm with greenDAO, posts a ClockUpdateEvent on EventBus, broadcasts
 * "action.set.clock" within the app's own package and closes the editor. For any other type it
 * only finishes a GetNotiDialog.
 */
package app.adapter;

import event.ClockUpdateEvent;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.EditAlarmActivity;
import com.fentavel.muse.pad.bit.ui.activity.alarm.utils.PermissionHelper;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.ui.dialog.GetNotiDialog;
import com.fentavel.muse.pad.bit.utils.ToastUtil;

import java.util.Calendar;

import app.database.GreenDaoManager;
import org.greenrobot.eventbus.EventBus;
import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.R;

public final class AlarmSaveClickListener implements View.OnClickListener
{
    /**
     * 0 means target is an EditAlarmActivity; any other value means it is a GetNotiDialog, and a
     * mismatch fails at the cast in onClick.
     */
    public final int type;
    public final BaseActivity target;

    public AlarmSaveClickListener(BaseActivity activity, int type)
    {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch(this.type) {
        case 0: {
                EditAlarmActivity editAlarmActivity = (EditAlarmActivity)this.target;
                boolean hasFirstPermission = PermissionHelper.checkPermission(editAlarmActivity, 1);
                // Declared outside the date branch so it stays 0 unless a one-time alarm rolls
                // over from December into January.
                int yearCarry = 0;
                // Both permission 1 and permission 3 must be granted before anything is saved; if
                // either is missing, nothing is written and the activity is asked to request
                // permissions instead.
                if(hasFirstPermission && PermissionHelper.checkPermission(editAlarmActivity, 3)) {
                    // Builds the repeat days as "n;" tokens, Monday = 1 through Sunday = 7, in
                    // weekday order. For example, Monday, Wednesday and Sunday give "1;3;7", and
                    // no days gives "", which marks a one-time alarm further down.
                    StringBuilder repeat = new StringBuilder();
                    if(editAlarmActivity.binding.weekView1.isChecked()) {
                        repeat.append("1;");
                    }

                    if(editAlarmActivity.binding.weekView2.isChecked()) {
                        repeat.append("2;");
                    }

                    if(editAlarmActivity.binding.weekView3.isChecked()) {
                        repeat.append("3;");
                    }

                    if(editAlarmActivity.binding.weekView4.isChecked()) {
                        repeat.append("4;");
                    }

                    if(editAlarmActivity.binding.weekView5.isChecked()) {
                        repeat.append("5;");
                    }

                    if(editAlarmActivity.binding.weekView6.isChecked()) {
                        repeat.append("6;");
                    }

                    if(editAlarmActivity.binding.weekView7.isChecked()) {
                        // Sunday is appended without a trailing ";", so a string that ends in "7"
                        // has no separator, while one that ends in any other day does.
                        repeat.append("7");
                    }

                    // The AM/PM picker is hidden in 24-hour mode
                    int hour;
                    if(editAlarmActivity.binding.numberPicker3.getVisibility() == View.GONE) {
                        hour = editAlarmActivity.binding.numberPicker1.getValue();
                    }
                    else {
                        int hourValue = editAlarmActivity.binding.numberPicker1.getValue();
                        // The AM/PM value adds 12 hours, and the result wraps at 24. For example,
                        // AM/PM value 1 with hour value 7 gives (12 + 7) % 24 = 19.
                        hour = (editAlarmActivity.binding.numberPicker3.getValue() * 12 + hourValue) % 24;
                    }
                    editAlarmActivity.alarm.setTime(hour, editAlarmActivity.binding.numberPicker2.getValue());
                    editAlarmActivity.alarm.setName(editAlarmActivity.binding.textView2.getText().toString());
                    editAlarmActivity.alarm.setNote(editAlarmActivity.binding.textView4.getText().toString());
                    editAlarmActivity.alarm.setRepeat(repeat.toString());
                    if(TextUtils.isEmpty(editAlarmActivity.alarm.getRepeat())) {
                        // One-time alarm: today, or tomorrow when the time has already passed
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
                        int minute = calendar.get(Calendar.MINUTE);
                        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        // Converts the Calendar weekday (Sunday = 1 … Saturday = 7) to the same
                        // Monday = 1 … Sunday = 7 numbering as the repeat string: Monday 2 gives
                        // (7 % 7) + 1 = 1, and Sunday 1 gives (6 % 7) + 1 = 7.
                        int week = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
                        // A result of zero or less moves the alarm to the next day, so an alarm
                        // whose hour and minute equal the current ones also counts as passed.
                        if(editAlarmActivity.alarm.compareTime(nowHour, minute) <= 0) {
                            int nextDay = day + 1;
                            int monthCarry;
                            // Rolls past the month's real last day. For example, 30 April with 30
                            // days becomes day 1 of the next month.
                            if(nextDay > daysInMonth) {
                                monthCarry = 1;
                                nextDay = 1;
                            }
                            else {
                                monthCarry = 0;
                            }
                            // This can only be true for December with a month carry. On 31
                            // December, month 12 + 1 = 13, so the year goes up by one and the date
                            // becomes 1 January.
                            if(month + monthCarry > 12) {
                                yearCarry = 1;
                                month = 1;
                                monthCarry = 0;
                            }
                            // Advances the weekday by one and wraps Sunday 7 to Monday 1.
                            editAlarmActivity.alarm.setWeek(week % 7 + 1);
                            editAlarmActivity.alarm.setDate(year + yearCarry, month + monthCarry, nextDay);
                        }
                        else {
                            editAlarmActivity.alarm.setWeek(week);
                            editAlarmActivity.alarm.setDate(year, month, day);
                        }
                    }
                    else {
                        // For repeating alarms the stored year, month and day are kept as they
                        // are, and only the weekday is recomputed from them. The month goes back
                        // to Calendar's 0-based form with -1.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, editAlarmActivity.alarm.getYear());
                        calendar.set(Calendar.MONTH, editAlarmActivity.alarm.getMonth() - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, editAlarmActivity.alarm.getDay());
                        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                        // Uses the same Monday = 1 … Sunday = 7 mapping as the one-time branch.
                        editAlarmActivity.alarm.setWeek((dayOfWeek + 5) % 7 + 1);
                    }

                    // Every saved alarm is switched on, including an existing alarm that was
                    // switched off before editing.
                    editAlarmActivity.alarm.setIsOpen(true);
                    // The returned instance is discarded; the call runs before the static session
                    // field is read on the next line.
                    GreenDaoManager.getInstance();
                    // Replaces any stored row with the same key, so saving an existing alarm
                    // updates it rather than adding a duplicate.
                    GreenDaoManager.session.getAlarmDao().insertOrReplace(editAlarmActivity.alarm);
                    EventBus.getDefault().post(new ClockUpdateEvent());
                    // setPackage limits the broadcast to receivers inside this app.
                    editAlarmActivity.sendBroadcast(new Intent("action.set.clock").setPackage(editAlarmActivity.getPackageName()));
                    EventReporter.reportEvent("S_CLOCKSAVE_CLICK");
                    ToastUtil.showToast(editAlarmActivity.getString(R.string.alarm_saved));
                    editAlarmActivity.finish();
                }
                else {
                    // The alarm is left unchanged and the activity stays open, so the user can
                    // press save again after granting.
                    editAlarmActivity.requestPermission(0);
                }
                return;
            }
        default: {
                // Any type other than 0 needs a GetNotiDialog target, or this cast throws.
                GetNotiDialog getNotiDialog = (GetNotiDialog)this.target;
                getNotiDialog.finish();
                return;
            }
        }
    }
}
