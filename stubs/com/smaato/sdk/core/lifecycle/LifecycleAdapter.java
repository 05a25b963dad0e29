// Stand-in for the Smaato SDK: adapts a lifecycle; its internal callback has nothing to do.
package com.smaato.sdk.core.lifecycle;

public class LifecycleAdapter extends Lifecycle {
    public static void OooO0o(LifecycleAdapter adapter, Lifecycle.Observer observer) {
    }
}
