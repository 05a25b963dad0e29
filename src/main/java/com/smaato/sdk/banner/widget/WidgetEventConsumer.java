/*
 * Shared Consumer instances that make a single call on the received object, picked by the case
 * number passed at construction. Cases 0 to 3 call a banner impression, a presenter error,
 * viewability impression tracking, and a handoff of the DiRegistry to DiPlayerLayer.OooO0oO. Case
 * 4 and any other number run the CONFIG_CHANGE branch. Because no target is stored, one instance
 * can be reused across any number of objects.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class WidgetEventConsumer implements Consumer {
    public static final WidgetEventConsumer IMPRESSION = new WidgetEventConsumer(0);
    public static final WidgetEventConsumer ERROR = new WidgetEventConsumer(1);
    public static final WidgetEventConsumer TRACKING = new WidgetEventConsumer(2);
    public static final WidgetEventConsumer DI_LAYER = new WidgetEventConsumer(3);
    public static final WidgetEventConsumer CONFIG_CHANGE = new WidgetEventConsumer(4);

    // Selects which action accept() performs.
    public final int caseId;

    public WidgetEventConsumer(int i) {
        this.caseId = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                ((BannerView) obj).onAdImpression();
                return;
            case 1:
                ((InterstitialAdPresenter) obj).onError();
                return;
            case 2:
                ((ViewabilityTracker) obj).trackImpression();
                return;
            case 3:
                // This is a static call: the registry is passed in as an argument rather than used
                // as the receiver.
                DiPlayerLayer.OooO0oO((DiRegistry) obj);
                return;
            // Numbers other than 0 through 3 land here, so new WidgetEventConsumer(9) acts exactly
            // like CONFIG_CHANGE.
            default:
                ((VastElementPresenter) obj).onConfigurationChanged();
                return;
        }
    }
}
