/*
 * Task that passes the list it was built with, uncopied, to the owning ListNotifier's ListCallback
 * through onList.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ListDelivery extends BaseTask {

    public ListNotifier owner;
    public List list;

    public ListDelivery(ListNotifier notifier, List list) {
        this.owner = notifier;
        this.list = list;
    }

    @Override
    public final void execute() {
        owner.callback.onList(list);
    }
}
