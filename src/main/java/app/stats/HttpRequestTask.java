/*
 * Runs one HTTP request for a URL with given headers and reports the result through two callbacks:
 * onSuccess gets the response InputStream, onError gets an exception. While
 * NetworkClient.reflectionEnabled is set, the request goes to a method found by reflection. Any
 * failure there clears that flag, resets AdConfigManager and retries through NetworkClient, so
 * later tasks use HttpURLConnection directly. On the direct path, a URL that matches a listed
 * domain gets one extra header.
 */
package app.stats;

import android.accounts.NetworkErrorException;

import com.common.core.utils.DesUtils;
import com.github.dranorix.utils.action.MiddleAction1;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.ads.gam.NetworkClient;

import app.festival.AdConfigManager;

import app.util.UrlFilter;

import app.core2.StringHelper;

import app.support3.AesStringDecryptor;

public final class HttpRequestTask implements Runnable {
    public final String url;
    public final Map headers;
    public final MiddleAction1 onSuccess;
    public final MiddleAction1 onError;

    public HttpRequestTask(String urlStr, Map headers, MiddleAction1 onSuccess, MiddleAction1 onError) {
        this.url = urlStr;
        this.headers = headers;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void run() {
        Class clz;
        Method req;
        if (NetworkClient.reflectionEnabled) {
            // Delegates to a method looked up by reflection; falls back to the client on failure.
            try {
                // Class and method names come from StringHelper.lookup. Because invoke passes a
                // null receiver, the target must be a static method taking (String, Map,
                // MiddleAction1, MiddleAction1).
                clz = Class.forName(StringHelper.lookup(-1684747177461L));
                req = clz.getDeclaredMethod(StringHelper.lookup(-1912380444149L), String.class, Map.class, MiddleAction1.class, MiddleAction1.class);
                req.setAccessible(true);
                req.invoke(null, url, headers, onSuccess, onError);
            } catch (Exception e) {
                // Any lookup or invocation failure lands here, including an exception thrown
                // inside the target. Clearing the flag sends every later task down the direct
                // branch.
                AdConfigManager.getInstance().reset();
                NetworkClient.reflectionEnabled = false;
                NetworkClient.Companion.request(url, headers, onSuccess, onError);
            }
        } else {
            HttpURLConnection conn = null;
            try {
                URL urlObj = new URL(url);
                URLConnection connection = urlObj.openConnection();
                conn = (HttpURLConnection) connection;
                // Output and caching are off. Both timeouts are 30 seconds, so a stalled server
                // turns into an exception and then onError.
                conn.setRequestMethod(StringHelper.lookup(-2255977827829L));
                conn.setDoOutput(false);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);

                // Each header key and value must be a String; any other type throws a
                // ClassCastException, which the outer catch routes to onError.
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    conn.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }

                try {
                    // Throws when the config is absent. The inner catch only logs, so the request
                    // still goes out, just without the extra header.
                    Objects.requireNonNull(AdConfigManager.getInstance().config);
                    ArrayList als = new ArrayList<>();
                    // The list holds one decrypted domain, and UrlFilter.matches decides whether
                    // the URL belongs to it.
                    als.add(DesUtils.decrypt("7BECC495A14F85FE471B655C828A5CCB"));

                    boolean matched = false;
                    Iterator iterator = als.iterator();
                    while (iterator.hasNext()) {
                        String domain = (String) iterator.next();
                        if (UrlFilter.matches(url, domain)) {
                            matched = true;
                            break;
                        }
                    }

                    // Extra header only for URLs that match one of the domains.
                    if (matched) {
                        String headerName = StringHelper.lookup(-2303222468085L);
                        String headerPrefix = AesStringDecryptor.decrypt(StringHelper.lookup(-2350467108341L));
                        Objects.requireNonNull(AdConfigManager.getInstance().config);
                        // The header value is the decrypted prefix followed by the literal "508".
                        conn.setRequestProperty(headerName, headerPrefix + "508");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                conn.connect();
                int code = conn.getResponseCode();
                // Only exactly 200 counts as success. A 204, for example, goes to onError as a
                // NetworkErrorException with the message "204".
                if (code == HttpURLConnection.HTTP_OK) {
                    // The stream is handed over open, so reading and closing it is up to the
                    // onSuccess callback; the connection is not disconnected here.
                    onSuccess.call(conn.getInputStream());
                } else {
                    release(conn);
                    onError.call(new NetworkErrorException(String.valueOf(code)));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // conn is still null when URL parsing, openConnection or the HttpURLConnection
                // cast failed, so there is nothing to release.
                if (conn != null) {
                    release(conn);
                }
                onError.call(e);
            }
        }
    }

    /**
     * Closes any error stream and ignores failures while doing so, so disconnect still runs
     * afterwards.
     */
    private static void release(HttpURLConnection conn) {
        try {
            InputStream err = conn.getErrorStream();
            if (err != null) {
                err.close();
            }
        } catch (Exception ignored) {
        }
        conn.disconnect();
    }
}
