/*
 * Shared Action1 that maps a subscription Boolean onto the StatusStore: true stores status 3 and
 * false stores status 1.
 */
package app.billing;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import app.festival.StatusStore;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeStatusAction implements Action1 {
    public static final SubscribeStatusAction INSTANCE = new SubscribeStatusAction();

    @Override
    public final void call(Object isSubscribeObj) {
        Boolean isSubscribe = (Boolean) isSubscribeObj;
        // Unlike BillingResultHandler, a null argument throws here before any status is written.
        Intrinsics.checkNotNullExpressionValue(isSubscribe, "isSubscribe");
        if (isSubscribe) {
            StatusStore.getInstance().setStatus(3L);
        } else {
            StatusStore.getInstance().setStatus(1L);
        }
    }
}
