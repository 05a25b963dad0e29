package com.applovin.impl;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.news.NewsActivity;
import com.fentavel.muse.pad.bit.ui.dialog.HighlightDialog;

/**
 * Close buttons: mode 1 is the news screen's back arrow, mode 2 the result panel's close button of
 * a HighlightDialog.
 */
public final class ps implements View.OnClickListener {
    public final int OooO0o0;
    public final Object OooO0o;

    public ps(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void onClick(View view) {
        switch (OooO0o0) {
            case 1:
                ((NewsActivity) OooO0o).onBackPressed();
                return;
            default:
                ((HighlightDialog) OooO0o).dismissSafely();
        }
    }
}
