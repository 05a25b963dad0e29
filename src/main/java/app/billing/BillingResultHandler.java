/*
 * Reacts to a subscription check result that arrives as a Boolean through the Action1 interface. A
 * TRUE result stores status 3 in the shared StatusStore, sets the held activity's billingState to
 * OK and posts the held Action0 onto the main thread. Any other value, false or null, stores
 * status 1.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.sdk.OooOO0O_2;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;
import com.fentavel.muse.pad.bit.utils.billing.BillingState;

import app.festival.StatusStore;

import kotlin.jvm.internal.Intrinsics;

public final class BillingResultHandler implements Action1 {
    public final BaseBillingActivity activity;
    public final Action0 action;

    public BillingResultHandler(BaseBillingActivity activity, Action0 action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void call(Object isSubscribeObj) {
        BaseBillingActivity activity = this.activity;
        Action0 action = this.action;
        Boolean isSubscribe = (Boolean) isSubscribeObj;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Intrinsics.areEqual treats null as not TRUE, so a null result takes the else branch
        // instead of throwing.
        if (Intrinsics.areEqual(isSubscribe, Boolean.TRUE)) {
            StatusStore.getInstance().setStatus(3L);
            activity.billingState = BillingState.OK;

            try {
                // A Handler on the main looper makes the posted work run on the UI thread whatever
                // thread delivered the result. If posting fails, the error is printed and the
                // status and billingState already set stay in place.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new OooOO0O_2(action, 4));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            StatusStore.getInstance().setStatus(1L);
        }
    }
}
