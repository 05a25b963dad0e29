/*
 * Routes lifecycle events to AdMobOpenManager. Only ON_START, outside the on-any pass, calls
 * onStart, and when a MethodCallsLogger is given it must approve the call first.
 */
package com.fentavel.muse.pad.bit.utils.ad;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdMobOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AdMobOpenManager mReceiver;

    public AdMobOpenManager_LifecycleAdapter(AdMobOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
