// Stand-in for the ironSource mediation SDK (internal, obfuscated names): the bidding collector; with no network it answers with no bids on the main thread.
package com.ironsource;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class f2 {
    public interface b {
        void a(List<g2> responses, long duration, List<String> failedInstances);

        void onFailure(String reason);
    }

    public void a(List<c2> candidates, b listener, long timeout, TimeUnit unit) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new ArrayList<>(), 0L, new ArrayList<>()));
    }
}
