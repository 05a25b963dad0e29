package com.github.dranorix.route.common;

/**
 * A page that a web route can close.
 */
public interface IClose {
    void closePage();
}
