/*
 * Runs one of three actions on a stored target, chosen by an integer kind that is fixed at
 * construction. Kind 0 starts an InMobi banner load, kind 1 switches a game pad screen from
 * loading to error, and any other kind invokes an Action0. The target must have the type its kind
 * expects, or the cast throws ClassCastException when run.
 */
package app.callback;

import android.view.View;

import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerInmobi;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;

public final class DispatchRunnable implements Runnable
{
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                BannerInmobi.startLoad((BannerInmobi) target);
                break;
            case 1:
                // Each view is null-checked on its own, so a screen that has only one of them
                // still gets that one updated.
                GamePadActivity gamePad = (GamePadActivity) target;

                View errorView = gamePad.errorView;
                if (errorView != null)
                    errorView.setVisibility(View.VISIBLE);
                View loadingView = gamePad.loadingView;
                if (loadingView != null)
                    loadingView.setVisibility(View.GONE);
                break;
            // Any kind other than 0 or 1 lands here, so the target must be an Action0.
            default:
                Action0 myAction = (Action0) target;

                BaseBillingActivity.BillingHelper billing = BaseBillingActivity.billingHelper;

                myAction.call();
                break;
        }
    }
}
