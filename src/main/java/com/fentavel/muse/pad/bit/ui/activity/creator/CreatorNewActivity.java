/*
 * Shows a screen with a close button and a banner view. bindViews looks up both views and attaches
 * the banner's touch and click handlers. initData attaches the close handler to closeButton, so
 * bindViews must have run before it or closeButton is still null.
 */
package com.fentavel.muse.pad.bit.ui.activity.creator;

import app.listener.DownloadEventReporter;
import listener.BannerClickHandler;

import android.view.View;
import android.widget.ImageView;

import com.applovin.impl.o00OOOO0_2;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.ironsource.sdk.mediation.R;

public class CreatorNewActivity extends BaseActivity {


    public static final int DEFAULT_VALUE = 0;

    public ImageView closeButton;

    public View bannerView;



    @Override
    public final int getLayoutRes() {
        return R.layout.activity_creator_new;
    }

    @Override
    public final void initData() {

        // Requires closeButton assigned by bindViews.
        closeButton.setOnClickListener(new o00OOOO0_2(this, 1));

    }

    @Override
    public final void bindViews() {
        closeButton = (ImageView) findViewById(R.id.btnClose);
        bannerView = findViewById(R.id.banner_view);
        // The touch listener is set before the click handler, so both are attached to the banner.
        DownloadEventReporter.bindTouchListener(bannerView);
        bannerView.setOnClickListener(new BannerClickHandler(this, 0));
    }
}
