/*
 * Turns a ResponseResult into its data map and, as an Executable, tells an ad callback its
 * processing finished.
 */
package app.support;

import com.github.dranorix.repository.beans.ResponseResult;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.HashMap;
import java.util.Map;

import app.function.ThrowingFunction;

public final class ResponseMapper implements ThrowingFunction, Executable {

    /**
     * Both shared instances are the same kind of object; the two names only mark which interface a
     * caller uses.
     */
    public static final ResponseMapper MAPPER = new ResponseMapper();
    public static final ResponseMapper EXECUTOR = new ResponseMapper();

    @Override
    public final Object apply(Object response) {
        ResponseResult responseResult = (ResponseResult) response;
        // A non-200 status yields a new empty map rather than null, so callers can read it without
        // a null check.
        return responseResult.status == 200 ? (Map) responseResult.data : new HashMap<>();
    }

    @Override
    public final void execute(Object callback) {
        ((AdProcessCallback) callback).processFinished();
    }
}
