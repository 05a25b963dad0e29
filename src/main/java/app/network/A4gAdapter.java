/*
 * Registers a GAM-based BidMachine network adapter under the key "a4g" and reports its network
 * name as "A4G".
 */
package app.network;

import androidx.annotation.NonNull;

import io.bidmachine.ads.networks.gam.GAMAdapter;

public final class A4gAdapter extends GAMAdapter {
    @NonNull
    private static final String NETWORK_NAME = "A4G";

    public A4gAdapter() {
        super("a4g", "1.0.0", "2.7.0.3", 16);
    }

    @Override
    @NonNull
    public String getNetworkName() {
        return NETWORK_NAME;
    }
}
