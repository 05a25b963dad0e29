/*
 * Privacy settings screen built on BaseActivity's hooks: getLayoutRes names the layout and
 * bindViews sets up the action bar, home-key detection and the delete-data row. Tapping that row
 * shows a PermissionDialog where Keep just closes it and Delete data asks the system to clear the
 * app's user data, then closes every activity in this task's affinity. The home-key receiver is
 * released in onDestroy.
 */
package com.fentavel.muse.pad.bit.ui.activity.about;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;

import com.fentavel.muse.pad.bit.R;
import listeners.PrivacyHomeKeyCallback;
import com.fentavel.muse.pad.bit.statistics.utils.HomeKeyDetect;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

public class PrivacyActivity extends BaseActivity implements View.OnClickListener  {

    public HomeKeyDetect homeKeyDetect = null;
    public boolean homeKeyFlag = false;


    public RelativeLayout deleteDataLayout;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_privacy;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void bindViews() {

        try {
            // Exceptions are swallowed silently, leaving homeKeyDetect null, which onDestroy
            // checks for.
            homeKeyDetect = new HomeKeyDetect(this, new PrivacyHomeKeyCallback(this));
        } catch (Exception e) {
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getResources().getString(R.string.privacy_title));
        }

        deleteDataLayout = findViewById(R.id.row_delete_data);
        deleteDataLayout.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Finishes without setResult, unlike the up button, so the caller gets RESULT_CANCELED.
        this.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (homeKeyDetect != null)
                homeKeyDetect.unregisterReceiver();
        } catch (Exception e) {
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_OK, new Intent());
            this.finish();
        }

        // Returns true for every item, consuming even those it does not handle.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the delete-data row is handled; clicks from any other view do nothing.
        if (v.equals(deleteDataLayout)) {
            PermissionDialog dialog = new PermissionDialog();
            // An empty title makes PermissionDialog hide its title view.
            dialog.title = "";
            dialog.message = "Please attention to this: According to relevant regulations, we " +
                    "should delete your existing data if you are going to close it. And this app " +
                    "will NOT work properly.";
            DismissClickListener dismissListener = new DismissClickListener(dialog);
            dialog.cancelText = "Keep";
            dialog.cancelListener = dismissListener;
            View.OnClickListener deleteListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception from clearApplicationUserData is printed, and finishAffinity
                    // below still runs.
                    try {
                        ((ActivityManager)PrivacyActivity.this.getSystemService
                                (Context.ACTIVITY_SERVICE)).clearApplicationUserData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PrivacyActivity.this.finishAffinity();
                    dialog.dismiss();
                }
            };
            dialog.confirmText = "Delete data";
            dialog.confirmListener = deleteListener;
            dialog.setCancelable(true);
            // The framework fragment manager is needed because PermissionDialog extends
            // android.app.DialogFragment rather than the AndroidX class.
            dialog.show(getFragmentManager(), "PrivacyDialog");
        }

    }
}
