// Stand-in for the Vungle (Liftoff) SDK: the placement model type.
package com.vungle.ads.internal.model;

public class Placement {

    public boolean isIncentivized() {
        return false;
    }

    public String getReferenceId() {
        return null;
    }
}
