package app.network2;

import androidx.annotation.NonNull;

import app.ads.SdkCallbacks;

import app.festival2.AdConfigManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import rxcore.RxScheduler;

import rxschedulers.RxIoScheduler;

import o00ooOoo.oO000OOo;
import o00ooOoo.oO000Oo;

import converter.GsonConverter;

import calladapter.RxCallAdapter;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;

public final class RetrofitFactory {
    @NonNull
    public static Retrofit create(String str, int i) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        AdConfigManager.getInstance().isDebug();
        // Logging is set to NONE on every call.
        httpLoggingInterceptor.OooO0OO(HttpLoggingInterceptor.Level.NONE);
        oO000Oo.OooO00o_2 clientBuilder = new oO000Oo.OooO00o_2();

        // Interceptors run in the order added: logging, then auth headers, then response wrapping.
        clientBuilder.OooO0OO.add(httpLoggingInterceptor);

        AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor();
        clientBuilder.OooO0OO.add(authHeaderInterceptor);

        ResponseWrapInterceptor responseWrapInterceptor = new ResponseWrapInterceptor(SdkCallbacks.instance3);
        clientBuilder.OooO0OO.add(responseWrapInterceptor);

        clientBuilder.OooO0o = true;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.OooO0O0(i, timeUnit);
        // i * 2 is computed as an int before it is widened to long.
        long j = i * 2;
        clientBuilder.OooO00o(j);
        clientBuilder.OooO0OO(j, timeUnit);
        oO000Oo client = new oO000Oo(clientBuilder);

        Platform platform = Platform.PLATFORM;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();

        oO000OOo.OooO00o_2 urlBuilder = new oO000OOo.OooO00o_2();
        urlBuilder.OooO0o0(null, str);
        oO000OOo baseUrl = urlBuilder.OooO0O0();

        // The base URL's last path segment must be empty, meaning it ends in "/". Otherwise this
        // throws IllegalArgumentException.
        if ("".equals(baseUrl.OooO0oO.get(baseUrl.OooO0oO.size() - 1))) {
            RxScheduler rxScheduler = RxIoScheduler.IO;
            Objects.requireNonNull(rxScheduler, "scheduler == null");
            // Retrofit tries call adapter factories in list order, so the Rx adapter takes
            // precedence over the default and CompletableFuture ones added after it.
            arrayList2.add(new RxCallAdapter(rxScheduler));
            Gson gson = new Gson();
            arrayList.add(new GsonConverter(gson));

            Executor callbackExecutor = platform.defaultCallbackExecutor();
            ArrayList arrayList3 = new ArrayList(arrayList2);
            DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
            List<? extends CallAdapter.Factory> singletonList = platform.hasJava8Types ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory);

            arrayList3.addAll(singletonList);
            ArrayList arrayList4 = new ArrayList(arrayList.size() + 1 + (platform.hasJava8Types ? 1 : 0));
            // Converter order is built-in, then Gson, then Optional when Java 8 types are
            // available. The capacity is sized for exactly these entries.
            arrayList4.add(new retrofit2.BuiltInConverters());
            arrayList4.addAll(arrayList);
            arrayList4.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());

            return new Retrofit(client, baseUrl, Collections.unmodifiableList(arrayList4), Collections.unmodifiableList(arrayList3), callbackExecutor);
        }
        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
    }
}
