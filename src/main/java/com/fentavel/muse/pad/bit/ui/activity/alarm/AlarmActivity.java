/*
 * Alarm list screen: it builds its view binding by hand, walks the user through the notification
 * and exact-alarm permission steps, seeds two default alarms on first launch and lists every type
 * 0 alarm from the GreenDao store. addAlarm stores an alarm, then posts ClockUpdateEvent and
 * broadcasts action.set.clock. onClockUpdate reloads the list from the database on the main
 * thread. onResume refreshes the list too, and opens AlarmCloseDialog when AlarmService reports a
 * ringing alarm that no close screen is already showing.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm;

import app.adapter.AddAlarmClickListener;
import app.adapter.BackClickListener;

import event.ClockUpdateEvent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fentavel.muse.pad.bit.databinding.ActivityAlarmBinding;
import com.fentavel.muse.pad.bit.greendao.Alarm;
import com.fentavel.muse.pad.bit.greendao.AlarmDao;
import com.fentavel.muse.pad.bit.ui.activity.alarm.adapter.UserAlarmAdapter;
import com.fentavel.muse.pad.bit.ui.activity.alarm.utils.AlarmService;
import com.fentavel.muse.pad.bit.ui.activity.alarm.utils.PermissionHelper;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.ActivityStack;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;
import com.ironsource.sdk.mediation.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.database.GreenDaoManager;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.greendao.query.QueryBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;


    @Override
    public final int getLayoutRes() {
        return R.layout.activity_alarm;
    }

    /**
     * Set only by createContentView; bindViews reads its views, so it must run after that.
     */
    public ActivityAlarmBinding binding;

    public UserAlarmAdapter adapter;

    @Override
    public final View createContentView() {
        ToolbarHelper.setStatusBarColor(this, Color.parseColor("#FF000000"));
        View view = getLayoutInflater().inflate(R.layout.activity_alarm, null, false);
        // Required children are looked up in turn, and missingId always holds the ID being
        // checked, so the exception below names the first view that was not found.
        int missingId = R.id.btn_back;
        TextView textView = ViewBindings.findChildViewById(view, R.id.btn_back);
        if (textView != null) {
            missingId = R.id.btn_add_alarm;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.btn_add_alarm);
            if (imageView != null) {
                missingId = R.id.toolbar;
                if (ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                    missingId = R.id.user_alarm_list;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.user_alarm_list);
                    if (recyclerView != null) {
                        // The inflated root is cast to RelativeLayout; a layout with another root
                        // type throws ClassCastException here.
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new ActivityAlarmBinding(root, textView, imageView, recyclerView);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Whatever the user answers to the notification prompt, the callback moves on to the
     * exact-alarm step, so both steps run as one chain.
     */
    public ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> requestRequiredPermission(1));

    // 0: notification permission, 1: exact alarm permission
    public final void requestRequiredPermission(int request) {
        // Step 0 asks for POST_NOTIFICATIONS only on API 33 and later when PermissionHelper check
        // 1 fails; otherwise it goes straight to step 1.
        if (request == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && !PermissionHelper.checkPermission(this, 1)) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } else {
                requestRequiredPermission(1);
            }
        } else if (request == 1) {
            // Step 1 opens the system exact-alarm screen only on API 31 and later when check 3
            // fails; the result returns through onActivityResult with request code 291. Any other
            // request value does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && !PermissionHelper.checkPermission(this, 3)) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 291);
            }
        }
    }

    @Override
    public final void initData() {

    }


    @Override
    public final void bindViews() {
        requestRequiredPermission(0);
        // Seeding runs once: the flag is stored after both alarms are added, so later launches
        // skip this block.
        if (!SharedPrefs.getInstance().getBoolean("key_has_init_alarm", false)) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Both seeded alarms use today's date and non-empty repeat strings, so addAlarm takes
            // its repeat branch for them.
            addAlarm(year, month, day, "1;");
            addAlarm(year, month, day, "1;2;3;4;5;6;7;");
            SharedPrefs.getInstance().putBoolean("key_has_init_alarm", true);
        }
        binding.imageView.setOnClickListener(new AddAlarmClickListener(this));
        binding.textView.setOnClickListener(new BackClickListener(this, 0));
        // The adapter starts empty; its rows come from onClockUpdate, which onResume calls.
        adapter = new UserAlarmAdapter(new ArrayList<>());
        // The list cannot scroll on its own; see NoScrollLayoutManager.
        binding.recyclerView.setLayoutManager(new NoScrollLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Every alarm made here is type 0 (the type onClockUpdate lists), rings at 08:00, is switched
     * on and uses ring inner_1. After insertOrReplace stores it, the event refreshes the list and
     * the package-scoped broadcast asks for the clock to be set again.
     */
    public final void addAlarm(int year, int month, int day, String repeat) {
        Alarm alarm = new Alarm();
        alarm.setType(0);
        alarm.setDate(year, month, day);
        alarm.setTime(8, 0);
        alarm.setIsOpen(true);
        alarm.setName(getString(R.string.alarm_default_name));
        alarm.setNote(getString(R.string.alarm_default_name));
        alarm.setRepeat(repeat);
        alarm.setRingName("Canon");
        alarm.setRingPath("inner_1");

        // With no repeat, the date is taken from now: when compareTime returns zero or less the
        // alarm moves to the next day, otherwise it keeps today.
        if (TextUtils.isEmpty(alarm.getRepeat())) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());

            int year0 = calendar.get(Calendar.YEAR);
            int month0 = calendar.get(Calendar.MONTH) + 1;
            int day0 = calendar.get(Calendar.DAY_OF_MONTH);
            int hour0 = calendar.get(Calendar.HOUR_OF_DAY);
            int minute0 = calendar.get(Calendar.MINUTE);
            int max0 = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Calendar counts Sunday=1..Saturday=7; this gives Monday=1..Sunday=7. Sunday:
            // (1+5)%7+1 = 7; Monday: (2+5)%7+1 = 1.
            int week0 = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // calendar value -> service value
            if (alarm.compareTime(8, minute0) <= 0) {
                day0 += 1;
                int moveMonth = 0;
                // The date rolls forward by hand. On 31 December, day 32 exceeds max 31, so day
                // becomes 1 and month 13, which then becomes 1 with the year raised by one.
                if (day0 > max0) {
                    day0 = 1;
                    moveMonth = 1;
                }
                month0 += moveMonth;
                int moveYear = 0;
                if (month0 > 12) {
                    month0 = 1;
                    moveYear = 1;
                }
                year0 += moveYear;
                // Next weekday on the same 1..7 scale: 7 (Sunday) gives 7%7+1 = 1 (Monday).
                week0 = week0 % 7 + 1; // next day of the week
                alarm.setWeek(week0);
                alarm.setDate(year0, month0, day0);
            } else {
                alarm.setWeek(week0);
                alarm.setDate(year0, month0, day0);
            }
        } else {
            // With a repeat, only the weekday is derived from the alarm's stored date, using the
            // same mapping as above.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, alarm.getYear()); // 年
            calendar.set(Calendar.MONTH, alarm.getMonth() - 1); // 月 calendar月份是从0开始的
            calendar.set(Calendar.DATE, alarm.getDay()); // 日
            int week2 = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // calendar value -> service value
            alarm.setWeek(week2);
        }
        alarm.setIsOpen(true);
        // 通知、重设闹钟
        GreenDaoManager.getInstance().session.getAlarmDao().insertOrReplace(alarm);
        EventBus.getDefault().post(new ClockUpdateEvent());
        sendBroadcast(new Intent("action.set.clock").setPackage(getPackageName()));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the exact alarm settings screen
        if (requestCode == 291) {
            // Re-broadcasts action.set.clock only when AlarmService now reports that exact alarms
            // can be scheduled, so scheduling is redone after the settings screen.
            if (AlarmService.getInstance().canScheduleExactAlarms(this)) {
                sendBroadcast(new Intent("action.set.clock").setPackage(getPackageName()));
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClockUpdate(ClockUpdateEvent event) {
        // Reloads from the database each time rather than patching the list: type 0 alarms only,
        // earliest Date first, replacing the adapter's contents. It reads adapter, so it must not
        // run before bindViews.
        QueryBuilder<Alarm> queryBuilder = GreenDaoManager.getInstance().session.getAlarmDao().queryBuilder();
        queryBuilder.where(AlarmDao.Properties.Type.eq(0));
        queryBuilder.orderAsc(AlarmDao.Properties.Date);
        List<Alarm> list = queryBuilder.list();
        adapter.setList(list);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Called directly so the list is fresh even if no event was posted while the screen was
        // away.
        onClockUpdate(new ClockUpdateEvent());
        //如果打开闹钟界面时在响铃，弹出闹钟弹窗
        Alarm foregroundAlarm = AlarmService.getInstance().getCurrentAlarm();
        if (foregroundAlarm != null) {
            // Scans the whole ActivityStack so a second close screen is not opened while a dialog
            // or full-screen one already exists.
            ArrayList<Activity> activities = ActivityStack.getInstance().activities;
            boolean isAlarmOnForeground = false;
            for (Activity activity : activities) {
                if (activity instanceof AlarmCloseDialog
                        || activity instanceof AlarmCloseFullActivity) {
                    isAlarmOnForeground = true;
                    break;
                }
            }
            if (!isAlarmOnForeground) {
                AlarmCloseDialog.start(this, foregroundAlarm);
            }
        }
    }
}
