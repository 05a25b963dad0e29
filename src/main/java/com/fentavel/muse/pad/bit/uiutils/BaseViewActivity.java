package com.fentavel.muse.pad.bit.uiutils;

import android.app.Activity;
import android.os.Bundle;

import app.telemetry.ServiceStarter;

import com.fentavel.muse.pad.bit.services.DrumPadService;

public class BaseViewActivity extends Activity {
    @Override
    public final void onResume() {
        super.onResume();
        try {
            ServiceStarter.startService(this, DrumPadService.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Nothing is ever shown: each resume starts the background service, then closes the
        // activity.
        finish();//不处理显示逻辑，直接启动后台服务然后finish
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
