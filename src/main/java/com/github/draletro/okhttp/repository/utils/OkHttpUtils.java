/*
 * Sends asynchronous HTTP GET and POST requests through OkHttp and delivers each result either to
 * a caller's Callback or to a pair of success and error actions. Every call builds a new client
 * with a logging interceptor set to NONE, an auth header interceptor and a response wrapping
 * interceptor, plus 30-second connect, write and read timeouts and retry on connection failure,
 * then enqueues the request. The action-based overloads wrap the Callback forms: the body stream
 * goes to the success action, and every other outcome goes to the error action.
 */
package com.github.draletro.okhttp.repository.utils;

import androidx.annotation.NonNull;

import app.festival.AdConfigManager;
import app.core2.StringLookup;
import app.listener.DownloadEventReporter;
import app.network.AuthHeaderInterceptor;
import app.network.ResponseWrapInterceptor;

import com.applovin.impl.OooOOOO_2;
import com.github.dranorix.utils.action.MiddleAction1;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpUtils {
    /**
     * Parsed once at class load from a looked-up string and used as the content type of every POST
     * body; MediaType.get throws on a malformed value, which would make class initialization fail.
     */
    public static final MediaType mediaType = MediaType.get(StringLookup.decodeString(-367860443390L));

    /**
     * Each map entry becomes one request header, added in the map's iteration order; a null map
     * throws here on the caller's thread before anything is sent.
     */
    public static void get(String url, Map<String, String> headers, Callback callback) {

        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        builder.url(url);
        builder.method("GET", null);

        Request request = builder.build();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        AdConfigManager.getInstance().ensureInit();
        interceptor.level(HttpLoggingInterceptor.Level.NONE);

        // Building a new OkHttpClient from a fresh Builder gives each request its own connection
        // pool and dispatcher, so no connection is shared between calls.
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        // Application interceptors run in the order they are added: logging, then auth header,
        // then response wrapping; at level NONE the logger writes nothing.
        client.interceptors().add(interceptor);

        client.interceptors().add(new AuthHeaderInterceptor());

        // The GET path hands the wrapper a different reporter object than the POST path at the
        // matching step below.
        client.interceptors().add(new ResponseWrapInterceptor(OooOOOO_2.OooO0oO));

        client.connectTimeout(30, TimeUnit.SECONDS);
        client.writeTimeout(30, TimeUnit.SECONDS);
        client.readTimeout(30, TimeUnit.SECONDS);

        // Lets OkHttp retry a request on another route after certain connection failures before
        // the callback is told anything.
        client.retryOnConnectionFailure(true);

        OkHttpClient httpClient = client.build();

        Call call = httpClient.newCall(request);
        // enqueue returns at once; the callback later gets onFailure or onResponse on an OkHttp
        // dispatcher thread, not on the caller's thread.
        call.enqueue(callback);
    }

    public static void post(String url, String json, Map<String, String> headers, Callback callback) {
        // With no charset in the media type, OkHttp encodes the JSON string as UTF-8 and adds that
        // charset to the content type.
        RequestBody requestBody = RequestBody.create(mediaType, json);

        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        builder.url(url);
        builder.method("POST", requestBody);

        Request request = builder.build();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        AdConfigManager.getInstance().ensureInit();

        interceptor.level(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder client = new OkHttpClient.Builder();

        client.interceptors().add(interceptor);

        client.interceptors().add(new AuthHeaderInterceptor());

        client.interceptors().add(new ResponseWrapInterceptor(DownloadEventReporter.INSTANCE));

        client.connectTimeout(30, TimeUnit.SECONDS);
        client.writeTimeout(30, TimeUnit.SECONDS);
        client.readTimeout(30, TimeUnit.SECONDS);

        client.retryOnConnectionFailure(true);

        OkHttpClient httpClient = client.build();

        Call call = httpClient.newCall(request);
        call.enqueue(callback);
    }


    /**
     * Adapts the Callback API. onSuccess gets the body stream only for a 2xx response with a body,
     * and everything else goes to onError. This method closes the response only for a non-2xx status or a null body.
     */
    public static void get(String url, Map<String, String> headers, MiddleAction1<InputStream> onSuccess, MiddleAction1<Exception> onError) {
        // Catches synchronous failures from building and enqueuing, such as a malformed URL
        // rejected by the request builder, and reports them on the calling thread.
        try {

            get(url, headers, new Callback() {
                @Override
                public final void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Connection errors, timeouts and cancellation arrive here on a background
                    // thread.
                    onError.call(e);
                }

                @Override
                public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    try {
                        // isSuccessful is true only for status codes 200 through 299.
                        if (response.isSuccessful()) {
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                // The response stays open after this return, so the success action
                                // must read and close the stream to release the connection.
                                onSuccess.call(responseBody.byteStream());
                                return;
                            }
                        }
                        // A non-2xx status and a null body both end here, with response.message() as
                        // the message.
                        response.close();
                        onError.call(new Exception(response.message()));
                    } catch (Exception e) {
                        // Exceptions thrown by onSuccess also land here, so onError can run after
                        // onSuccess has already started.
                        onError.call(e);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            onError.call(e);
            e.printStackTrace();
        }
    }

    /**
     * Same routing as the GET adapter: success only for a 2xx status with a body, otherwise
     * onError with the failure or the status message.
     */
    public static void post(String url, String json, Map<String, String> headers, MiddleAction1<InputStream> onSuccess, MiddleAction1<Exception> onError) {
        try {
            post(url, json, headers, new Callback() {
                @Override
                public final void onFailure(@NonNull Call call, @NonNull IOException e) {
                    onError.call(e);
                }

                @Override
                public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    try {
                        if (response.isSuccessful()) {
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                onSuccess.call(responseBody.byteStream());
                                return;
                            }
                        }
                        response.close();
                        onError.call(new Exception(response.message()));
                    } catch (Exception e) {
                        onError.call(e);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            onError.call(e);
            e.printStackTrace();
        }
    }
}
