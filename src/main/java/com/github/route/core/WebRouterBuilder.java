package com.github.route.core;

import com.github.route.core.driver.UriParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts a WebRouter together: its URL parser, its host parsers (tried in the order added) and its
 * value converters.
 */
public final class WebRouterBuilder {
    public UriParser parser = new UriParser();
    public final List<WebRouter.HostParser> hostParsers = new ArrayList<>();
    public final Map<Class<?>, WebRouter.ValueConverter> converters = new HashMap<>();

    public WebRouterBuilder setParser(UriParser parser) {
        this.parser = parser;
        return this;
    }

    public WebRouterBuilder addHostParser(Class<? extends WebRouter.HostParser> type) {
        try {
            hostParsers.add(type.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Host parser " + type.getName() + " cannot be made", e);
        }
        return this;
    }

    // Text converts to String, int, long, double and boolean values.
    public WebRouterBuilder addGeneralValueConverters() {
        converters.put(String.class, value -> value);
        converters.put(Integer.class, Integer::valueOf);
        converters.put(Long.class, Long::valueOf);
        converters.put(Double.class, Double::valueOf);
        converters.put(Boolean.class, Boolean::valueOf);
        return this;
    }

    public WebRouter build() {
        return new WebRouter(parser, new ArrayList<>(hostParsers), new HashMap<>(converters));
    }
}
