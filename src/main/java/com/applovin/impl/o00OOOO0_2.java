package com.applovin.impl;

import android.view.View;
import android.widget.Toast;

import com.fentavel.muse.pad.bit.ui.activity.creator.CreatorNewActivity;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeClickListener;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeVideoActivity;
import com.fentavel.muse.pad.bit.ui.dialog.ShareVideoDialog;
import com.fentavel.muse.pad.bit.utils.ProfilePrefs;
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit;

import app.stat.EventReporter;

/**
 * Mode 1 closes the creator page. Mode 2 closes the video subscribe page. Mode 3 is the record
 * dialog's full-quality button: a subscriber gets the same save or share as the standard button,
 * anyone else is taken to the purchase.
 */
public final class o00OOOO0_2 implements View.OnClickListener {
    public final int OooO0o0;
    public final Object OooO0o;

    public o00OOOO0_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void onClick(View view) {
        switch (OooO0o0) {
            case 1:
                ((CreatorNewActivity) OooO0o).onBackPressed();
                return;
            case 2:
                ((SubscribeVideoActivity) OooO0o).exitToMain();
                return;
            default: {
                ShareVideoDialog dialog = (ShareVideoDialog) OooO0o;
                if (ProfilePrefs.getInstance().getSubStatus().longValue() == 3L) {
                    new SubscribeClickListener(dialog, ShareVideoDialog.QUANTITY_VALUE).onClick(view);
                    return;
                }
                EventReporter.reportEvent("S_SHARE_SUB_CLICK");
                EventReporter.reportEvent("S_SUB_CLICK");
                // While billing is not ready the tap only starts setup, so the user taps again.
                if (!dialog.billingInitialized) {
                    dialog.initBilling("S_SHARE_SUB", "sub", dialog, o00Oo00_2.OooO0oO, dialog.shareHelper);
                    Toast.makeText(dialog, "Billing System is busy, Please wait a moment.", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.startPurchase(dialog, "unlock_song_pro", BillingTimeUnit.yearly);
            }
        }
    }
}
