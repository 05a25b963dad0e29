/*
 * Closes a SongOptionDialog without posting anything; its dismiss override still reapplies the
 * owning screen's system UI settings.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final SongOptionDialog dialog;

    public DismissClickListener(SongOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
