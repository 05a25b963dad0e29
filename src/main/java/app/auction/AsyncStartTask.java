/*
 * Calls OooOO0O(3) on the manager on the running thread, then queues a BackgroundManagerTask for
 * the same manager on AsyncTask's default executor.
 */
package app.auction;

import android.os.AsyncTask;

import com.ironsource.mediationsdk.OooO_2;

public final class AsyncStartTask implements Runnable {
    public final OooO_2 manager;

    public AsyncStartTask(OooO_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.OooOO0O(3);
        AsyncTask.execute(new BackgroundManagerTask(manager));
    }
}
