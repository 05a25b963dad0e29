/*
 * Stateless adapter with two identical shared instances. One method restores an m2 from a Bundle
 * through nh.f, and the other passes an Invocation to SharedInstances.OooO00o.
 */
package com.applovin.impl;

import android.os.Bundle;

import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

public final class oO000Oo0 implements m2.a_2, IInvocationCallbackInvoker {
    public static final oO000Oo0 OooO0o0 = new oO000Oo0();
    public static final oO000Oo0 OooO0o = new oO000Oo0();

    @Override
    public final m2 a(Bundle bundle) {
        return nh.f.OooO00o(bundle);
    }

    @Override
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.OooO00o(invocation);
    }
}
