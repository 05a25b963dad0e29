package com.applovin.impl.sdk.ad;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.github.dranorix.utils.action.MiddleAction1;

import java.io.File;

/**
 * Built from a file, it is the failure callback of a festival animation download: the partial
 * temporary file is removed so the next attempt starts clean. Built from a subscribe button, it is
 * that button's billing set-up callback, which has nothing to do.
 */
public final class o00O0O_2 implements MiddleAction1, Action0 {
    public final Object OooO0o0;

    public o00O0O_2(Object target) {
        this.OooO0o0 = target;
    }

    @Override
    public final void call(Object error) {
        File tempFile = (File) OooO0o0;
        if (tempFile.exists()) {
            tempFile.delete();
        }
    }

    @Override
    public final void call() {
    }
}
