/*
 * Applies the language highlighted in LangListActivity by marking it as changed and then closing
 * the activity.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import android.view.View;

public final class LangConfirmClickListener implements View.OnClickListener {
    public final LangListActivity activity;

    @Override
    public final void onClick(View view) {
        // Only a selection that differs from the current code sets the flag, so finish() saves it
        // and restarts the app; picking the same language just closes.
        if (!this.activity.selectedLangCode.equals(this.activity.currentLangCode)) {
            LangListActivity langListActivity = this.activity;
            langListActivity.languageChanged = true;
            langListActivity.currentLangCode = langListActivity.selectedLangCode;
        }
        this.activity.finish();
    }

    public LangConfirmClickListener(LangListActivity langListActivity) {
        this.activity = langListActivity;
    }
}
