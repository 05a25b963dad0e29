// Stand-in for the Vungle (Liftoff) SDK: initialisation callbacks.
package com.vungle.ads;

public interface InitializationListener {
    default void onSuccess() {
    }

    default void onError(VungleError error) {
    }
}
