/*
 * Reacts to a dialog dismissal by handing an OooOO0_2 action to App.postOnMain instead of doing
 * the work inside the dismiss callback. The action is built from the stored RewardedAdState and
 * the constant 8.
 */
package app.ads;

import android.content.DialogInterface;

import com.applovin.impl.adview.OooOO0_2;
import com.fentavel.muse.pad.bit.App;

import app.ads.state.RewardedAdState;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final RewardedAdState host;

    public DialogDismissListener(final RewardedAdState host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        App.postOnMain(new OooOO0_2(host, 8));
    }
}
