// Stand-in for the Amazon APS SDK: the SDK's entry class.
package com.amazon.aps.ads;

public final class Aps {
    private Aps() {
    }
}
