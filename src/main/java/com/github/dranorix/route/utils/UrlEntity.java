package com.github.dranorix.route.utils;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A URL split into its address and its query parameters, so parameters can be changed before it
 * is put back together.
 */
public class UrlEntity {
    public final String baseUrl;
    public final Map<String, String> params = new LinkedHashMap<>();

    public UrlEntity(String url) {
        Uri uri = Uri.parse(url);
        int query = url.indexOf('?');
        int fragment = query < 0 ? -1 : url.indexOf('#', query);
        this.baseUrl = query < 0 ? url
                : url.substring(0, query) + (fragment < 0 ? "" : url.substring(fragment));
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * For example "https://a.com/p?x=1" with "t" added gives "https://a.com/p?x=1&t=...".
     */
    public String toURL() {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon().clearQuery();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
