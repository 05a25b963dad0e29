/*
 * Closes the rate dialog it was built with when its view is clicked, without saving a rating or
 * any other state.
 */
package com.fentavel.muse.pad.bit.view;

import android.view.View;

public final class RateDismissClickListener implements View.OnClickListener {

    public RateDismissClickListener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }

    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
