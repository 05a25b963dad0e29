// Stand-in for Google Data Transport's runtime (Play Billing logs through it): its transports keep and
// send no events.
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.TransportFactory;

public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public static void initialize(Context context) {
    }

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public TransportFactory newFactory(Destination destination) {
        return new TransportFactory() {
            @Override
            public <T> com.google.android.datatransport.Transport<T> getTransport(String name, Class<T> payloadType,
                    com.google.android.datatransport.Encoding encoding,
                    com.google.android.datatransport.Transformer<T, byte[]> transformer) {
                // Each event is silently dropped here, whereas the library's transports schedule
                // it for upload.
                return event -> { };
            }
        };
    }
}
