/*
 * Main-thread task that gives the ListNotifier's ListCallback a new empty ArrayList instead of any
 * read data.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class EmptyListDelivery extends BaseTask {

    public ListNotifier owner;

    public EmptyListDelivery(ListNotifier owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        owner.callback.onList(new ArrayList<ResultItem>());
    }
}
