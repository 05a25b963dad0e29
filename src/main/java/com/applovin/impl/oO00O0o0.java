/*
 * Runnable that either forwards an ob and an int to ob.OooO00o or, for any other code, switches
 * the PadActivity progress views based on a threshold built from the app's screen height and the
 * stored int.
 */
package com.applovin.impl;

import android.view.View;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;

import java.util.Objects;

public final class oO00O0o0 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0oO;
    public final int OooO0o;

    public oO00O0o0(Object obj, int i, int i2) {
        this.OooO0o0 = i2;
        this.OooO0oO = obj;
        this.OooO0o = i;
    }

    @Override
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                ob.OooO00o((ob) this.OooO0oO, this.OooO0o);
                return;
            default:
                PadActivity padActivity = (PadActivity) this.OooO0oO;
                int i = this.OooO0o;
                // The switch runs only when both progressView and reachedView are non-null;
                // otherwise the run does nothing.
                if (padActivity.progressView != null && padActivity.reachedView != null) {
                    int i2 = padActivity.progressCount;
                    // Throws if App.instance is null, before the static screenHeight is read.
                    Objects.requireNonNull(App.instance);
                    // With screenHeight 10 and i 5, the reached view shows once progressCount is
                    // 15 or more. Below that, the progress view and label show instead.
                    if (i2 >= App.screenHeight + i) {
                        // After each run, either reachedView or the progress view and label are
                        // shown, never both. GONE also removes the hidden views from layout.
                        padActivity.reachedView.setVisibility(View.VISIBLE);
                        padActivity.progressView.setVisibility(View.GONE);
                        padActivity.progressLabel.setVisibility(View.GONE);
                    } else {
                        padActivity.reachedView.setVisibility(View.GONE);
                        padActivity.progressView.setVisibility(View.VISIBLE);
                        padActivity.progressLabel.setVisibility(View.VISIBLE);
                    }
                }
        }
    }
}
