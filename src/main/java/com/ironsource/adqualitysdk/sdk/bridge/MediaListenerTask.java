/*
 * Turns a media player seek-complete notification into a bridge handler call. The handler receives
 * this task, the reporting wrapper and the player, followed by the stored arguments. The call runs
 * on the thread that delivers the notification.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

public final class MediaListenerTask implements SeekCompleteListenerWrapper.SeekCompleteCallback {
    public List argList;
    public BridgeHandler controlHandler;
    public Arguments rawArgs;
    public BridgeFrame target;

    public MediaListenerTask(final BridgeHandler handler, final BridgeFrame target, final Arguments rawArgs, final List argList) {
        this.controlHandler = handler;
        this.target = target;
        this.rawArgs = rawArgs;
        this.argList = argList;
    }

    /**
     * The handler result is ignored; for stored arguments [a, b] the handler receives [this,
     * source, mp, a, b].
     */
    @Override
    public final void onSeekComplete2(final SeekCompleteListenerWrapper source, final MediaPlayer mp) {
        controlHandler.handle(target, rawArgs, WebViewBridge.mergeArgs(argList, new Object[]{this, source, mp}));
    }
}
