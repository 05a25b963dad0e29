/*
 * Dialog-styled screen shown while an alarm rings: it takes the Alarm from the key_alarm extra,
 * shows its note and the current time, and lets the user close it. A background ticker thread
 * sleeps one second, then sends message 1 to a main-looper Handler, which redraws the time;
 * onPause stops the thread and onResume starts a new one. EventBus events end it from outside:
 * AlarmFinishEvent finishes it and CloseRequestEvent taps the close button. onResume also finishes
 * it once AlarmService has no current alarm.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm;

import app.adapter.AlarmCloseDialogClickListener;

import event.AlarmFinishEvent;
import event.CloseRequestEvent;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fentavel.muse.pad.bit.databinding.DialogAlarmCloseBinding;
import com.fentavel.muse.pad.bit.greendao.Alarm;
import com.fentavel.muse.pad.bit.ui.activity.alarm.utils.AlarmService;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.ironsource.sdk.mediation.R;

import java.io.Serializable;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 常规闹钟——弹窗
 */
public class AlarmCloseDialog extends BaseActivity {
    public static final int defaultIndex = 0;


    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_alarm_close;
    }

    public DialogAlarmCloseBinding binding;

    public Alarm alarm;
    public Thread ticker;
    /**
     * Bound to the main looper so updateTime can touch views; only message 1 is handled.
     */
    public Handler timeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                AlarmCloseDialog.this.updateTime();
            }
        }
    };

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers that are not activities start this screen. The alarm
     * travels as a Serializable extra that bindViews reads back.
     */
    public static void start(Context context, Alarm alarm) {
        Intent intent = new Intent(context, AlarmCloseDialog.class);
        intent.putExtra("key_alarm", alarm);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_alarm_close, null, false);
        // missingId follows the view being checked, so the exception names the first required view
        // not found.
        int missingId = R.id.btnClose;
        TextView closeView = ViewBindings.findChildViewById(view, R.id.btnClose);
        if (closeView != null) {
            missingId = R.id.tv_note;
            TextView noteView = ViewBindings.findChildViewById(view, R.id.tv_note);
            if (noteView != null) {
                missingId = R.id.tv_time;
                TextView timeView = ViewBindings.findChildViewById(view, R.id.tv_time);
                if (timeView != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new DialogAlarmCloseBinding(root, closeView, noteView, timeView);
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
        // Without a valid alarm extra the screen closes before the ticker starts or EventBus
        // registration happens.
        if (alarm == null) {
            finish();
            return;
        }
        binding.firstTextView.setOnClickListener(new AlarmCloseDialogClickListener(this));

        binding.secondTextView.setText(alarm.getHtmlNote());
        updateTime();
        startTicker();
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        Window window = getWindow();
        // Stretches the window to full width and centers it; setFinishOnTouchOutside(false) keeps
        // outside taps from dismissing it.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setFinishOnTouchOutside(false);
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
        // Only hour and minute are shown, formatted by AlarmService.
        binding.thirdTextView.setText(AlarmService.Companion.formatTime(this, hour0, minute0));
    }

    // refreshes the shown time once a second
    public final void startTicker() {
        // A live ticker is kept, so repeated onResume calls do not start a second thread.
        if (ticker == null || !ticker.isAlive()) {
            ticker = new Thread() {
                @Override
                public final void run() {
                    super.run();
                    try {
                        while (true) {
                            // interrupt() from onPause wakes this sleep with InterruptedException,
                            // which ends the loop through the catch.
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
        // Back stops the ringing through AlarmService before the screen closes.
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
        // Reuses the close button's listener so a remote close request takes the same path as a
        // tap.
        binding.firstTextView.performClick();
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
        // Drops ticks already queued so no update runs while paused.
        timeHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        startTicker();
        //如果闹钟响完，activity没finish
        Alarm foregroundAlarm = AlarmService.getInstance().getCurrentAlarm();
        // Covers an alarm that stopped ringing while this screen stayed open.
        if (foregroundAlarm == null) {
            finish();
        }
    }
}
