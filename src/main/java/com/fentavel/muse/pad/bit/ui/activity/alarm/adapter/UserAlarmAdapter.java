/*
 * Binds one Alarm to a list row: the on/off switch and row dimming, the optional note title, the
 * time with an AM/PM label in 12-hour mode, and a summary of repeat days. The 12/24-hour choice
 * comes first from a stored preference and otherwise from the system setting. Repeat days are read
 * by checking which of the digits 1 to 7 appear in the alarm's repeat string, with 1 as Monday and
 * 7 as Sunday. One day is shown by its full localized name, and several are shown as
 * comma-separated two-letter codes.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm.adapter;

import callbacks.ClickHandler;

import app.async.AlarmToggleAction;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.greendao.Alarm;
import com.fentavel.muse.pad.bit.ui.activity.alarm.utils.AlarmService;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.view.Switch;
import com.fentavel.muse.pad.bit.R;

import java.util.ArrayList;
import java.util.List;

public class UserAlarmAdapter extends BaseQuickAdapter<Alarm, BaseViewHolder> {
    public UserAlarmAdapter(@Nullable List<Alarm> data) {
        super(R.layout.adapter_user_alarm_item, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Alarm alarm) {
        View rl = holder.getView(R.id.bg_rl);
        TextView time = (TextView) holder.getView(R.id.time_tv);
        TextView am = (TextView) holder.getView(R.id.am_tv);
        TextView title = (TextView) holder.getView(R.id.title_tv);
        View repeatRl = holder.getView(R.id.repeat_rl);
        TextView repeatDes = (TextView) holder.getView(R.id.repeat_des);
        Switch alarmSwitch = (Switch) holder.getView(R.id.alarm_switch);
        // The listener is cleared before setChecked and attached again after it, so the recycled
        // row's state is set while no toggle action is attached.
        alarmSwitch.setOnCheckListener(null);
        alarmSwitch.setChecked(alarm.getIsOpen());
        alarmSwitch.setOnCheckListener(new AlarmToggleAction(alarm, rl));
        // Disabled alarms render the whole row at half opacity.
        if (alarm.getIsOpen()) {
            rl.setAlpha(1f);
        } else {
            rl.setAlpha(0.5f);
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing note hides the title line
        // entirely.
        if (TextUtils.isEmpty(alarm.getNote())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(alarm.getHtmlNote());
        }

        // Stays true, meaning 24-hour, if the context is null or the system query throws.
        boolean is24HourFormat = true;
        Context context = rl.getContext();
        if (context != null) {
            // A stored 0 forces 12-hour and 1 forces 24-hour; any other value, including the -1
            // default when the key is absent, defers to the system setting.
            int selectedFactor = SharedPrefs.getInstance().getInt("key_time_format", -1);
            if (selectedFactor == 0 || selectedFactor == 1) {
                is24HourFormat = selectedFactor == 1;
            } else {
                try {
                    is24HourFormat = DateFormat.is24HourFormat(context);
                } catch (Exception ignored) {

                }
            }
        }

        // Both branches set the same formatted time; only the AM/PM label differs. Example: hour
        // 13 gives " PM", hour 12 gives " PM", hour 0 gives " AM".
        if (is24HourFormat) {
            time.setText(AlarmService.formatTime(rl.getContext(), alarm.getHour(), alarm.getMinute()));
            am.setVisibility(View.GONE);
        } else {
            time.setText(AlarmService.formatTime(rl.getContext(), alarm.getHour(), alarm.getMinute()));
            am.setVisibility(View.VISIBLE);
            am.setText(alarm.getHour() >= 12 ? " PM" : " AM");
        }

        rl.setOnClickListener(new ClickHandler(rl, alarm, 1));


        // The checks run in fixed order, so the list is always ascending and holds each day once.
        // Example: a repeat string "5,1,5" gives [1, 5].
        List<Integer> repeatList = new ArrayList<>();
        if (alarm.getRepeat().contains("1")) {
            repeatList.add(1);
        }
        if (alarm.getRepeat().contains("2")) {
            repeatList.add(2);
        }
        if (alarm.getRepeat().contains("3")) {
            repeatList.add(3);
        }
        if (alarm.getRepeat().contains("4")) {
            repeatList.add(4);
        }
        if (alarm.getRepeat().contains("5")) {
            repeatList.add(5);
        }
        if (alarm.getRepeat().contains("6")) {
            repeatList.add(6);
        }
        if (alarm.getRepeat().contains("7")) {
            repeatList.add(7);
        }


        // No matching digits means no repeat, so the repeat row is hidden.
        if (repeatList.isEmpty()) {
            repeatRl.setVisibility(View.GONE);
        } else {
            repeatRl.setVisibility(View.VISIBLE);
            // A single day uses the localized full name, e.g. [3] shows the Wednesday string.
            if (repeatList.size() == 1) {
                switch (repeatList.get(0)) {
                    case 1:
                        repeatDes.setText(R.string.Monday);
                        break;
                    case 2:
                        repeatDes.setText(R.string.Tuesday);
                        break;
                    case 3:
                        repeatDes.setText(R.string.Wednesday);
                        break;
                    case 4:
                        repeatDes.setText(R.string.Thursday);
                        break;
                    case 5:
                        repeatDes.setText(R.string.Friday);
                        break;
                    case 6:
                        repeatDes.setText(R.string.Saturday);
                        break;
                    case 7:
                        repeatDes.setText(R.string.Sunday);
                        break;

                }
            } else {
                // Separators go before every item but the first. Example: [1, 3, 5] builds
                // "Mo,We,Fr" with no spaces. These codes are fixed English text, not resources.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < repeatList.size(); i++) {
                    if (i != 0) {
                        stringBuilder.append(",");
                    }
                    switch (repeatList.get(i)) {
                        case 1:
                            stringBuilder.append("Mo");
                            break;
                        case 2:
                            stringBuilder.append("Tu");
                            break;
                        case 3:
                            stringBuilder.append("We");
                            break;
                        case 4:
                            stringBuilder.append("Th");
                            break;
                        case 5:
                            stringBuilder.append("Fr");
                            break;
                        case 6:
                            stringBuilder.append("Sa");
                            break;
                        case 7:
                            stringBuilder.append("Su");
                            break;

                    }
                }
                repeatDes.setText(stringBuilder.toString());
            }
        }


    }
}
