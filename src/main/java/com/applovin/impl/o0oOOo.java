/*
 * Stateless adapter that returns the i8 array from dp and rebuilds a
 * DefaultTrackSelector.SelectionOverride from a Bundle; its two shared instances are
 * interchangeable.
 */
package com.applovin.impl;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class o0oOOo implements m8, Bundleable.Creator {

    @Override
    public final i8[] a() {
        return dp.OooO00o();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return DefaultTrackSelector.SelectionOverride.OooO00o(bundle);
    }

    public static final o0oOOo OooO0o0 = new o0oOOo();
    public static final o0oOOo OooO0o = new o0oOOo();
}
