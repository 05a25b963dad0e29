// Stand-in for the Unity Ads SDK's SCAR signal collector base (one GMA adapter version): a query
// per ad format under a fresh request id; no bidding runs here.
package querygeneration;

import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import java.util.UUID;

import queryresults.QueryResultListener;

public abstract class QueryInfoGeneratorBase {
    public abstract void generateQueryInfo(Context context, String requestId, UnityAdFormat format, QueryResultListener results, AdLoadListener loads);

    public abstract void requestQueryInfo(Context context, UnityAdFormat format, QueryResultListener results, AdLoadListener loads);

    public String createRequestId(UnityAdFormat format) {
        return UUID.randomUUID().toString();
    }
}
