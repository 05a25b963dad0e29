/*
 * Job that decodes a lookup key, asks the AdSessionManager singleton whether the ad unit given at
 * construction is known under that key, and signals readiness on the loader's cache manager when
 * it is not.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class AdUnitLoader implements Job {
    /**
     * Both counters are static, so every AdUnitLoader updates the same pair, and the modulo 128
     * steps in execute keep each value between 0 and 127.
     */
    public static int predicateState;
    public static int predicateSeed = 1;
    public ConfigLoader loader;
    public String adUnitId;

    @Override
    public final void execute() {
        AdSessionManager manager = AdSessionManager.getInstance();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom-controls timeout adds -1, 0 or 1, so the key is 40037, 40038 or
        // 40039; for example, a positive timeout gives 40039.
        int key = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40038;
        char[] encoded = "".toCharArray();
        int missing;
        String decodedKey;
        // Decodes the lookup key with an index-based XOR.
        synchronized (XorDecoder.lock) {
            XorDecoder.key = key;
            char[] decoded = new char[encoded.length];
            missing = 0;
            XorDecoder.index = 0;
            while (true) {
                int index = XorDecoder.index;
                if (index >= encoded.length) {
                    break;
                }
                // Each output char is the input char XOR the key times its position XOR a fixed
                // constant, cut to 16 bits by the char cast, so position 0 depends only on the
                // constant.
                decoded[index] = (char) (int) (encoded[index] ^ XorDecoder.key * index ^ 0xea8503c10d0fb314L);
                XorDecoder.index++;
            }
            decodedKey = new String(decoded);
        }
        // missing is 0, so the expression equals 1 only when hasAdUnit returns true; notifyReady
        // therefore runs only when the manager does not have this ad unit under the decoded key.
        if ((manager.hasAdUnit(decodedKey.intern(), this.adUnitId) ? 1 : missing) != 1) {
            int next = predicateSeed + 21;
            predicateState = next % 128;
            int parity = next % 2;
            CacheManager.notifyReady(this.loader.cacheManager);
            int after = predicateState + 51;
            predicateSeed = after % 128;
            int afterParity = after % 2;
        }
        int last = predicateSeed + 75;
        predicateState = last % 128;
        int lastParity = last % 2;
    }

    public AdUnitLoader(ConfigLoader loader, String adUnitId) {
        super();
        this.loader = loader;
        this.adUnitId = adUnitId;
    }
}
