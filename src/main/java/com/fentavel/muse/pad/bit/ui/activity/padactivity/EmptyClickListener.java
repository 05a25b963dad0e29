/*
 * Click listener whose onClick does nothing; PadActivity sets it on the lock overlay.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
