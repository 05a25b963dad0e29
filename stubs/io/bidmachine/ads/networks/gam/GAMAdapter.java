// Stand-in for the BidMachine SDK: the Google Ad Manager network adapter; it names its network by its key.
package io.bidmachine.ads.networks.gam;

import io.bidmachine.NetworkAdapter;

public class GAMAdapter extends NetworkAdapter {
    private final String key;
    private final String version;
    private final String adapterVersion;
    private final int minApiLevel;

    public GAMAdapter(String key, String version, String adapterVersion, int minApiLevel) {
        this.key = key;
        this.version = version;
        this.adapterVersion = adapterVersion;
        this.minApiLevel = minApiLevel;
    }

    public String getNetworkName() {
        return key;
    }
}
