/*
 * Opens an input stream for a URL with the given connect and read timeout. The first attempt uses
 * the URL as given and, for HTTPS connections, swaps in a NoSSLv3SocketFactory first. If that
 * attempt throws and the scheme is not https, the URL is rebuilt with scheme http and opened once
 * more without the socket factory change. An https URL that fails rethrows the original exception.
 */
package app.media;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.core.Logger;
import io.bidmachine.nativead.utils.NoSSLv3SocketFactory;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class StreamOpener {

    /**
     * Opens the URL; if that fails and the address is not https, retries it over plain http.
     */
    public static InputStream getInputStream(@NonNull String url, int timeout) throws Exception {
        try {
            URLConnection secureConn = new URL(url).openConnection();
            secureConn.setConnectTimeout(timeout);
            secureConn.setReadTimeout(timeout);
            // Must run before connect(), since the socket factory is used when the connection is
            // made.
            StreamOpener.setupNoSSLv3(secureConn);
            secureConn.connect();
            return secureConn.getInputStream();
        } catch (Exception e) {
            Uri originalUri = Uri.parse(url);
            if ("https".equalsIgnoreCase(originalUri.getScheme())) {
                throw e;
            }
            // Only the scheme changes; host, path and query are kept from the parsed URI.
            Uri httpUri = originalUri.buildUpon().scheme("http").build();
            URLConnection conn = new URL(httpUri.toString()).openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.connect();
            return conn.getInputStream();
        }
    }

    private static void setupNoSSLv3(@Nullable URLConnection connection) {
        try {
            // Plain http connections are not HttpsURLConnection and are left untouched.
            if (connection instanceof HttpsURLConnection) {
                SSLSocketFactory prevSocketFactory = ((HttpsURLConnection) connection).getSSLSocketFactory();
                ((HttpsURLConnection) connection).setSSLSocketFactory(new NoSSLv3SocketFactory(prevSocketFactory));
            }
        } catch (Exception e) {
            // A failure here is only logged; the connection then proceeds with its existing socket
            // factory.
            Logger.log(e);
        }
    }
}
