/*
 * Click listener that closes its HighlightDialog through dismissSafely, so a tap while the dialog
 * is hidden or its Activity is finishing does nothing.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.view.View;

public final class DismissDialogClickListener implements
        View.OnClickListener {

    public final HighlightDialog dialog;

    public DismissDialogClickListener(final HighlightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismissSafely();
    }
}
