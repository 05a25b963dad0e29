/*
 * Builds Google Mobile Ads requests that carry the ScarTag's tag as request agent and an AdMob
 * extras bundle naming the query info type. createRequest adds an ad string to that same builder.
 */
package adrequest;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.util.Objects;

import app.scar.ScarTag;

public final class AdRequestFactory2 {

    public ScarTag tag;

    public AdRequestFactory2(ScarTag tag) {
        this.tag = tag;
    }

    public final AdRequest.Builder createRequestBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder().setRequestAgent(tag.tag);
        Objects.requireNonNull(tag);
        Bundle bundle = new Bundle();
        // The bundle is registered against AdMobAdapter, so the AdMob adapter receives this
        // query_info_type extra.
        bundle.putString("query_info_type", "requester_type_5");
        return builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
    }

    public final AdRequest createRequest(String adString) {
        return createRequestBuilder().setAdString(adString).build();
    }
}
