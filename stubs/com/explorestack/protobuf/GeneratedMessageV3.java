// Stand-in for the Appodeal (Explorestack) SDK's protobuf copy: base of generated protobuf messages.
package com.explorestack.protobuf;

import java.io.IOException;

public abstract class GeneratedMessageV3 {
    /** Writes a string field; the stand-in stream type carries no bytes. */
    public static void writeString(CodedOutputStream output, int fieldNumber, Object value) throws IOException {
    }
}
