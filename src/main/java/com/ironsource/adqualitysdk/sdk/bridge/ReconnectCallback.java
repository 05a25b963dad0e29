package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;

public final class ReconnectCallback implements ResultLoader.CodeCallback {

    public final ResultController controller;
    public boolean immediate;

    public ReconnectCallback(ResultController controller, boolean immediate) {
        this.controller = controller;
        this.immediate = immediate;
    }

    @Override
    public final void onCode(int code) {
        // Passing null removes every pending callback and message on that handler, so a reconnect
        // posted earlier is dropped before the new one is queued.
        ResultController.getHandler(this.controller).removeCallbacksAndMessages(null);
        Handler handler = ResultController.getHandler(this.controller);
        ReconnectTask reconnectTask = new ReconnectTask(this);
        ResultController resultController = this.controller;
        int i = ResultController.sequenceB + 59;
        ResultController.sequenceA = i % 128;
        boolean shouldRetry = resultController.shouldRetry(code);
        if (i % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        long delay;
        // A retryable code or the immediate flag posts the task with no delay; otherwise the delay
        // is chosen below.
        if (!shouldRetry && !this.immediate) {
            int i3 = ResultController.sequenceB + 11;
            ResultController.sequenceA = i3 % 128;
            int i5 = ResultController.sequenceA + 21;
            ResultController.sequenceB = i5 % 128;

            boolean useSettings = false;
            // The settings delay is used only when settings exist and the ad session is inactive;
            // otherwise it is 100 ms, so null settings with a non-retryable code and immediate
            // false give postDelayed(task, 100).
            if (this.controller.getSettings() != null) {
                int i8 = ResultController.sequenceB + 55;
                ResultController.sequenceA = i8 % 128;
                if (i8 % 2 != 0) {
                    AdSessionManager.getInstance().isActive();
                    throw new ArithmeticException("/ by zero");
                }
                useSettings = !AdSessionManager.getInstance().isActive();
            }

            int retryDelay;
            if (useSettings) {
                retryDelay = this.controller.getSettings().getRetryDelay();
            } else {
                retryDelay = 100;
                int i8 = ResultController.sequenceA + 37;
                ResultController.sequenceB = i8 % 128;
            }
            int i9 = ResultController.sequenceA + 69;
            ResultController.sequenceB = i9 % 128;
            delay = retryDelay;
        } else {
            delay = 0L;
        }
        handler.postDelayed(reconnectTask, delay);
    }
}
