/*
 * Static helpers for small repeated steps: writing one raw list element as a string field while
 * advancing a running total, building an oj from a key and a duration in milliseconds, and logging
 * a prefix joined with a number.
 */
package com.applovin.impl;

import com.explorestack.protobuf.CodedOutputStream;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class o00OOO0 {
    /**
     * Writes the element at index under fieldNumber, then returns total plus increment; the
     * increment comes from the caller and is not measured from what was written.
     */
    public static int OooO00o(LazyStringList lazyStringList, int index, CodedOutputStream codedOutputStream, int fieldNumber, int total, int increment) throws IOException {
        GeneratedMessageV3.writeString(codedOutputStream, fieldNumber, lazyStringList.getRaw(index));
        return total + increment;
    }

    public static oj OooO0O0(TimeUnit timeUnit, long duration, String key) {
        // For example, TimeUnit.SECONDS with a duration of 5 stores 5000 under the key.
        return oj.a(key, Long.valueOf(timeUnit.toMillis(duration)));
    }

    public static void OooO0OO(String prefix, int number, String tag) {
        kc.d(tag, prefix + number);
    }
}
