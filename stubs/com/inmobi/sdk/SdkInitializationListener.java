// Stand-in for the InMobi SDK: initialisation callback; error is null on success.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    default void onInitializationComplete(Error error) {
    }
}
