// Stand-in for the BidMachine SDK: an ad object shown in a view, holding the network's ad and how it is measured.
package io.bidmachine;

import io.bidmachine.models.AdObjectParams;

/**
 * Keeps the five constructor values and two measure modes starting at Match; only the unified ad
 * is read back.
 */
public class ViewAdObject<AdRequestType, UnifiedAdType, UnifiedAdRequestParamsType> {
    private final ContextProvider contextProvider;
    private final AdProcessCallback processCallback;
    private final AdRequestType adRequest;
    private final AdObjectParams adObjectParams;
    private final UnifiedAdType unifiedAd;
    private MeasureMode widthMeasureMode = MeasureMode.Match;
    private MeasureMode heightMeasureMode = MeasureMode.Match;

    public ViewAdObject(ContextProvider contextProvider, AdProcessCallback processCallback, AdRequestType adRequest,
            AdObjectParams adObjectParams, UnifiedAdType unifiedAd) {
        this.contextProvider = contextProvider;
        this.processCallback = processCallback;
        this.adRequest = adRequest;
        this.adObjectParams = adObjectParams;
        this.unifiedAd = unifiedAd;
    }

    public UnifiedAdType getUnifiedAd() {
        return unifiedAd;
    }

    public void setWidthMeasureMode(MeasureMode mode) {
        widthMeasureMode = mode;
    }

    public void setHeightMeasureMode(MeasureMode mode) {
        heightMeasureMode = mode;
    }

    public enum MeasureMode {
        Match
    }
}
