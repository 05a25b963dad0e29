/*
 * Wraps a release action so that it runs on the writer thread once recording ends. It runs the
 * wrapped action first, then drops any pending record-thread messages and quits that thread, the
 * same teardown that NewPlayer.release does when no recording is running.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean;

import android.os.Handler;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

class DeferredReleaseAction implements Action0 {
    public final Action0 action;
    public final RecordSession session;

    public DeferredReleaseAction(RecordSession recordSession, Action0 action) {
        session = recordSession;
        this.action = action;
    }

    @Override
    public void call() {
        // The action is null-checked because it is run as given, but the thread teardown below
        // happens either way.
        if (action != null) {
            action.call();
        }
        try {
            Handler handler = session.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                session.handler = null;
            }
            // quitSafely lets messages already due finish, so a RecordSampleTask that is already
            // queued still runs before the looper stops.
            session.thread.quitSafely();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
