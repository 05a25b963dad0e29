/*
 * Shared Action1 with the same mapping as SubscribeStatusAction: a true Boolean stores status 3 in
 * StatusStore and false stores 1.
 */
package app.billing;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;

import app.festival.StatusStore;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeStatusLogger implements Action1 {
    public static final SubscribeStatusLogger INSTANCE = new SubscribeStatusLogger();

    @Override
    public final void call(Object isSubscribeObj) {
        Boolean isSubscribe = (Boolean) isSubscribeObj;
        BaseBillingActivity.BillingHelper helper = BaseBillingActivity.billingHelper;
        // A null argument throws in this check, so no status is written for it.
        Intrinsics.checkNotNullExpressionValue(isSubscribe, "isSubscribe");
        // Unboxing the Boolean chooses the branch.
        if (isSubscribe) {
            StatusStore.getInstance().setStatus(3L);
        } else {
            StatusStore.getInstance().setStatus(1L);
        }

    }
}
