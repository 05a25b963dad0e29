/*
 * Full-screen alarm screen that works like AlarmCloseDialog, but with an image close button and no
 * window resizing. It reads the Alarm from the key_alarm extra, shows its note, and redraws the
 * current time each second through a ticker thread that sends message 1 to a main-looper Handler.
 * Back stops the alarm via AlarmService; AlarmFinishEvent finishes the screen and
 * CloseRequestEvent taps the close button. onResume restarts the ticker and finishes the screen if
 * AlarmService has no current alarm.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm;

import app.adapter.CloseFullClickListener;

import event.AlarmFinishEvent;
import event.CloseRequestEvent;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fentavel.muse.pad.bit.databinding.ActivityAlarmCloseFullBinding;
import com.fentavel.muse.pad.bit.greendao.Alarm;
import com.fentavel.muse.pad.bit.ui.activity.alarm.utils.AlarmService;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;
import com.ironsource.sdk.mediation.R;

import java.io.Serializable;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全屏页
 */
public class AlarmCloseFullActivity extends BaseActivity {
    public static final int defaultIndex = 0;


    @Override
    public final int getLayoutRes() {
        return R.layout.activity_alarm_close_full;
    }

    public ActivityAlarmCloseFullBinding binding;

    public Alarm alarm;
    public Thread ticker;
    /**
     * Bound to the main looper so updateTime can set text; only message 1 is handled.
     */
    public Handler timeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                updateTime();
            }
        }
    };


    /**
     * FLAG_ACTIVITY_NEW_TASK allows a start from a context that is not an activity; the alarm goes
     * in as a Serializable extra.
     */
    public static void start(Context context, Alarm alarm) {
        Intent intent = new Intent(context, AlarmCloseFullActivity.class);
        intent.putExtra("key_alarm", alarm);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public final View createContentView() {
        // Color 0 is a fully transparent ARGB value.
        ToolbarHelper.setStatusBarColor(this, 0);
        View view = getLayoutInflater().inflate(R.layout.activity_alarm_close_full, null, false);
        // missingId tracks the view being checked, so the exception names the first one missing.
        int missingId = R.id.btnClose;
        ImageView closeView = ViewBindings.findChildViewById(view, R.id.btnClose);
        if (closeView != null) {
            missingId = R.id.tv_note;
            TextView noteView = ViewBindings.findChildViewById(view, R.id.tv_note);
            if (noteView != null) {
                missingId = R.id.tv_time;
                TextView timeView = ViewBindings.findChildViewById(view, R.id.tv_time);
                if (timeView != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new ActivityAlarmCloseFullBinding(root, closeView, noteView, timeView);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {

    }


    @Override
    public final void bindViews() {
        Serializable serializable = getIntent().getSerializableExtra("key_alarm");
        if (serializable instanceof Alarm) {
            this.alarm = (Alarm) serializable;
        }
        // A missing or wrong extra closes the screen before the ticker starts or EventBus
        // registration happens.
        if (alarm == null) {
            finish();
            return;
        }
        binding.imageView.setOnClickListener(new CloseFullClickListener(this, 0));
        binding.firstTextView.setText(alarm.getHtmlNote());
        updateTime();
        startTicker();
        // Unregistered again in onDestroy.
        EventBus.getDefault().register(this);
    }

    public final void updateTime() {
        long time = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour0 = calendar.get(Calendar.HOUR_OF_DAY);
        int minute0 = calendar.get(Calendar.MINUTE);
        int month0 = calendar.get(Calendar.MONTH) + 1;
        int day0 = calendar.get(Calendar.DAY_OF_MONTH);
        int week0 = calendar.get(Calendar.DAY_OF_WEEK);
        binding.secondTextView.setText(AlarmService.Companion.formatTime(this, hour0, minute0));
    }

    // refreshes the shown time once a second
    public final void startTicker() {
        // Reuses a live ticker so onResume never starts two threads.
        if (ticker == null || !ticker.isAlive()) {
            ticker = new Thread() {
                @Override
                public final void run() {
                    super.run();
                    try {
                        while (true) {
                            // onPause interrupts this sleep; the InterruptedException ends the
                            // loop through the catch.
                            Thread.sleep(1000L);
                            timeHandler.sendEmptyMessage(1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            ticker.start();
        }
    }

    @Override
    public final void onBackPressed() {
        // Stops the ringing before the default back handling closes the screen.
        AlarmService.getInstance().stopAlarm(this);
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClockUpdate(AlarmFinishEvent event) {
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(CloseRequestEvent event) {
        // Routes a remote close request through the close button's own listener.
        binding.imageView.performClick();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ticker.interrupt();
        // Clears ticks already queued before the thread stopped.
        timeHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public final void onResume() {
        super.onResume();
        startTicker();
        //如果闹钟响完，activity没finish
        Alarm foregroundAlarm = AlarmService.getInstance().getCurrentAlarm();
        // Finishes a screen left open after the alarm ended.
        if (foregroundAlarm == null) {
            finish();
        }
    }
}
