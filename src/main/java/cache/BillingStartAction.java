package cache;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

/**
 * Run by the pad page once billing is ready when the purchase was asked for before it was: the
 * page has nothing more to do then, the user taps again.
 */
public final class BillingStartAction implements Action0 {
    public static final BillingStartAction instance = new BillingStartAction();

    @Override
    public final void call() {
    }
}
