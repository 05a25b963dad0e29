/*
 * Settings screen for news notifications: a push switch, a quiet-hours switch with start and end
 * times, and a choice of frequency 1, 3, 6 or 12. bindViews reads the stored values from
 * SharedPrefs, formats the quiet times, marks the stored frequency, and then sets both switches.
 * Their listeners save only user presses and show or hide the dependent rows. Row taps go to
 * onClick, which either saves a new frequency through setFrequency or opens a 24-hour
 * TimePickerDialog whose result is handled by QuietTimeSetListener.
 */
package com.fentavel.muse.pad.bit.ui.activity.news;

import app.main.handlers.ActionClickListener;
import app.main.handlers.QuietTimeSetListener;

import android.app.TimePickerDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.TimeUtil;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import java.util.Calendar;

public class NewsFeedActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0 ;
    public ImageView freqOneCheck, freqThreeCheck, freqSixCheck, freqTwelveCheck;
    public TextView quietStartText, quietEndText;
    public Switch pushSwitch, quietSwitch;
    public View startTimeRow, endTimeRow, freqOneRow, freqThreeRow, freqSixRow, freqTwelveRow;
    public View backButton, quietToggleRow, quietHoursRow, pushDetailsRow;
    /**
     * Expected to be 1, 3, 6 or 12; any other value leaves every frequency icon untouched.
     */
    public int quietFrequency;
    public Calendar calendar = Calendar.getInstance();
    /**
     * dayStartMillis is local midnight of the day bindViews ran. The two quiet values are offsets
     * in milliseconds from a midnight, not absolute times.
     */
    public long dayStartMillis, quietBeginMillis, quietEndMillis;

    /**
     * Type 0 comes from the start row and 1 from the end row. The picker opens at the current
     * time, not at the stored value.
     */
    public final void showTimePicker(int type) {
        Calendar instance = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(NewsFeedActivity.this, R.style.TimePickerTheme,
                new QuietTimeSetListener(this, type), instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE), true);
        timePickerDialog.show();
        Window window = timePickerDialog.getWindow();
        android.view.WindowManager.LayoutParams attributes = window.getAttributes();
        new DisplayMetrics();
        // Widens the dialog to 80 percent of the screen width, so 1080 px gives 864 px. It is
        // applied after show(), once the dialog window exists.
        attributes.width = (int) (((float) (getResources().getDisplayMetrics().widthPixels)) * 0.8f);
        attributes.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_news_feed;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onAfterInit() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public final void bindViews() {
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new ActionClickListener(this, 0));
        // Set on every bind, marking that this screen has been opened.
        SharedPrefs.getInstance().putBoolean("key_has_enter_news_feeds", true);
        pushSwitch = findViewById(R.id.sw_news);
        quietSwitch = findViewById(R.id.sw_quiet);
        quietStartText = findViewById(R.id.tv_quiet_start);
        quietEndText = findViewById(R.id.tv_quiet_end);
        startTimeRow = findViewById(R.id.ll_start);
        freqOneRow = findViewById(R.id.ll_frequency_one);
        freqThreeRow = findViewById(R.id.ll_frequency_three);
        freqSixRow = findViewById(R.id.ll_frequency_six);
        freqTwelveRow = findViewById(R.id.ll_frequency_twelve);
        endTimeRow = findViewById(R.id.ll_end);
        freqOneCheck = findViewById(R.id.iv_one);
        freqThreeCheck = findViewById(R.id.iv_three);
        freqSixCheck = findViewById(R.id.iv_six);
        freqTwelveCheck = findViewById(R.id.iv_twelve);
        startTimeRow.setOnClickListener(this);
        freqOneRow.setOnClickListener(this);
        freqThreeRow.setOnClickListener(this);
        freqSixRow.setOnClickListener(this);
        freqTwelveRow.setOnClickListener(this);
        endTimeRow.setOnClickListener(this);
        quietHoursRow = findViewById(R.id.cl_quiet_hours);
        quietToggleRow = findViewById(R.id.ll_quiet_switch);
        pushDetailsRow = findViewById(R.id.ll_news_detail);
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isPressed is false for the setChecked calls at the end of bindViews, so only a
                // user toggle is saved. The visibility below is updated in both cases.
                if (compoundButton.isPressed()) {
                    SharedPrefs.getInstance().putBoolean("key_news_push_switch", isChecked);
                }
                // Turning push on shows the detail, quiet-hours and quiet-switch rows; turning it
                // off hides all three, including the row quietSwitch also controls.
                if (isChecked) {
                    pushDetailsRow.setVisibility(View.VISIBLE);
                    quietHoursRow.setVisibility(View.VISIBLE);
                    quietToggleRow.setVisibility(View.VISIBLE);
                    return;
                }
                pushDetailsRow.setVisibility(View.GONE);
                quietHoursRow.setVisibility(View.GONE);
                quietToggleRow.setVisibility(View.GONE);
            }
        });
        quietSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (compoundButton.isPressed()) {
                    SharedPrefs.getInstance().putBoolean("key_news_quiet_time", isChecked);
                }
                if (isChecked) {
                    // quietToggleRow is shared with pushSwitch, so whichever listener ran last
                    // decides its visibility.
                    quietToggleRow.setVisibility(View.VISIBLE);
                } else {
                    quietToggleRow.setVisibility(View.GONE);
                }
            }
        });
        // start of the current day
        long currentTimeMillis = System.currentTimeMillis();
        int timeMode = TimeUtil.mode;
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(currentTimeMillis);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        // Adding the stored offsets to this midnight and reading the hour and minute back turns
        // them into clock times.
        dayStartMillis = instance.getTimeInMillis();
        // The defaults are 79200000 ms, which is 22 hours, so quiet time begins at 22:00, and
        // 28800000 ms, which is 8 hours, ending at 08:00.
        quietBeginMillis = SharedPrefs.getInstance().getLong("key_news_quiet_begin", 79200000L);
        quietEndMillis = SharedPrefs.getInstance().getLong("key_news_quiet_end", 28800000L);
        calendar.setTimeInMillis(dayStartMillis + quietBeginMillis);
        int startHour = calendar.get(Calendar.HOUR_OF_DAY);
        int startMinute = calendar.get(Calendar.MINUTE);
        // Single digits are padded by hand: hour 8 and minute 5 give "08:05", while 22 and 30 give
        // "22:30".
        quietStartText.setText(String.format("%s:%s", new Object[]{startHour < 10 ? "0" + startHour : Integer.valueOf(startHour), startMinute < 10 ? "0" + startMinute : Integer.valueOf(startMinute)}));
        calendar.setTimeInMillis(dayStartMillis + quietEndMillis);
        int endHour = calendar.get(Calendar.HOUR_OF_DAY);
        int endMinute = calendar.get(Calendar.MINUTE);
        quietEndText.setText(String.format("%s:%s", new Object[]{endHour < 10 ? "0" + endHour : Integer.valueOf(endHour), endMinute < 10 ? "0" + endMinute : Integer.valueOf(endMinute)}));
        // Defaults to 3 when nothing is saved, and the matching icon is marked straight away.
        quietFrequency = SharedPrefs.getInstance().getInt("key_nquiet_frequency", 3);
        updateFrequencyIcons(quietFrequency);
        // Push defaults to on for pro users and off otherwise; quiet time defaults to on.
        boolean pushEnabled = SharedPrefs.getInstance().getBoolean("key_news_push_switch", UserManager.getInstance().isProUser());
        boolean quietEnabled = SharedPrefs.getInstance().getBoolean("key_news_quiet_time", true);
        // The listeners are already set, so these calls run them when the value differs from the
        // layout state. That brings row visibility in line with the stored values without saving
        // anything.
        pushSwitch.setChecked(pushEnabled);
        quietSwitch.setChecked(quietEnabled);
    }

    /**
     * The switch below uses the old value to set its icon back to ic_checked; then the new value
     * is stored, marked with ic_check and saved. Going from 3 to 6 resets the three icon and marks
     * the six icon. Passing the current value resets and then re-marks the same icon.
     */
    public final void setFrequency(int frequency) {
        switch (quietFrequency) {
            case 1:
                freqOneCheck.setImageDrawable(getResources().getDrawable(R.mipmap.ic_checked));
                break;
            case 3:
                freqThreeCheck.setImageDrawable(getResources().getDrawable(R.mipmap.ic_checked));
                break;
            case 6:
                freqSixCheck.setImageDrawable(getResources().getDrawable(R.mipmap.ic_checked));
                break;
            case 12:
                freqTwelveCheck.setImageDrawable(getResources().getDrawable(R.mipmap.ic_checked));
                break;
        }
        quietFrequency = frequency;
        updateFrequencyIcons(frequency);
        SharedPrefs.getInstance().putInt("key_nquiet_frequency", quietFrequency);
    }

    /**
     * Changes only the icon for the given value to ic_check. Any other value, such as 0, does
     * nothing and leaves the other icons as they are.
     */
    public final void updateFrequencyIcons(int frequency) {
        switch (frequency) {
            case 1:
                freqOneCheck.setImageDrawable(getResources().getDrawable(R.mipmap.ic_check));
                return;
            case 3:
                freqThreeCheck.setImageDrawable(getResources().getDrawable(R.mipmap.ic_check));
                return;
            case 6:
                freqSixCheck.setImageDrawable(getResources().getDrawable(R.mipmap.ic_check));
                return;
            case 12:
                freqTwelveCheck.setImageDrawable(getResources().getDrawable(R.mipmap.ic_check));
                return;
            default:
                return;
        }
    }

    @Override
    public void onClick(View view) {
        // Frequency rows save right away; the end and start rows open the picker with type 1 and
        // 0. Other ids are ignored.
        switch (view.getId()) {
            case R.id.ll_frequency_six:
                setFrequency(6);
                return;
            case R.id.ll_end:
                showTimePicker(1);
                return;
            case R.id.ll_frequency_three:
                setFrequency(3);
                return;
            case R.id.ll_frequency_twelve:
                setFrequency(12);
                return;
            case R.id.ll_frequency_one:
                setFrequency(1);
                return;
            case R.id.ll_start:
                showTimePicker(0);
                return;
            default:
                return;
        }
    }

}
