package com.ironsource.adqualitysdk.sdk.bridge;

/** What the SDK knows of one ad network while it starts it: its configuration and its state. */
public final class CacheEntry {
    // Counters that the tasks on the entries step through.
    public static int branchSeed;
    public static int branchKey;
    public static int opIndex;
    public static int opCounter;

    /** Where the network's start stands. */
    public enum RequestState {
        DEFAULT, LISTENING, HANDLED
    }

    /** What came of listening to the network. */
    public enum RequestListener {
        DEFAULT, UNSUPPORTED, FAILED
    }

    public final String key;
    public String name;
    public String secret;
    public String sessionId;
    public String appKey;
    public String version;
    public String resolvedName;
    public RequestState state;
    public RequestListener listener;
    public Object value;

    public CacheEntry(String key) {
        this.key = key;
    }

    public final synchronized void setState(RequestState state) {
        this.state = state;
    }

    /** Whether the network's start is under way. */
    public final synchronized boolean isBusy() {
        return state == RequestState.DEFAULT;
    }

    public final String readValue(Object value) {
        return value != null ? value.toString() : null;
    }

    /** The text is hidden; the given text itself stands as its token. */
    public static String decodeString(String encoded, int key) {
        return encoded;
    }

    /** The text is hidden; the given text itself stands as its token. */
    public static String decodeKey(String encoded, int[] keys, boolean reverse) {
        return encoded;
    }
}
