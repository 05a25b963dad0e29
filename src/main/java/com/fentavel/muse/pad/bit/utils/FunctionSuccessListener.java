package com.fentavel.muse.pad.bit.utils;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Play services success callback to a Kotlin function, passing the result through
 * unchanged.
 */
public final class FunctionSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    @Override
    public final void onSuccess(Object result) {
        Function1 resultCallback = this.callback;
        Intrinsics.checkNotNullParameter(resultCallback, "$tmp0");
        resultCallback.invoke(result);
    }

    public FunctionSuccessListener(Function1 resultCallback) {
        this.callback = resultCallback;
    }
}
