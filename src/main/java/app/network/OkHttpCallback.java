/*
 * OkHttp callback with two single-argument actions. A 2xx response's body stream goes to the
 * success action. A transport IOException, or an Exception built from a non-2xx status message,
 * goes to the error action.
 */
package app.network;

import com.github.dranorix.utils.action.MiddleAction1;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 *    该回调有两个单参数的回调  一个处理成功 一个处理失败
 */
public  final   class   OkHttpCallback   implements     Callback     {

        public final MiddleAction1 errorCallback;
        public final MiddleAction1 successCallback;

        public OkHttpCallback(MiddleAction1 errorCallback, MiddleAction1 successCallback) {

            this.errorCallback = errorCallback;
            this.successCallback = successCallback;
        }



        @Override
        public  void onFailure(@NotNull Call call, @NotNull IOException e) {
            // A call with no response at all ends here. Either action may be null, and that
            // outcome is then skipped.
            if (errorCallback != null) {
                errorCallback.call(e);
            }
        }

        @Override
        public  void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
            // The body stream is passed on still open; this method does not close the response on
            // success.
            if (response.isSuccessful()) {
                if (successCallback != null) {
                    successCallback.call(response.body().byteStream());
                }
            } else {
                if (errorCallback != null) {
                    errorCallback.call(new Exception(response.message()));
                }
                // The response is closed after the error action runs. The error action sees only
                // the message, not the body.
                response.close();
            }

        }


    }
