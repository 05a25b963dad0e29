/*
 * Action0 that stops page A's auto-play; initData registers it as page B's stop-auto listener, so
 * when page B invokes it, page A stops.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

class StopPageAAction implements Action0 {

    public final PadActivity activity;

    public StopPageAAction(PadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        this.activity.pageAPadItem.stopAuto();
    }
}
