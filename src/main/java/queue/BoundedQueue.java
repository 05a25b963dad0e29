/*
 * Sets up an empty JSON object map and a list made thread-safe by Collections.synchronizedList,
 * then computes item and segment limits clamped to at least one; for example, Math.max(1, 100)
 * gives 100.
 */
package queue;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import json.JsonObjectValue;

@AnyThread
public final class BoundedQueue {
    @NonNull public final JsonObjectValue jsonMap;
    @NonNull public final List<Object> queue;

    public BoundedQueue() {
        // empty is declared to return JsonSerializable, so the cast recovers the concrete
        // JsonObjectValue that it builds.
        jsonMap = (JsonObjectValue) JsonObjectValue.empty();
        queue = Collections.synchronizedList( new ArrayList<Object>() );        

        int maxItems = Math.max( 1, 100 );
        int maxSegment = Math.max( 1, 128 );
    }
}
