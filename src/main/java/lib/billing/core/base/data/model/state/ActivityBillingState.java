package lib.billing.core.base.data.model.state;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

/**
 * One screen's billing state: the source and page its purchases are reported under, how far its
 * checkout got (0 started, 1 checkout opened) and what runs once it has paid.
 */
public final class ActivityBillingState {
    public final String source;
    public final String page;
    public int payState;
    public final Action0 onPaid;

    public ActivityBillingState(String source, String page, int payState, Action0 onPaid) {
        this.source = source;
        this.page = page;
        this.payState = payState;
        this.onPaid = onPaid;
    }
}
