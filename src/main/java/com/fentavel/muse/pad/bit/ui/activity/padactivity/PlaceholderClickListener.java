/*
 * Click listener with an empty onClick; PadActivity sets it on the recording countdown overlay.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
