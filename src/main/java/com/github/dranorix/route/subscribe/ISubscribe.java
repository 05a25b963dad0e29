package com.github.dranorix.route.subscribe;

/**
 * A page that web routes can ask to buy a product or to price one.
 */
public interface ISubscribe {
    void purchase(String productId);

    void getPrice(int callbackId, String productId);
}
