// Stand-in for the Vungle (Liftoff) SDK: the app node model type.
package com.vungle.ads.internal.model;

public class AppNode {

    public Object getAppId() {
        return null;
    }
}
