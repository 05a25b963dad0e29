/*
 * Builds a Retrofit instance for one base URL with its own OkHttp client. Requests pass through
 * the logging, auth-header and response-wrapping interceptors in that order, and responses return
 * through them in reverse. Rx calls subscribe on the IO scheduler, and bodies are converted with
 * Gson. Each call creates a new client and a new Retrofit instance.
 */
package app.network;

import androidx.annotation.NonNull;

import app.ads.SdkCallbacks;

import app.festival.AdConfigManager;

import com.google.gson.Gson;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class RetrofitFactory {
    @NonNull
    public static Retrofit create(String url, int timeoutSeconds) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        AdConfigManager.getInstance().isDebug();
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        // Application interceptors run in the order they are added, so the auth interceptor sees
        // the request before the response wrapper does, while the wrapper handles the response
        // first on the way back.
        clientBuilder.interceptors().add(httpLoggingInterceptor);

        AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor();
        clientBuilder.interceptors().add(authHeaderInterceptor);

        ResponseWrapInterceptor responseWrapInterceptor = new ResponseWrapInterceptor(SdkCallbacks.progressListener);
        clientBuilder.interceptors().add(responseWrapInterceptor);

        clientBuilder.retryOnConnectionFailure(true);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect timeout is timeoutSeconds, and read and write get twice that; for example, 15
        // gives 15 s to connect and 30 s per read or write.
        clientBuilder.connectTimeout(timeoutSeconds, timeUnit);
        // timeoutSeconds * 2 is computed as an int before it is widened to long.
        long readWriteTimeout = timeoutSeconds * 2;
        clientBuilder.readTimeout(readWriteTimeout, timeUnit);
        clientBuilder.writeTimeout(readWriteTimeout, timeUnit);
        OkHttpClient client = clientBuilder.build();

        // HttpUrl.get throws IllegalArgumentException when url is not a valid http or https URL.
        HttpUrl baseUrl = HttpUrl.get(url);

        Scheduler rxScheduler = Schedulers.io();
        Objects.requireNonNull(rxScheduler, "scheduler == null");
        // Retrofit tries call adapter factories in list order, so the Rx adapter takes precedence
        // over the default ones that build() adds after it. baseUrl throws
        // IllegalArgumentException unless the URL ends in "/".
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(rxScheduler))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
    }
}
