// Stand-in for an R8-merged helper that the app's build placed under androidx.privacysandbox (not
// in the served library): the executor that runs each task at once on the calling thread.
package androidx.privacysandbox.ads.adservices.measurement;

import java.util.concurrent.Executor;

public final class OooO00o_2 implements Executor {
    public static final OooO00o_2 OooO0oO = new OooO00o_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
