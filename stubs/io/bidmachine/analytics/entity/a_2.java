// Stand-in for the BidMachine SDK: an analytics event ready to store and send.
package io.bidmachine.analytics.entity;

import android.content.Context;

public class a_2 {
    private final Context context;
    private final Event event;

    public a_2(Context context, Event event) {
        this.context = context;
        this.event = event;
    }
}
