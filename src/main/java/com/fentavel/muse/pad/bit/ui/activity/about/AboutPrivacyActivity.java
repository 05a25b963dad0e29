/*
 * Activity that never shows content: on creation it takes the consent manager's lock, logs that
 * the consent dialog request failed, and throws DialogNotReadyException, which it catches at once
 * to print the trace and close itself.
 */
package com.fentavel.muse.pad.bit.ui.activity.about;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.kochava.consent.dialog.DialogNotReadyException;

import consent.ConsentManager;

/**
 * 隐私协议页面
 */
public class AboutPrivacyActivity extends AppCompatActivity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The consent SDK is not started at this point, so the dialog request always fails
            synchronized (((ConsentManager) ConsentManager.getInstance()).lock) {
                ConsentManager.logger.log("requestDialog failed, SDK not started");
                throw new DialogNotReadyException("SDK Not Started");
            }
        } catch (DialogNotReadyException e) {
            e.printStackTrace();
            // Closing here ends the activity before any layout is set.
            finish();
        }
    }

}
