/*
 * Lazily holds two shared Retrofit clients. getService builds one with a 15-second connect timeout
 * on first use. ServiceHolder builds one with a 150-second connect timeout when that nested class
 * is first initialized, and creates a single ApiService from it.
 */
package app.proto.ads;

import api.ApiService;

import app.core2.StringLookup;

import app.network.RetrofitFactory;

import retrofit2.Retrofit;

public class ServiceLocator {
    public static Retrofit retrofit;
    public static Retrofit retrofitLarge;

    public static <T> T getService(Class<T> clazz) {
        if (retrofit == null) {
            retrofit = RetrofitFactory.create(StringLookup.decodeString(-668508154110L), 15);
        }
        // Every call returns a new service proxy built from the shared client.
        return retrofit.create(clazz);
    }

    public static final class ServiceHolder {
        public static ApiService service;

        static {
            // A static initializer runs once per class loader, under the JVM's class
            // initialization lock.
            if (retrofitLarge == null) {
                retrofitLarge = RetrofitFactory.create(StringLookup.decodeString(-767292401918L), 150);
            }
            service = retrofitLarge.create(ApiService.class);
        }
    }
}
