/*
 * Shared stateless Runnable that sends a "purchase_ok" analytics event through
 * AnalyticsHelper.EventSender with the application context. Any exception, including a null
 * context failing the check, is swallowed, so running it does not throw.
 */
package app.billing;

import android.content.Context;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.utils.AnalyticsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOkLogger implements Runnable {
    public static final PurchaseOkLogger INSTANCE = new PurchaseOkLogger();

    @Override
    public final void run() {
        try {
            Context context = App.getAppContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext()");
            AnalyticsHelper.EventSender.sendEvent(context, "purchase_ok", 4092);
        } catch (Exception e) {
        }
    }
}
