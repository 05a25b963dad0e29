/*
 * Creates and registers one entry from a network's rewarded-video settings, logging the start and
 * the end with the current thread name. When c.b().a returns null, no entry is stored and only the
 * two log lines appear.
 */
package app.auction;

import com.ironsource.cc;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.OooO0O0_2;
import com.ironsource.mediationsdk.a0;
import com.ironsource.mediationsdk.c;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.r;

import java.util.concurrent.ConcurrentHashMap;

public final class RewardedProviderInitTask implements Runnable {
    public final OooO0O0_2 manager;
    public final NetworkSettings settings;
    public final cc serverData;
    public final String appKey;
    public final String userId;

    public RewardedProviderInitTask(OooO0O0_2 manager, NetworkSettings settings, cc serverData, String appKey, String userId) {
        this.manager = manager;
        this.settings = settings;
        this.serverData = serverData;
        this.appKey = appKey;
        this.userId = userId;
    }

    public void run() {
        IronLog log = IronLog.INTERNAL;
        log.verbose(String.format("Start initializing provider %s on thread %s", this.settings.getProviderInstanceName(),
                Thread.currentThread().getName()));
        AbstractAdapter adapter = c.b().a(this.settings, this.settings.getRewardedVideoSettings(), false);
        if (adapter != null) {
            a0 smash = new r(this.appKey, this.userId, this.settings, this.manager, this.serverData.h(), adapter, this.manager.OooOo0);
            // The entry is stored under its c() value and replaces any entry with the same name.
            // The cast throws ClassCastException if OooOOoo is not a ConcurrentHashMap at runtime.
            // AuctionRequestTask later iterates these values.
            String instanceName = smash.c();
            ((ConcurrentHashMap) this.manager.OooOOoo).put(instanceName, smash);
        }
        log.verbose(String.format("Done initializing provider %s on thread %s", this.settings.getProviderInstanceName(),
                Thread.currentThread().getName()));
    }
}
