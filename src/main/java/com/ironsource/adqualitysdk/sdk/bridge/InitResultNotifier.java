/*
 * Task that delivers an init failure, with the error and message captured at construction, to a
 * listener, and does nothing when that listener is null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class InitResultNotifier extends BaseTask {
    /**
     * May be null; execute checks it before the call.
     */
    public ISAdQualityInitListener listener;
    public ISAdQualityInitError error;
    public String message;

    @Override
    public final void execute() {
        ISAdQualityInitListener initListener = this.listener;
        if (initListener != null) {
            // Only the failure callback is invoked; this task never reports success.
            initListener.adQualitySdkInitFailed(this.error, this.message);
        }
    }

    public InitResultNotifier(ISAdQualityInitListener listener, ISAdQualityInitError error, String message) {
        super();
        this.listener = listener;
        this.error = error;
        this.message = message;
    }
}
