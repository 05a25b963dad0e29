package com.github.route.core.driver;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Reads a command URL, such as "scheme://subscribe/purchase?productId=x", into a Uri; the host
 * names the parser that runs it. A blank URL or one with no host is no command.
 */
public class UriParser {

    public Uri parse(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        return TextUtils.isEmpty(uri.getHost()) ? null : uri;
    }
}
