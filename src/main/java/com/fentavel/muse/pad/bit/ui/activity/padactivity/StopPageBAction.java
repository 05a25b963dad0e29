/*
 * Action0 that stops page B's auto-play; initData registers it as page A's stop-auto listener, so
 * when page A invokes it, page B stops.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

class StopPageBAction implements Action0 {

    public final PadActivity activity;

    public StopPageBAction(PadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        this.activity.pageBPadItem.stopAuto();
    }
}
