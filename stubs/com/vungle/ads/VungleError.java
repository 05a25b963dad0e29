// Stand-in for the Vungle (Liftoff) SDK: a load or play error.
package com.vungle.ads;

public class VungleError extends Exception {
    public VungleError(String message) {
        super(message);
    }
}
