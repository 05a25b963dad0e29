// Stand-in for the BidMachine SDK: base of the view ads: it keeps its type and the ad object once one has loaded (the stand-in never loads one).
package io.bidmachine;

import android.content.Context;

import io.bidmachine.models.AdObjectParams;

public abstract class ViewAd<SelfType, AdRequestType, AdObjectType, UnifiedAdRequestParamsType, ListenerType> {
    private final Context context;
    private final AdsType adsType;
    private AdObjectType loadedAdObject;

    protected ViewAd(Context context, AdsType adsType) {
        this.context = context;
        this.adsType = adsType;
    }

    protected abstract AdObjectType createAdObject(ContextProvider contextProvider, AdRequestType adRequest,
            NetworkAdapter networkAdapter, AdObjectParams adObjectParams, AdProcessCallback processCallback);

    public AdObjectType getLoadedAdObject() {
        return loadedAdObject;
    }
}
