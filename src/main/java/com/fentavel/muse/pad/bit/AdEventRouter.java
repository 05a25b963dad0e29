package com.fentavel.muse.pad.bit;

import android.os.Handler;
import android.os.Looper;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

/**
 * Runs the tasks the screen-status flow hands over on the main thread: a Runnable is posted, an
 * Action0 is posted and called.
 */
public final class AdEventRouter {
    public static final Forwarder forwarder = new Forwarder();

    public static final class Forwarder {
        public final Handler handler = new Handler(Looper.getMainLooper());

        public final void dispatch(Object task) {
            if (task instanceof Runnable) {
                handler.post((Runnable) task);
            } else if (task instanceof Action0) {
                handler.post(((Action0) task)::call);
            }
        }
    }
}
