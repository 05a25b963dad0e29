package com.github.dranorix.route.common;

/**
 * A page that a web route can reload, at its own URL or at a new location.
 */
public interface IRefresh {
    void refresh(String location);
}
