package com.github.dranorix.route.data;

/**
 * A page that answers a web route's request for the app's base data under the page's callback id.
 */
public interface IBaseData {
    void callBaseData(int callbackId);
}
