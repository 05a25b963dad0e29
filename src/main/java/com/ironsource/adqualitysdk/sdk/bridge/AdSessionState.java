/*
 * Holds the mutable settings of one ad session (advertising id, session id, user agent, headers,
 * device id type, and enabled, tracking and initialized flags) behind getters and setters. The
 * constructor builds the default advertising id from a slice of the shared encodedChars table and
 * sets the other defaults. The session id starts empty and the device id type starts null. Only
 * the advertising id accessors are synchronized; the other fields are read and written without
 * locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final class AdSessionState {

    /**
     * Shared source table; the constructor copies the slice that starts at layout[0] and runs for
     * layout[1] chars.
     */
    public static char[] encodedChars = {};

    public Map<String, String> headers;
    public boolean enabled;
    public ISAdQualityDeviceIdType deviceIdType;
    public String  advertisingId;
    public String  sessionId = "";
    public String  userAgent;
    public boolean initialized;
    public boolean trackingEnabled;

    public AdSessionState() {
        try {
            // Holds start, length, shift and rotation, in that order, for the slice to decode.
            int[] layout = {};
            // flags[i] picks which unpack formula applies to char i; it is indexed for every
            // position up to length.
            byte[] flags = "".getBytes("ISO-8859-1");
            String decoded;
            // Decodes the default advertising id out of the shared character table
            synchronized (ShiftDecoder.lock) {
                int start = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, start, chars, 0, length);
                if (flags != null) {
                    char[] unpacked = new char[length];
                    ShiftDecoder.position = 0;
                    char previous = '\0';
                    while (ShiftDecoder.position < length) {
                        int index = ShiftDecoder.position;
                        if (flags[index] == 1) {
                            // Each output is twice the stored char, plus one if its flag is 1,
                            // minus the previous output. For example, stored 50 with flag 1 and
                            // previous 40 gives 100+1-40 = 61.
                            unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unpacked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unpacked[index];
                        ShiftDecoder.position = index + 1;
                    }
                    chars = unpacked;
                }
                // Rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                // Reverses the rotated chars into a fresh array.
                char[] reversed = new char[length];
                ShiftDecoder.position = 0;
                while (ShiftDecoder.position < length) {
                    int index = ShiftDecoder.position;
                    reversed[index] = chars[length - index - 1];
                    ShiftDecoder.position = index + 1;
                }
                if (shift > 0) {
                    ShiftDecoder.position = 0;
                    while (ShiftDecoder.position < length) {
                        int index = ShiftDecoder.position;
                        // Subtracts the shift, read again from layout[2], from every char.
                        reversed[index] -= layout[2];
                        ShiftDecoder.position = index + 1;
                    }
                }
                decoded = new String(reversed);
            }
            // intern makes equal ids share one String instance.
            advertisingId  = decoded.intern();
            enabled        = true;
            userAgent      = "";
            trackingEnabled = false;
            headers        = new HashMap<>();
            initialized    = false;
        } catch (Throwable thrown) {
            // Rethrows any failure unwrapped, including the checked UnsupportedEncodingException
            // that getBytes can throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Synchronized on this instance so reads and writes of the id from different threads see each
     * other.
     */
    public final synchronized String getAdvertisingId() {
        return advertisingId;
    }

    public final synchronized void setAdvertisingId(String id) {
        advertisingId = id;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final void setSessionId(String id) {
        this.sessionId = id;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public final boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public final void setTrackingEnabled(boolean enabled) {
        this.trackingEnabled = enabled;
    }

    /**
     * Returns the live map rather than a copy, so callers' changes alter this state.
     */
    public final Map<String, String> getHeaders() {
        return headers;
    }

    public final void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() {
        return deviceIdType;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType type) {
        this.deviceIdType = type;
    }

    /**
     * A one-way switch; no shown method sets initialized back to false.
     */
    public final void markInitialized() {
        this.initialized = true;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape undeclared; the method never returns
        // normally.
        throw (T) thrown;
    }
}
