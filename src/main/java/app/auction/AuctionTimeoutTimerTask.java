/*
 * When the timer fires, TimeoutHandlerTask is handed to AsyncTask.execute, so the handling runs on
 * AsyncTask's executor instead of the Timer thread.
 */
package app.auction;

import android.os.AsyncTask;

import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.w;

import java.util.TimerTask;

public final class AuctionTimeoutTimerTask extends TimerTask {
    public AuctionTimeoutTimerTask(w timerManager) {
        this.manager = timerManager;
    }

    public final w manager;

    public void run() {
        IronLog.INTERNAL.verbose();
        AsyncTask.execute(new TimeoutHandlerTask(this.manager));
    }
}
