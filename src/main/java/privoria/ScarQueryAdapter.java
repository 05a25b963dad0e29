/*
 * Produces Google Mobile Ads query info for a Unity ad format. requestQueryInfo gets a request id
 * from the base class, then generateQueryInfo builds a request from the factory, maps the format
 * and starts QueryInfo.generate. The callback chain is QueryInfoCallback wrapping a
 * QueryCallbackAdapter that holds both listeners, so results reach them keyed by that request id.
 */
package privoria;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import adrequest.AdRequestFactory2;
import queryresults.QueryResultListener;
import querygeneration.AdLoadListener;
import querygeneration.QueryCallbackAdapter;
import querygeneration.QueryInfoGeneratorBase;

public final class ScarQueryAdapter extends QueryInfoGeneratorBase {
    public AdRequestFactory2 requestFactory;

    public ScarQueryAdapter(AdRequestFactory2 requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public final void generateQueryInfo(Context context, String requestId, UnityAdFormat unityAdFormat, QueryResultListener queryResultListener, AdLoadListener adLoadListener) {
        // The request carries only the factory's request agent and extras bundle, with no ad
        // string.
        AdRequest request = this.requestFactory.createRequestBuilder().build();
        QueryInfo.generate(context, toAdFormat(unityAdFormat), request, new QueryInfoCallback(requestId, new QueryCallbackAdapter<>(queryResultListener, adLoadListener)));
    }

    /**
     * Banner, interstitial and rewarded map one to one, and any other format falls to
     * AdFormat.UNKNOWN. A null format throws NullPointerException from the switch.
     */
    public final AdFormat toAdFormat(UnityAdFormat unityAdFormat) {
        switch (unityAdFormat) {
            case BANNER:
                return AdFormat.BANNER;
            case INTERSTITIAL:
                return AdFormat.INTERSTITIAL;
            case REWARDED:
                return AdFormat.REWARDED;
            default:
                return AdFormat.UNKNOWN;
        }
    }

    @Override
    public final void requestQueryInfo(Context context, UnityAdFormat unityAdFormat, QueryResultListener queryResultListener, AdLoadListener adLoadListener) {
        generateQueryInfo(context, createRequestId(unityAdFormat), unityAdFormat, queryResultListener, adLoadListener);
    }
}
