/*
 * Turns a media player's prepared notification into a bridge handler call. The handler receives
 * this task, the listener wrapper that reported the event and the player, followed by the stored
 * arguments. The call runs on whichever thread delivers the notification.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

public final class MediaCompletionTask implements PreparedListenerWrapper.PreparedCallback {
    public List args;
    public BridgeHandler handler;
    public Arguments rawArgs;
    public BridgeFrame target;

    public MediaCompletionTask(final BridgeHandler handler, final BridgeFrame target, final Arguments rawArgs, final List args) {
        this.handler = handler;
        this.target = target;
        this.rawArgs = rawArgs;
        this.args = args;
    }

    @Override
    public final void onPrepared2(final PreparedListenerWrapper source, final MediaPlayer mp) {
        // The handler's result is ignored, because the prepared callback returns nothing.
        handler.handle(target, rawArgs, WebViewBridge.mergeArgs(args, new Object[]{this, source, mp}));
    }
}
