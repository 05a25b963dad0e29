/*
 * About screen: it sets its theme ahead of creation, then in onActivityCreate goes edge to edge,
 * applies the chosen language, inflates the layout, fills in the version, wires the row and
 * back-button listeners, loads the skinned header image and registers home-key detection.
 * applySkin repeats the header-image step on an already built screen, so keep the two in step. The
 * home-key receiver made at creation is released in onDestroy. Leaving by the toolbar up item
 * reports RESULT_OK, while backPressed finishes without a result.
 */
package com.fentavel.muse.pad.bit.ui.activity.about;

import app.festival.AppInfoUtil;
import listeners.AboutHomeKeyCallback;
import listeners.LongClickListener;
import app.skin.SkinManager;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.applovin.impl.mediation.debugger.ui.testmode.OooO00o_2;
import com.applovin.impl.mediation.debugger.ui.testmode.OooO0O0_2;
import com.applovin.impl.mediation.debugger.ui.testmode.OooO0OO_2;
import com.applovin.impl.mediation.debugger.ui.testmode.OooO0o_2;
import com.fentavel.muse.pad.bit.statistics.utils.HomeKeyDetect;
import com.fentavel.muse.pad.bit.ui.common.BaseApacheActivity;
import com.fentavel.muse.pad.bit.utils.LanguageUtils;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;
import com.ironsource.sdk.mediation.R;

/**
 * 主页的About
 */

public class MenuAboutActivity extends BaseApacheActivity {

    /**
     * These three views stay null until onActivityCreate looks them up, which is why applySkin
     * checks backgroundView first.
     */
    public View longClickView;
    public ImageView backgroundView;
    public Toolbar toolbar;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays null if HomeKeyDetect construction throws, so onDestroy checks it before
     * unregistering.
     */
    public HomeKeyDetect homeKeyDetect = null;
    public boolean homeKeyFlag = false;


    @Override
    public final void applySkin() {
        if (inflaterFactory != null) {
            inflaterFactory.applySkin();
        }
        // 设置背景图片
        if (backgroundView != null) {
            // A skin without the skin_about_bg_1 image yields null, and the header is then hidden
            // with GONE so it takes no layout space.
            Drawable d = SkinManager.getInstance().getMipmapDrawable("skin_about_bg_1", null);
            if (d != null) {
                backgroundView.setBackground(d);
                backgroundView.setVisibility(View.VISIBLE);
            } else {
                backgroundView.setVisibility(View.GONE);
            }
        }
    }

    public final void finishWithResult() {
        // The empty Intent gives the caller RESULT_OK with no extras; calling
        // overridePendingTransition right after finish() swaps in the exit animation.
        setResult(RESULT_OK, new Intent());
        finish();
        overridePendingTransition(R.anim.permission_in, R.anim.slide_out_to_right);
    }

    @Override
    public final void backPressed() {
        // No setResult here, so the caller sees the default RESULT_CANCELED.
        finish();
        overridePendingTransition(R.anim.permission_in, R.anim.slide_out_to_right);
    }

    @Override
    public final void beforeSuperOnCreate(Bundle savedInstanceState) {
        super.beforeSuperOnCreate(savedInstanceState);
        // The theme must be set before setContentView inflates the layout, or the views would not
        // pick it up.
        setTheme(R.style.AppTheme_About);
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        //适配刘海屏手机
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Hides the status and navigation bars with sticky immersive mode, so a swipe only shows
        // them briefly, while the layout flags let content draw behind where the bars would be.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        window.getDecorView().setSystemUiVisibility(uiOptions);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // SHORT_EDGES lets the window extend into the display cutout along the short screen edges.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        LanguageUtils.applyLanguage(this);

        setContentView(R.layout.activity_about);

        ImageView closeView = (ImageView) findViewById(R.id.btn_back);
        closeView.setOnClickListener(new OooO00o_2(this, 1));

        TextView versionView = (TextView) findViewById(R.id.version_text);
        // With a version name of 2.3.1 the label reads V2.3.1.
        versionView.setText(new StringBuilder("V")
                .append(AppInfoUtil.getVersionName(getApplicationContext())).toString());


        findViewById(R.id.row_privacy).setOnClickListener(new OooO0OO_2(this, 1));
        findViewById(R.id.row_terms).setOnClickListener(new OooO0o_2(this, 1));
        findViewById(R.id.about_option).setOnClickListener(new OooO0O0_2(this, 1));

        longClickView = findViewById(R.id.image_long_click);
        longClickView.setOnLongClickListener(new LongClickListener(this));

        backgroundView = findViewById(R.id.top_background);
        toolbar = findViewById(R.id.toolbar);

        Drawable d = SkinManager.getInstance().getMipmapDrawable("skin_about_bg_1", null);
        if (d != null) {
            backgroundView.setBackground(d);
            backgroundView.setVisibility(View.VISIBLE);
        } else {
            backgroundView.setVisibility(View.GONE);
        }

        ToolbarHelper.setupToolbar(this, toolbar);

        try {
            // Failures are printed and ignored; the screen works without home-key detection.
            homeKeyDetect = new HomeKeyDetect(this, new AboutHomeKeyCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (homeKeyDetect != null)
                homeKeyDetect.unregisterReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finishWithResult();
        }
        // True is returned for every item, so the selection counts as handled even for items this
        // method ignores.
        return true;
    }

}
