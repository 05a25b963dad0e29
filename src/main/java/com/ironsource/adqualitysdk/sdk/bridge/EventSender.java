/*
 * Background task that decodes a storage key and stores the single event string it was built with
 * under that key in the EventStore of the cache manager, reached through its listener's loader.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.Collections;

public final class EventSender extends BaseTask {
    /**
     * Static counters shared by every EventSender; the modulo 128 steps keep each between 0 and
     * 127.
     */
    public static int predicateSeed = 1;
    public static int predicateState;
    public EventListener2 listener;
    public String event;

    @Override
    public final void execute() {
        int next = predicateSeed + 63;
        predicateState = next % 128;
        int parity = next % 2;
        EventStore store = CacheManager.getStorage(this.listener.loader.cacheManager);
        int key = TextUtils.lastIndexOf("", '0', 0) + 18662;
        char[] encoded = ""
                .toCharArray();
        String decodedKey;
        // Decodes the storage key with an index-based XOR.
        synchronized (XorDecoder.lock) {
            XorDecoder.key = key;
            char[] decoded = new char[encoded.length];
            XorDecoder.index = 0;
            while (true) {
                int index = XorDecoder.index;
                if (index >= encoded.length) {
                    break;
                }
                // Output char i is input char i XOR key times i XOR a fixed constant, cut to 16
                // bits by the char cast.
                decoded[index] = (char) (int) (encoded[index] ^ XorDecoder.key * index ^ 0x40d3393edede7e39L);
                XorDecoder.index++;
            }
            decodedKey = new String(decoded);
        }
        // The event goes in a one-element immutable list, so each task stores exactly one entry.
        store.storeEvents(decodedKey.intern(), Collections.singletonList(this.event));
        int after = predicateState + 27;
        predicateSeed = after % 128;
        int afterParity = after % 2;
    }

    public EventSender(EventListener2 listener, String event) {
        super();
        this.listener = listener;
        this.event = event;
    }
}
