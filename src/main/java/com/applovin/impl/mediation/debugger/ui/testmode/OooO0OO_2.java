package com.applovin.impl.mediation.debugger.ui.testmode;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.about.MenuAboutActivity;

/**
 * Mode 1: the about screen's privacy policy entry opens the policy page. If no app can open it,
 * the screen stays as it is.
 */
public final class OooO0OO_2 implements View.OnClickListener {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO0OO_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void onClick(View view) {
        MenuAboutActivity activity = (MenuAboutActivity) OooO0o;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_link))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
