// Stand-in for the Appodeal (Explorestack) SDK's protobuf copy: the protobuf output stream type.
package com.explorestack.protobuf;

public abstract class CodedOutputStream {
}
