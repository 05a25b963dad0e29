/*
 * Closes GameRetainDialog with result code 564, which the screen that started it for a result
 * receives.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final GameRetainDialog dialog;

    public CloseClickListener(GameRetainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.setResult(564);
        dialog.finish();
    }
}
