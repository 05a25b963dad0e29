/*
 * Shared click listener whose onClick does nothing, so clicks can be swallowed without a new
 * instance.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(View v) {
    }
}
