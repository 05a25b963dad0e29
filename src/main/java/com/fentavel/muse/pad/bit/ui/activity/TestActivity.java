/*
 * Shows the activity_test layout and nothing else; onDestroy only defers to the base class, so the
 * activity has no state or logic of its own.
 */
package com.fentavel.muse.pad.bit.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.R;

public class TestActivity extends Activity {
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
