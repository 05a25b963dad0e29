package com.fentavel.muse.pad.bit.utils;

import com.google.android.gms.tasks.OnSuccessListener;

import callbacks.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Play services success callback to a ResultCallback, passing the result through
 * unchanged.
 */
public final class FunctionSuccessListener implements OnSuccessListener {
    public final ResultCallback callback;

    @Override
    public final void onSuccess(Object obj) {
        ResultCallback resultCallback = this.callback;
        Intrinsics.checkNotNullParameter(resultCallback, "$tmp0");
        resultCallback.invoke(obj);
    }

    public FunctionSuccessListener(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }
}
