// Stand-in for the Unity Ads SDK's SCAR query callback (the other GMA adapter version); no bidding runs
// here, so a query's result or failure goes nowhere.
package queryinfo;

import listeners.QueryResultListener;

public class QueryCallbackAdapter<T> {
    public QueryCallbackAdapter(QueryResultListener results, AdLoadListener loads) {
    }

    public void onSuccess(String requestId, String query, T info) {
    }

    public void onFailure(String error) {
    }
}
