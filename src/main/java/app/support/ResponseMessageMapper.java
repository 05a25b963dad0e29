/*
 * Stateless adapter with two shared instances. As an Executable it calls processDestroy on an
 * AdProcessCallback, and as a ThrowingFunction it unwraps a ResponseResult into a PlatformMessage.
 */
package app.support;

import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage;
import com.github.dranorix.repository.beans.ResponseResult;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import app.function.ThrowingFunction;

public final class ResponseMessageMapper implements ThrowingFunction, Executable {

    public static final ResponseMessageMapper mapper = new ResponseMessageMapper();
    public static final ResponseMessageMapper sharedMapper = new ResponseMessageMapper();

    @Override
    public final void execute(Object callback) {
        ((AdProcessCallback) callback).processDestroy();
    }

    @Override
    public final Object apply(Object response) {
        ResponseResult result = (ResponseResult) response;
        // Only status 200 yields the data, cast to PlatformMessage, and any other status gives
        // null. Data of another type throws ClassCastException.
        return result.status == 200 ? (PlatformMessage) result.data : null;
    }
}
