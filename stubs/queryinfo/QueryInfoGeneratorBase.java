// Stand-in for the Unity Ads SDK's SCAR signal collector base (the other GMA adapter version): a
// query per ad format under the format's placement; no bidding runs here.
package queryinfo;

import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import listeners.QueryResultListener;

public abstract class QueryInfoGeneratorBase {
    public abstract void generate(Context context, String adUnitId, UnityAdFormat format, QueryResultListener results, AdLoadListener loads);

    public abstract void generateForFormat(Context context, UnityAdFormat format, QueryResultListener results, AdLoadListener loads);

    public String placementFor(UnityAdFormat format) {
        return format.name();
    }
}
