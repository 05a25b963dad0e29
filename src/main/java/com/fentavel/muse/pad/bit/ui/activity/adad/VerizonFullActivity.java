/*
 * Full-screen activity for an ad view passed in through static fields. It finishes at once if no
 * view was set and finishes when the close button is tapped. On destroy it clears the view and
 * runs the destroy callback.
 */
package com.fentavel.muse.pad.bit.ui.activity.adad;

import app.util.ErrorLogger;

import android.view.View;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

public class VerizonFullActivity extends BaseActivity {

    /**
     * Must be set before this activity starts. If it is null, bindViews finishes the activity
     * straight away.
     */
    public static View adView;
    /**
     * Optional. It runs once in onDestroy and is then cleared, so it must be set again before each
     * launch.
     */
    public static Action0 destroyCallback;

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.flurry_full_ad;
    }

    @Override
    public void initData() {

    }

    public View getAdView() {
        return adView;
    }

    @Override
    public void bindViews() {
        ErrorLogger.log(VerizonFullActivity.class.getSimpleName(), "onInitView");
        if (adView == null) {
            finish();
            return;
        }
        findViewById(R.id.ad_close_btn).setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onDestroy() {
        // Clearing the static reference means the next launch finishes immediately unless a new
        // view is set first.
        adView = null;
        if (destroyCallback != null) {
            destroyCallback.call();
        }
        destroyCallback = null;
        super.onDestroy();
    }

}
