/*
 * Turns a media player info notification into a bridge handler call. The handler receives this
 * task, the wrapper, the player and the what and extra codes, followed by the stored arguments.
 * The handler's result decides the boolean returned to the player.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

public final class MediaErrorTask implements InfoListenerWrapper.InfoCallback {
    public List args;
    public BridgeHandler handler;
    public Arguments rawArgs;
    public BridgeFrame target;

    public MediaErrorTask(final BridgeHandler handler, final BridgeFrame target, final Arguments rawArgs, final List args) {
        this.handler = handler;
        this.target = target;
        this.rawArgs = rawArgs;
        this.args = args;
    }

    @Override
    public final boolean onInfo2(final InfoListenerWrapper source, final MediaPlayer mp, final int what, final int extra) {
        // For stored arguments [a], the handler gets [this, source, mp, what, extra, a].
        return handler.handle(target, rawArgs, WebViewBridge.mergeArgs(args, new Object[]{this, source, mp, what, extra})).isTruthy();
    }
}
