/*
 * A stateless object with two roles. As a Function it passes a ql to b.OooOo0O. As an Executable
 * it tells an AdProcessCallback that its ad has expired. Both shared instances behave the same.
 */
package com.applovin.impl.sdk.ad;

import androidx.arch.core.util.Function;

import com.applovin.impl.ql;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

public final class Oooo0_2 implements Function, Executable {
    public static final Oooo0_2 OooO0o0 = new Oooo0_2();
    public static final Oooo0_2 OooO0o = new Oooo0_2();

    @Override
    public final Object apply(Object obj) {
        return b.OooOo0O((ql) obj);
    }

    @Override
    public final void execute(Object obj) {
        ((AdProcessCallback) obj).processExpired();
    }
}
