// Stand-in for the Appodeal (Explorestack) SDK's protobuf copy: protobuf descriptors.
package com.explorestack.protobuf;

import java.util.ArrayList;
import java.util.List;

public final class Descriptors {
    private Descriptors() {
    }

    /** A .proto file's descriptor; the stand-in knows no message types. */
    public static final class FileDescriptor {
        private final List<Object> messageTypes = new ArrayList<>();

        public List<Object> getMessageTypes() {
            return messageTypes;
        }
    }
}
