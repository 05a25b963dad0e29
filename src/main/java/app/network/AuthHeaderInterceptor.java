/*
 * OkHttp interceptor that rewrites one header on selected requests and passes all other requests
 * through unchanged. It checks the request URL against a list of substrings. On the first match it
 * removes a header and adds one whose value is a decrypted string with "508" appended. Any
 * exception during this is printed and swallowed, so the request still proceeds with whatever
 * changes the builder had already received.
 */
package app.network;

import com.common.core.utils.DesUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.core2.StringLookup;

import app.festival.AdConfigManager;

import app.support3.AesStringDecryptor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class AuthHeaderInterceptor implements Interceptor {
    static {
        // Runs once when the class is loaded; its result is discarded.
        StringLookup.decodeString(-260486260990L);
    }

    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        HttpUrl url = chain.request().url();
        // Stays false if matching throws, so no header is touched.
        boolean matched = false;
        try {
            // Throws a NullPointerException, caught below, when AdConfigManager holds no context;
            // the header is then left unchanged.
            Objects.requireNonNull(AdConfigManager.getInstance().context);
            ArrayList urlParts = new ArrayList();
            urlParts.add(DesUtils.decrypt("7BECC495A14F85FE471B655C828A5CCB"));
            // Headers are only changed for requests whose URL contains one of the listed entries.
            Iterator it = urlParts.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (url.url().toString().contains((String) it.next())) {
                        matched = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (matched) {
                // The header is removed first so the added value replaces any existing one;
                // addHeader alone would keep both values.
                requestBuilder.removeHeader(StringLookup.decodeString(-58622798078L));
                String decodeString = StringLookup.decodeString(-105867438334L);
                String decrypt = AesStringDecryptor.decrypt(StringLookup.decodeString(-153112078590L));
                Objects.requireNonNull(AdConfigManager.getInstance().context);
                requestBuilder.addHeader(decodeString, decrypt + "508");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built from the original request's builder, so when nothing matched or matching failed
        // the request goes out unchanged.
        return chain.proceed(requestBuilder.build());
    }
}
