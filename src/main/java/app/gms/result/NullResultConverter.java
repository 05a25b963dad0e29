/*
 * Maps every Result to null, so callers of this converter get no value back whatever the Result
 * holds.
 */
package app.gms.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;

public final class NullResultConverter implements PendingResultUtil.ResultConverter {

    @Override
    public final Object convert(Result result) {
        return null;
    }
}
