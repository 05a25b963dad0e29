package com.ironsource.adqualitysdk.sdk.bridge;

import android.net.Uri;

/** An event that the SDK reports to its server as one key and value. */
public abstract class KeyTypes {
    public boolean retried;

    public abstract String getKey();

    public abstract String getValue();

    /** The id the reply to this event is stored under. */
    public final String getTag() {
        return getKey();
    }

    /** The event as the query part of the request. */
    public final String getQuery() {
        return Uri.encode(getKey()) + '=' + Uri.encode(getValue());
    }

    public final void markRetried() {
        retried = true;
    }

    /** An event made of a key and a value. */
    public static final class Pair extends KeyTypes {
        public final String key;
        public final String value;

        public Pair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final String getKey() {
            return key;
        }

        @Override
        public final String getValue() {
            return value;
        }
    }

    /** The two keys an ad network's data is found under. */
    public static final class KeyPair {
        public final String first;
        public final String second;

        public KeyPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
