/*
 * OkHttp callback that splits results between two single-argument actions. A successful response
 * body goes to one action as a byte stream. Transport failures and non-success responses go to the
 * other as exceptions.
 */
package app.network;

import com.github.dranorix.utils.action.MiddleAction1;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public  final  class   ByteStreamCallback   implements  Callback  {

    public final MiddleAction1 errorCallback;
    public final MiddleAction1 successCallback;

    public ByteStreamCallback(MiddleAction1 errorCallback, MiddleAction1 successCallback) {
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }


    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        if (errorCallback != null) {
            errorCallback.call(e);
        }
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        // A 2xx status hands over the body stream without closing it here; the success action
        // receives it still open.
        if (response.isSuccessful()) {
            if (successCallback != null) {
                successCallback.call(response.body().byteStream());
            }
        } else {
            if (errorCallback != null) {
                errorCallback.call(new Exception(response.message()));
            }
            // Closed only after the error action has run with the status message.
            response.close();
        }
    }

}
