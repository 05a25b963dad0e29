package com.github.route.core;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.github.route.core.driver.UriParser;

import java.util.List;
import java.util.Map;

/**
 * Runs the commands a web page sends as URLs: the URL's host picks the host parser, which does
 * the command on the activity showing the page.
 */
public final class WebRouter {

    /**
     * Runs the commands of one host. Made by the router from its class, which needs a public
     * no-argument constructor.
     */
    public interface HostParser {
        String host();

        // True when the command was known and run.
        boolean handle(Activity activity, Uri uri, WebRouter router);
    }

    /**
     * Turns a query value, which is text, into the type a command needs.
     */
    public interface ValueConverter {
        Object convert(String value);
    }

    public final UriParser parser;
    public final List<HostParser> hostParsers;
    public final Map<Class<?>, ValueConverter> converters;
    public boolean debug;

    WebRouter(UriParser parser, List<HostParser> hostParsers, Map<Class<?>, ValueConverter> converters) {
        this.parser = parser;
        this.hostParsers = hostParsers;
        this.converters = converters;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    // False when the URL is no command or no host parser runs it.
    public boolean executeCommand(Activity activity, String url) {
        Uri uri = parser.parse(url);
        if (uri != null) {
            for (HostParser hostParser : hostParsers) {
                if (uri.getHost().equalsIgnoreCase(hostParser.host()) && hostParser.handle(activity, uri, this)) {
                    return true;
                }
            }
        }
        if (debug) {
            Log.d("WebRouter", "No route for " + url);
        }
        return false;
    }

    // The value as the given type; null when it is missing, has no converter or does not convert.
    @SuppressWarnings("unchecked")
    public <T> T value(String value, Class<T> type) {
        ValueConverter converter = converters.get(type);
        if (value == null || converter == null) {
            return null;
        }
        try {
            return (T) converter.convert(value);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
