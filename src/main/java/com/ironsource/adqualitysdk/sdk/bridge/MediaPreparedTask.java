/*
 * Turns a media player completion notification into a bridge handler call. The handler receives
 * this task, the reporting wrapper and the player, followed by the stored arguments. The call runs
 * synchronously on the notifying thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

public final class MediaPreparedTask implements CompletionListenerWrapper.CompletionCallback {
    public List args;
    public BridgeHandler handler;
    public Arguments rawArgs;
    public BridgeFrame target;

    public MediaPreparedTask(final BridgeHandler handler, final BridgeFrame target, final Arguments rawArgs, final List args) {
        this.handler = handler;
        this.target = target;
        this.rawArgs = rawArgs;
        this.args = args;
    }

    @Override
    public final void onCompletion2(final CompletionListenerWrapper source, final MediaPlayer mp) {
        // The merged list is new on each completion, so the stored argument list is not changed by
        // the call.
        handler.handle(target, rawArgs, WebViewBridge.mergeArgs(args, new Object[]{this, source, mp}));
    }
}
