/*
 * Starts Google query-info generation for a Unity ad format. Each call builds a fresh ad request
 * from the injected factory and maps the Unity format to a Google AdFormat. It then wraps both
 * listeners in a QueryCallbackAdapter inside a QueryInfoCallback tied to the ad unit id, and the
 * generation result is delivered through that callback.
 */
package ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import adrequest.AdRequestFactory2;

import listeners.QueryResultListener;
import queryinfo.AdLoadListener;
import queryinfo.QueryCallbackAdapter;
import queryinfo.QueryInfoGeneratorBase;

public final class UnityQueryInfoGenerator extends QueryInfoGeneratorBase {
    public AdRequestFactory2 provider;

    public UnityQueryInfoGenerator(AdRequestFactory2 adRequestProvider) {
        this.provider = adRequestProvider;
    }

    @Override
    public final void generate(Context context, String adUnitId, UnityAdFormat unityAdFormat, QueryResultListener queryResultListener, AdLoadListener adLoadListener) {
        // The request is built anew on every call, so separate generations share no request state.
        AdRequest build = this.provider.createRequestBuilder().build();
        QueryInfoCallback qiCallback = new QueryInfoCallback(adUnitId, new QueryCallbackAdapter<>(queryResultListener, adLoadListener));
        AdFormat adFormat;
        switch (unityAdFormat) {
            case BANNER:
                adFormat = AdFormat.BANNER;
                break;
            case REWARDED:
                adFormat = AdFormat.REWARDED;
                break;
            // Every Unity format other than banner and rewarded is treated as interstitial.
            default:
                adFormat = AdFormat.INTERSTITIAL;
                break;
        }
        // The result is not returned here; it arrives later through qiCallback's onSuccess or
        // onFailure.
        QueryInfo.generate(context, adFormat, build, qiCallback);
    }

    @Override
    public final void generateForFormat(Context context, UnityAdFormat unityAdFormat, QueryResultListener queryResultListener, AdLoadListener adLoadListener) {
        // The ad unit id comes from the inherited placementFor lookup for this format, then the
        // full generate path runs as usual.
        generate(context, placementFor(unityAdFormat), unityAdFormat, queryResultListener, adLoadListener);
    }
}
