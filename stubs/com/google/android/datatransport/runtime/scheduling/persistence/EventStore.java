// Stand-in for Google Data Transport: where events wait to be sent.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    /** Drops the events that are too old; answers how many were dropped. */
    int cleanUp();
}
