/*
 * Relays query-info generation results to a QueryCallbackAdapter. A success passes the stored ad
 * id, the generated query string and the QueryInfo itself, while a failure passes only the
 * message.
 */
package privoria;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import querygeneration.QueryCallbackAdapter;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {

    /**
     * Handed back unchanged on success so the listener can tie the result to its request.
     */
    public String adId;
    public QueryCallbackAdapter listener;

    public QueryInfoCallback(String adId, QueryCallbackAdapter listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void onFailure(String errorMessage) {
        this.listener.onFailure(errorMessage);
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        this.listener.onSuccess(this.adId, queryInfo.getQuery(), queryInfo);
    }
}
