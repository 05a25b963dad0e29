/*
 * Each time it resumes, starts ShBaseService through ServiceStarter unless AppUtils reports it
 * already running, then finishes. Any exception from the check or the start is printed and
 * swallowed, so the activity still closes.
 */
package com.fentavel.muse.pad.bit.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.common.statistics.services.ShBaseService;

import app.telemetry.AppUtils;
import app.telemetry.ServiceStarter;

public class StartServiceAssistActivity extends Activity {

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // The running check passes the simple name string, while the start passes the fully
            // qualified class name.
            if (!AppUtils.isServiceRunning(this, "ShBaseService")) {
                ServiceStarter.startService(this, ShBaseService.class.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
