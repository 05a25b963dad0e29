/*
 * Screen for editing one alarm: it inflates the layout, checks every required view before building
 * the binding, then fills the time pickers, weekday toggles, name, note and ring label from an
 * Alarm taken from the launch intent or built with defaults from the current time. Clicks on rows
 * and buttons go to listener objects that receive this activity. Results from the text-edit dialog
 * (273), the ring chooser (4933) and the permission screens (291, 292) come back through
 * onActivityResult, which writes into the shared alarm field and refreshes the matching view.
 * Notification permission is handled by opening system settings and setting
 * pendingPermissionRequest, so onResume continues with the exact-alarm step when the user returns.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm;

import app.ads.ObjectCallback;

import app.ads3.SdkConfigHelper;

import app.adapter.FestivalClickListener;
import app.adapter.FestivalRingClickListener;
import app.adapter.AlarmSaveClickListener;
import app.adapter.SharedCallbacks;
import app.adapter.MultiClickListener;
import app.adapter.HourCallbacks;
import app.adapter.DismissClickListener;
import app.adapter.NotificationClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.applovin.impl.bt;
import com.applovin.impl.o0OO000o;
import com.fentavel.muse.pad.bit.databinding.ActivityEditAlarmBinding;
import com.fentavel.muse.pad.bit.greendao.Alarm;
import com.fentavel.muse.pad.bit.greendao.Record;
import com.fentavel.muse.pad.bit.greendao.RecordDao;
import com.fentavel.muse.pad.bit.ui.activity.alarm.beans.SelectRing;
import com.fentavel.muse.pad.bit.ui.activity.alarm.delete.DeleteContract;
import com.fentavel.muse.pad.bit.ui.activity.alarm.utils.PermissionHelper;
import com.fentavel.muse.pad.bit.ui.activity.alarm.utils.AlarmService;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;
import com.fentavel.muse.pad.bit.view.SelectWeekView;
import com.ironsource.sdk.mediation.R;
import com.shawnlin.numberpicker.NumberPicker;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import app.database.GreenDaoManager;

import app.stat.EventReporter;

import org.greenrobot.greendao.query.QueryBuilder;

public class EditAlarmActivity extends BaseActivity {
    /**
     * Value 0, reused as the alarm type, the minimum of every picker, the index of the first query
     * row, the mode passed to every listener, and the notification step code in requestPermission.
     */
    public static final int defaultMode = 0;
    /**
     * Assigned only in createContentView; bindViews and onActivityResult dereference it, so they
     * rely on that method having run first.
     */
    public ActivityEditAlarmBinding binding;
    /**
     * Starts as a blank Alarm. bindViews either replaces it with the intent's alarm or fills this
     * instance with defaults, and onActivityResult then edits it in place.
     */
    public Alarm alarm = new Alarm();
    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity is started; results are passed to an ObjectCallback built
     * around this activity.
     */
    public ActivityResultLauncher<Void> deleteLauncher = registerForActivityResult(new DeleteContract(), new ObjectCallback(this));
    /**
     * Set to 1 once the notification settings screen has been opened, so onResume runs the
     * exact-alarm step on return; onResume sets it back to 0 afterwards.
     */
    public int pendingPermissionRequest = 0;

    /**
     * The name extra is always null, so a new alarm gets the default name string; a null alarm
     * makes bindViews build one, and -1 as recordId means no recording is looked up.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen.
     */
    public static void start(Context context, Alarm alarm, long recordId) {
        Intent intent = new Intent(context, EditAlarmActivity.class);
        intent.putExtra("key_alarm", alarm);
        intent.putExtra("key_alarm_name", (String) null);
        intent.putExtra("key_record_id", recordId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final View createContentView() {
        // Paints the status bar opaque black before the content is inflated.
        ToolbarHelper.setStatusBarColor(this, Color.parseColor("#FF000000"));
        View root = getLayoutInflater().inflate(R.layout.activity_edit_alarm, null, false);
        // Each required view is looked up in turn; the first missing one is reported below
        int id = R.id.bottom_bar;
        // Each step sets id before its lookup, so a break leaves id holding the missing view. For
        // example, a layout without btn_festival breaks at that check with id equal to
        // R.id.btn_festival, and the exception below names that view.
        missingId: {
            // Views checked this way, without a local variable, only have to exist; they are not
            // handed to the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.btn_back;
            TextView textView = ViewBindings.findChildViewById(root, id);
            if (textView == null) break missingId;
            id = R.id.btn_festival;
            ImageView imageView = ViewBindings.findChildViewById(root, id);
            if (imageView == null) break missingId;
            id = R.id.btn_first_row;
            RelativeLayout firstLayout = ViewBindings.findChildViewById(root, id);
            if (firstLayout == null) break missingId;
            id = R.id.btn_notification_row;
            RelativeLayout secondLayout = ViewBindings.findChildViewById(root, id);
            if (secondLayout == null) break missingId;
            id = R.id.btn_save;
            TextView textView1 = ViewBindings.findChildViewById(root, id);
            if (textView1 == null) break missingId;
            id = R.id.divider_view;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.hour_picker;
            NumberPicker numberPicker1 = ViewBindings.findChildViewById(root, id);
            if (numberPicker1 == null) break missingId;
            id = R.id.icon_notification;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.minute_picker;
            NumberPicker numberPicker2 = ViewBindings.findChildViewById(root, id);
            if (numberPicker2 == null) break missingId;
            id = R.id.name;
            TextView textView2 = ViewBindings.findChildViewById(root, id);
            if (textView2 == null) break missingId;
            id = R.id.ampm_picker;
            NumberPicker numberPicker3 = ViewBindings.findChildViewById(root, id);
            if (numberPicker3 == null) break missingId;
            id = R.id.repeat_row;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.ring_row;
            RelativeLayout thirdLayout = ViewBindings.findChildViewById(root, id);
            if (thirdLayout == null) break missingId;
            id = R.id.toolbar;
            if ((Toolbar) ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.title_text_alarm;
            TextView textView3 = ViewBindings.findChildViewById(root, id);
            if (textView3 == null) break missingId;
            id = R.id.tv_note;
            TextView textView4 = ViewBindings.findChildViewById(root, id);
            if (textView4 == null) break missingId;
            id = R.id.tv_note_label;
            TextView textView5 = ViewBindings.findChildViewById(root, id);
            if (textView5 == null) break missingId;
            id = R.id.tv_ring_name;
            TextView textView6 = ViewBindings.findChildViewById(root, id);
            if (textView6 == null) break missingId;
            id = R.id.week_1;
            SelectWeekView weekView1 = ViewBindings.findChildViewById(root, id);
            if (weekView1 == null) break missingId;
            id = R.id.week_2;
            SelectWeekView weekView2 = ViewBindings.findChildViewById(root, id);
            if (weekView2 == null) break missingId;
            id = R.id.week_3;
            SelectWeekView weekView3 = ViewBindings.findChildViewById(root, id);
            if (weekView3 == null) break missingId;
            id = R.id.week_4;
            SelectWeekView weekView4 = ViewBindings.findChildViewById(root, id);
            if (weekView4 == null) break missingId;
            id = R.id.week_5;
            SelectWeekView weekView5 = ViewBindings.findChildViewById(root, id);
            if (weekView5 == null) break missingId;
            id = R.id.week_6;
            SelectWeekView weekView6 = ViewBindings.findChildViewById(root, id);
            if (weekView6 == null) break missingId;
            id = R.id.week_7;
            SelectWeekView weekView7 = ViewBindings.findChildViewById(root, id);
            if (weekView7 == null) break missingId;
            // The cast holds only while the layout's root element is a RelativeLayout; any other
            // root type throws ClassCastException here.
            RelativeLayout rootLayout = (RelativeLayout) root;
            // Arguments must follow the binding constructor's parameter order; swapping two views
            // of the same type would still compile but wire the wrong view.
            binding = new ActivityEditAlarmBinding(rootLayout, textView, imageView, firstLayout, secondLayout,
                    textView1, numberPicker1, numberPicker2, textView2, numberPicker3, thirdLayout, textView3,
                    textView4, textView5, textView6, weekView1, weekView2, weekView3, weekView4, weekView5,
                    weekView6, weekView7);
            return rootLayout;
        }
        // Reached only through a break, and getResourceName turns the stored id into the resource
        // name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void bindViews() {
        Serializable alarmSerializable = getIntent().getSerializableExtra("key_alarm");
        String alarmName = getIntent().getStringExtra("key_alarm_name");
        long recordId = getIntent().getLongExtra("key_record_id", -1);
        // A missing extra is null, which fails instanceof, so both a new alarm and a wrong type
        // take the default branch.
        if (alarmSerializable instanceof Alarm) {
            alarm = (Alarm) alarmSerializable;
        } else {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added: in March the field reads 2 and the
            // alarm stores 3.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // HOUR_OF_DAY gives 0 to 23, so the alarm always holds a 24-hour time whatever the
            // display format.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            alarm.setType(defaultMode);
            alarm.setDate(year, month, day);
            alarm.setTime(hour, minute);
            alarm.setIsOpen(true);
            if (alarmName != null) {
                alarm.setName(alarmName);
            } else {
                alarm.setName(getString(R.string.alarm_default_name));
            }
            alarm.setNote(getString(R.string.alarm_default_name));
            // An empty repeat string leaves all seven weekday toggles unchecked further down.
            alarm.setRepeat("");
            // When a record id was passed, the ring comes from the first matching Record row; if
            // none matches, the same built-in ring as the no-record case is used.
            if (recordId != -1) {
                QueryBuilder<Record> builder = GreenDaoManager.getInstance().getRecordDao().queryBuilder();
                builder.where(RecordDao.Properties.Id.eq(recordId));
                List<Record> recordList = builder.list();
                if (recordList.isEmpty()) {
                    alarm.setRingName("Canon");
                    alarm.setRingPath("inner_1");
                } else {
                    alarm.setRingName(recordList.get(defaultMode).getRecordName());
                    alarm.setRingPath(recordList.get(defaultMode).getRecordUrl());
                }
            } else {
                alarm.setRingName("Canon");
                alarm.setRingPath("inner_1");
            }
        }

        binding.textView.setOnClickListener(new DismissClickListener(this, defaultMode));

        // Each toggle is set by a substring test on its digit, so "135" checks toggles 1, 3 and 5,
        // and order or any other character in the string has no effect.
        binding.weekView1.setChecked(alarm.getRepeat().contains("1"));
        binding.weekView2.setChecked(alarm.getRepeat().contains("2"));
        binding.weekView3.setChecked(alarm.getRepeat().contains("3"));
        binding.weekView4.setChecked(alarm.getRepeat().contains("4"));
        binding.weekView5.setChecked(alarm.getRepeat().contains("5"));
        binding.weekView6.setChecked(alarm.getRepeat().contains("6"));
        binding.weekView7.setChecked(alarm.getRepeat().contains("7"));

        boolean using24Hour;
        // A stored value of 0 means 12-hour and 1 means 24-hour; the default -1 or any other value
        // falls back to the system setting, and to 24-hour if that lookup throws.
        int timeFormat = SharedPrefs.getInstance().getInt("key_time_format", -1);
        if (timeFormat == 0 || timeFormat == 1) {
            using24Hour = timeFormat == 1;
        } else {
            try {
                using24Hour = DateFormat.is24HourFormat(this);
            } catch (Exception e) {
                using24Hour = true;
            }
        }
        if (using24Hour) {
            // 24-hour mode: hours run 0 to 23 and the AM/PM picker is hidden.
            binding.numberPicker1.setMaxValue(23);
            binding.numberPicker1.setMinValue(defaultMode);
            binding.numberPicker2.setMaxValue(59);
            binding.numberPicker2.setMinValue(defaultMode);
            binding.numberPicker3.setVisibility(View.GONE);
            binding.numberPicker1.setFormatter(bt.OooO0oO);
            binding.numberPicker2.setFormatter(o0OO000o.OooO0o);
            binding.numberPicker1.setValue(alarm.getHour());
            binding.numberPicker2.setValue(alarm.getMinute());
        } else {
            binding.numberPicker3.setVisibility(View.VISIBLE);
            // 12-hour mode: the hour picker runs 0 to 11 and the third picker holds 0 before noon
            // and 1 from noon. Hour 15 shows as 3 with flag 1; hours 0 and 12 both give picker
            // value 0, with flags 0 and 1.
            binding.numberPicker1.setMaxValue(11);
            binding.numberPicker1.setMinValue(defaultMode);
            binding.numberPicker2.setMaxValue(59);
            binding.numberPicker2.setMinValue(defaultMode);
            binding.numberPicker3.setMaxValue(1);
            binding.numberPicker3.setMinValue(defaultMode);
            binding.numberPicker1.setFormatter(HourCallbacks.hourFormatter);
            binding.numberPicker2.setFormatter(SdkConfigHelper.INSTANCE_SDK);
            binding.numberPicker3.setFormatter(SharedCallbacks.amPmFormatter);
            binding.numberPicker1.setValue(alarm.getHour() % 12);
            binding.numberPicker3.setValue(alarm.getHour() < 12 ? 0 : 1);
            binding.numberPicker2.setValue(alarm.getMinute());
        }
        // The save listener is also triggered from onActivityResult through performClick once a
        // permission has been granted.
        binding.textView1.setOnClickListener(new AlarmSaveClickListener(this, defaultMode));
        binding.textView2.setText(alarm.getName());
        // The note is displayed through getHtmlNote, while the name is shown as plain text.
        binding.textView4.setText(alarm.getHtmlNote());

        binding.secondLayout.setOnClickListener(new NotificationClickListener(this, defaultMode));
        binding.firstLayout.setOnClickListener(new MultiClickListener(this, defaultMode));

        binding.thirdLayout.setOnClickListener(new FestivalRingClickListener(this, defaultMode));
        binding.textView6.setText(alarm.getRingName());
        binding.imageView.setOnClickListener(new FestivalClickListener(this, defaultMode));
        // Reports the screen-entry analytics event every time bindViews runs.
        EventReporter.reportEvent("S_CLOCKEDIT_ENTER");
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_edit_alarm;
    }

    @Override
    public final void initData() {
    }

    /**
     * Step 0 handles notification permission and step 1 exact-alarm permission; any other code
     * does nothing. Step 0 only opens settings on Android 13 and later when check 1 fails,
     * otherwise it moves straight to step 1. Step 1 only acts on Android 12 and later when check 3
     * fails.
     */
    public final void requestPermission(int permission) {
        if (permission == defaultMode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionHelper.checkPermission(this, 1)) {
                // Permission not granted, open the app's notification settings
                try {
                    Intent notificationIntent = new Intent();
                    notificationIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    notificationIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    notificationIntent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
                    notificationIntent.putExtra("app_package", getPackageName());
                    notificationIntent.putExtra("app_uid", getApplicationInfo().uid);
                    startActivity(notificationIntent);
                } catch (Exception ex) {
                    // If the notification settings intent cannot be started, the general app
                    // details page is opened instead.
                    ex.printStackTrace();
                    // Fallback to app details settings
                    Intent fallbackIntent = new Intent();
                    fallbackIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    fallbackIntent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(fallbackIntent);
                }
                // Set after either settings screen has been launched, so the exact-alarm step runs
                // in onResume instead of while the settings screen is showing.
                pendingPermissionRequest = 1;
            } else {
                requestPermission(1);
            }
        } else if (permission == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !PermissionHelper.checkPermission(this, 3)) {
            // Permission not granted, ask the user to allow exact alarms
            Uri uri = Uri.parse("package:" + getPackageName());
            Intent alarmIntent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", uri);
            // Code 291 brings the result back to onActivityResult, which rechecks whether exact
            // alarms may now be scheduled.
            startActivityForResult(alarmIntent, 291);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4933 is the ring-chooser result; resultCode is not checked, and a missing or wrong
        // select_ring extra throws inside the try, leaving the alarm and label unchanged.
        if (requestCode == 4933) {
            if (data != null) {
                try {
                    SelectRing selectedRing = (SelectRing) data.getSerializableExtra("select_ring");
                    alarm.setRingName(selectedRing.getRingName());
                    alarm.setRingPath(selectedRing.getRingPath());
                    binding.textView6.setText(alarm.getRingName());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
        } else if (273 == requestCode) {
            if (resultCode == RESULT_OK && data != null) {
                int type = data.getIntExtra("key_type", 0);
                String value = data.getStringExtra("key_value");
                if (type == 0) {
                    if (alarm != null) {
                        alarm.setName(value);
                        binding.textView2.setText(alarm.getName());
                    }
                } else if (type == 1) {
                    if (alarm != null) {
                        alarm.setNote(value);
                        binding.textView4.setText(alarm.getHtmlNote());
                    }
                }
            }
        } else if (requestCode == 291) {
            // Only when exact alarms are now allowed does it broadcast action.set.clock,
            // restricted to this package, and click save again so the interrupted save is retried.
            if (AlarmService.getInstance().canScheduleExactAlarms(this)) {
                Intent broadcastIntent = new Intent("action.set.clock").setPackage(getPackageName());
                sendBroadcast(broadcastIntent);
                binding.textView1.performClick();
            }
        } else if (requestCode == 292) {
            // For 292 the save is retried only once check 0 passes; otherwise the user stays on
            // the screen without saving.
            if (PermissionHelper.checkPermission(this, 0)) {
                binding.textView1.performClick();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs when the user returns from the notification settings opened by step 0, continuing
        // with the exact-alarm step exactly once.
        if (pendingPermissionRequest == 1) {
            requestPermission(1);
            pendingPermissionRequest = 0;
        }
    }
}
