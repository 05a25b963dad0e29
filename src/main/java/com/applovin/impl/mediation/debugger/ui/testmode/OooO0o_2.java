package com.applovin.impl.mediation.debugger.ui.testmode;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.common.MusicPopupWindow;
import app.common.RecordWrapper;
import org.greenrobot.eventbus.EventBus;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.about.MenuAboutActivity;

import app.stat.EventReporter;

/**
 * Mode 1: the about screen's terms of use entry opens the terms page (if no app can open it, the
 * screen stays as it is). Mode 2: a record menu's rename entry asks My Music to rename the record,
 * then the menu closes.
 */
public final class OooO0o_2 implements View.OnClickListener {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO0o_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void onClick(View view) {
        switch (OooO0o0) {
            case 1: {
                MenuAboutActivity activity = (MenuAboutActivity) OooO0o;
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.custom_terms_of_use_link))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                MusicPopupWindow popup = (MusicPopupWindow) OooO0o;
                EventBus.getDefault().post(new RecordWrapper(popup.record));
                EventReporter.reportEventWithTwoParams("normal_page", "music_records_more", "rename", "interaction", "click");
                popup.dismiss();
            }
        }
    }
}
