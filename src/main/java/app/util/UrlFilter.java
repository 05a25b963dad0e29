package app.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Tells whether a URL belongs to a domain: its host is the domain or one of its subdomains.
 */
public final class UrlFilter {

    /**
     * "https://api.example.com/x" matches "example.com"; "https://badexample.com" does not.
     */
    public static boolean matches(String url, String domain) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(domain)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        domain = domain.toLowerCase();
        return host.equals(domain) || host.endsWith("." + domain);
    }
}
