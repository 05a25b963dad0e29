// Stand-in for the Appodeal (Explorestack) SDK's protobuf copy: descriptor.proto's classes.
package com.explorestack.protobuf;

public final class DescriptorProtos {
    private static final Descriptors.FileDescriptor DESCRIPTOR = new Descriptors.FileDescriptor();

    private DescriptorProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
