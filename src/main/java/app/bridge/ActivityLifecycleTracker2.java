/*
 * Turns activity pause and resume callbacks into calls on the host's ﻐ, each with its own constant
 * from ii and a value that cj.OooOOo0 computes from the host and that activity.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.bridge.cj;
import com.ironsource.adqualitysdk.sdk.bridge.ii;
import com.ironsource.adqualitysdk.sdk.bridge.jh;

public final class ActivityLifecycleTracker2 extends jh {

    public cj host;

    public ActivityLifecycleTracker2(cj host) {
        this.host = host;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        host.ﻐ(ii.Ḽ, cj.OooOOo0(host, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        host.ﻐ(ii.Ὑ, cj.OooOOo0(host, activity));
    }
}
