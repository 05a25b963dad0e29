/*
 * Defers one of two calls, chosen by kind, using an untyped target and argument. Kind 0 treats
 * them as a BWorker and a Bundle and shows a notification. Any other kind treats them as a
 * ReportingController and a ReportingEvent and passes both to the controller's static OooO0O0
 * method. The casts happen in run(), so a kind that does not match its objects fails there with a
 * ClassCastException.
 */
package app.ads.state;

import android.os.Bundle;

import com.evtavia.fcm.services.BWorker;

import java.util.Objects;

import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.ReportingEvent;

// 背景任务执行
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BackgroundTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BWorker worker = (BWorker) this.target;
                Bundle bundle = (Bundle) this.argument;
                Objects.requireNonNull(worker);
                // Notification errors are printed and swallowed; the reporting branch has no such
                // guard.
                try {
                    worker.showNotification(bundle);
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            default:
                ReportingController.OooO0O0((ReportingController) this.target, (ReportingEvent) this.argument);
                return;
        }
    }
}
