/*
 * Receives the outcome of query-info generation and passes it to an adapter. Success carries the
 * ad unit id stored at construction, the query string and the full QueryInfo; failure carries only
 * the error message.
 */
package ads.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import queryinfo.QueryCallbackAdapter;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {

    public String adUnitId;
    public QueryCallbackAdapter listener;

    public QueryInfoCallback(String adUnitId, QueryCallbackAdapter listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        this.listener.onSuccess(this.adUnitId, queryInfo.getQuery(), queryInfo);
    }

    @Override
    public final void onFailure(String errorMessage) {
        this.listener.onFailure(errorMessage);
    }
}
