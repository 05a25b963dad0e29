/*
 * Stateless single-argument callbacks, each of which invokes one method on the object passed to
 * accept(), chosen by a case number fixed at construction. The five shared constants cover cases 0
 * through 4, so callers can reuse one instance instead of allocating a new one. A new instance
 * built with any other number behaves like PLAYER_VIEW, because the default branch catches it. The
 * argument's runtime type must match the case, or the cast throws.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

public final class WidgetCallbackConsumer implements Consumer {
    public static final WidgetCallbackConsumer RELEASE = new WidgetCallbackConsumer(0);
    public static final WidgetCallbackConsumer RUN = new WidgetCallbackConsumer(1);
    public static final WidgetCallbackConsumer ORIENTATION = new WidgetCallbackConsumer(2);
    public static final WidgetCallbackConsumer COMPANION = new WidgetCallbackConsumer(3);
    /**
     * The only constant whose action goes through a static helper rather than a method on the
     * argument itself.
     */
    public static final WidgetCallbackConsumer PLAYER_VIEW = new WidgetCallbackConsumer(4);

    // Selects which action accept() performs.
    public final int caseId;

    /**
     * The constructor is public, so numbers beyond the constants are possible, and all of them
     * reach the default branch.
     */
    public WidgetCallbackConsumer(int i) {
        this.caseId = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                ((AdPresenter) obj).release();
                return;
            case 1:
                ((Runnable) obj).run();
                return;
            case 2:
                ((MraidInteractor.Callback) obj).processRestoreOriginalOrientation();
                return;
            case 3:
                ((VastVideoPlayer.EventListener) obj).onCompanionShown();
                return;
            default:
                VastVideoPlayerView.OooO0OO((VideoPlayerView) obj);
                return;
        }
    }
}
