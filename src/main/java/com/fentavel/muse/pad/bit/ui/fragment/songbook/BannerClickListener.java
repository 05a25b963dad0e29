/*
 * Handles a tap on a top banner of the home page. It sends a general banner-click event, then a
 * label built from the banner's position, then a plain click event, and records that label through
 * DatabaseLogUtils. Finally it passes the click to the bean's own listener when the bean has one.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.view.View;

import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.beans.MainTopBannerBean;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;

public final class BannerClickListener implements View.OnClickListener {
    public final MainTopBannerBean bean;
    public final int position;

    public BannerClickListener(int position, MainTopBannerBean mainTopBannerBean) {
        this.position = position;
        this.bean = mainTopBannerBean;
    }

    @Override
    public final void onClick(View view) {
        String label;
        int i = this.position;
        MainTopBannerBean bean = this.bean;
        EventReporter.reportEventWithTwoParams("normal_page", "home_page", "head_map", "interaction", "click");
        // The label carries the position: under variant three, position 2 gives "sub_map2", and
        // otherwise it gives "map2". The same label goes to the event and to the database record.
        if (App.isAbVariantThree()) {
            label = String.format("sub_map%s", Integer.valueOf(i));
        } else {
            label = String.format("map%s", Integer.valueOf(i));
        }
        EventReporter.reportEventWithTwoParams("normal_page", "head_map", label, "interaction", "click");
        EventReporter.reportEvent("S_BANNER_CLICK");
        DatabaseLogUtils.recordBanner(label, false, true);
        // The bean's listener is optional. Without one, the tap is only tracked and nothing else
        // happens.
        if (bean.getListener() != null) {
            bean.getListener().onClick(view);
        }
    }
}
