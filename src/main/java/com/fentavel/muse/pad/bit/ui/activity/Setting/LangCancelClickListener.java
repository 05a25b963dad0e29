/*
 * Closes the language list without applying the highlighted choice, using the same slide-out exit
 * animation as a back press.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import android.view.View;

import com.fentavel.muse.pad.bit.R;

public final class LangCancelClickListener implements View.OnClickListener {
    public final LangListActivity activity;

    @Override
    public final void onClick(View view) {
        // Clearing the flag when the current and selected codes match makes finish() close
        // normally instead of saving a language and restarting.
        if (this.activity.currentLangCode.equals(this.activity.selectedLangCode)) {
            this.activity.languageChanged = false;
        }
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.permission_in, R.anim.slide_out_to_right);
    }

    public LangCancelClickListener(LangListActivity langListActivity) {
        this.activity = langListActivity;
    }
}
