// Stand-in for Google Data Transport: one event as the transport runtime holds it.
package com.google.android.datatransport.runtime;

public class EventInternal {
    private final String transportName;
    private final byte[] payload;

    public EventInternal(String transportName, byte[] payload) {
        this.transportName = transportName;
        this.payload = payload;
    }

    public String getTransportName() {
        return transportName;
    }

    public byte[] getPayload() {
        return payload;
    }
}
