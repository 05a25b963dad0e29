/*
 * Starts a stack of lists that holds one empty list at index depth, which is 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class NestedList {
    public ArrayList stack = new ArrayList();
    public int depth = 0;

    public NestedList() {
        stack.add(depth, new ArrayList());
    }
}
