/*
 * Click handler for the next button of LessionGuideFinishDialog: it reports a click event with
 * fixed page and action labels, then runs the dialog builder's onClose callback if one is set.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide.lession;

import android.view.View;

import app.stat.EventReporter;

public final class NextClickListener implements View.OnClickListener {

    public final LessionGuideFinishDialog host;

    public NextClickListener(LessionGuideFinishDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // 统计点击事件
        EventReporter.reportEventWithTwoParams("normal_page",
                "guide_page_achieve",
                "next","interaction","click");
        if (this.host.builder.onClose != null) {
            this.host.builder.onClose.call();
        }
    }

}
