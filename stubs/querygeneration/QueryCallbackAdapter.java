// Stand-in for the Unity Ads SDK's SCAR query callback (one GMA adapter version); no bidding runs
// here, so a query's result or failure goes nowhere.
package querygeneration;

import queryresults.QueryResultListener;

public class QueryCallbackAdapter<T> {
    public QueryCallbackAdapter(QueryResultListener results, AdLoadListener loads) {
    }

    public void onSuccess(String requestId, String query, T info) {
    }

    public void onFailure(String error) {
    }
}
