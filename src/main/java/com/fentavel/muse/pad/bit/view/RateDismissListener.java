/*
 * Click handler that closes the owning rate dialog; the dialog attaches it to its cancel card.
 */
package com.fentavel.muse.pad.bit.view;

import android.view.View;

public final class RateDismissListener implements android.view.View.OnClickListener {

    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public RateDismissListener(RateV2Dialog rateV2Dialog) {
        this.dialog = rateV2Dialog;
    }
}
