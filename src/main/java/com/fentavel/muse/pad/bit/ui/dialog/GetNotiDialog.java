/*
 * Shows a full-screen prompt with a transparent window that asks the user to turn on
 * notifications, and reports a show event while binding its views. The close and open buttons hand
 * off to AlarmSaveClickListener and NotificationClickListener. reminderState links those handlers
 * to the return path: if it is 2 at the next onResume, the screen checks the notification
 * permission, reports success when it is granted and finishes either way.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.adapter.AlarmSaveClickListener;
import app.adapter.NotificationClickListener;
import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;
import com.ironsource.sdk.mediation.R;

public class GetNotiDialog extends BaseActivity {

    /**
     * Only the value 2 changes what onResume does, and onResume always sets it back to 1.
     */
    public int reminderState = 1;

    public static final int STATE_DEFAULT = 0;

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_get_noti;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindViews() {
        EventReporter.reportEvent("S_REMINDER_SHOW");
        View ivClose = findViewById(R.id.btnClose);
        View btnPlay = findViewById(R.id.btn_open_noti);
        ivClose.setOnClickListener(new AlarmSaveClickListener(this, 1));
        btnPlay.setOnClickListener(new NotificationClickListener(this, 1));
        btnPlay.setOnTouchListener(new PressScaleTouchListener());
        Window dialogWindow = getWindow();
        // MATCH_PARENT, so the window fills the screen behind the transparent background.
        int dialogWidth = WindowManager.LayoutParams.MATCH_PARENT;
        int dialogHeight = WindowManager.LayoutParams.MATCH_PARENT;
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = dialogWidth;
        params.height = dialogHeight;
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (reminderState == 2) {
            // The success event is reported only when POST_NOTIFICATIONS is granted; finish() runs
            // whether or not it is.
            boolean isAccept = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
            if (isAccept) {
                EventReporter.reportEvent("S_REMINDER_OK");
            }
            finish();
        }
        // The reset happens on every resume, so the check runs at most once each time the state is
        // set to 2.
        reminderState = 1;
    }
}
