// Stand-in for the BidMachine SDK: the SDK's logger.
package io.bidmachine.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(Throwable throwable) {
        Log.w("BidMachine", throwable);
    }
}
