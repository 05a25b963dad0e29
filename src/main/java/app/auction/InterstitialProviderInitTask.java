/*
 * Builds one interstitial provider from a network's settings and registers it in the manager's
 * OooO0oO under the provider's own key. run asks c.b() for an adapter built from the settings and
 * their interstitial settings, and only when one comes back does it construct a z from the app
 * key, user id, settings, manager, helper.d() and that adapter. The start and finish log lines
 * carry the provider instance name and the current thread's name.
 */
package app.auction;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.OooO_2;
import com.ironsource.mediationsdk.a0;
import com.ironsource.mediationsdk.c;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.z;
import com.ironsource.n8;

public final class InterstitialProviderInitTask implements Runnable {
    public final OooO_2 manager;
    public final NetworkSettings settings;
    public final n8 helper;
    public final String appKey;
    public final String userId;

    @Override
    public void run() {
        IronLog.INTERNAL.verbose(String.format("Start initializing provider %s on thread %s", settings.getProviderInstanceName(), Thread.currentThread().getName()));
        AbstractAdapter adapter = c.b().a(settings, settings.getInterstitialSettings(), false);
        // With a null adapter nothing is registered, but the done message is still logged.
        if (adapter != null) {
            a0 provider = new z(appKey, userId, settings, manager, helper.d(), adapter);
            // The key comes from the provider itself, not from the settings.
            String providerKey = provider.c();
            manager.OooO0oO.put(providerKey, provider);
        }
        IronLog.INTERNAL.verbose(String.format("Done initializing provider %s on thread %s", settings.getProviderInstanceName(), Thread.currentThread().getName()));
    }

    public InterstitialProviderInitTask(OooO_2 manager, NetworkSettings settings, n8 helper, String appKey, String userId) {
        this.manager = manager;
        this.settings = settings;
        this.helper = helper;
        this.appKey = appKey;
        this.userId = userId;
    }
}
