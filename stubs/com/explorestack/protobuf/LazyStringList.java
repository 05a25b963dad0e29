// Stand-in for the Appodeal (Explorestack) SDK's protobuf copy: a protobuf string list.
package com.explorestack.protobuf;

import java.util.List;

public interface LazyStringList extends List<String> {
    Object getRaw(int index);
}
