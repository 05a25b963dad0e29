/*
 * The router matches a URI's host against host() and then calls handle(). Returning false leaves
 * the URI unhandled. An activity that does not implement ISubscribe declines every command.
 */
package com.github.dranorix.route.subscribe;

import android.app.Activity;
import android.net.Uri;

import com.github.route.core.WebRouter;

/**
 * Page commands of host "subscribe": purchase?productId=x starts the purchase of a product,
 * getPrice?callbackId=n&productId=x answers the page's callback n with its price (ISubscribe).
 */
public class SubscribeHostParser implements WebRouter.HostParser {

    @Override
    public String host() {
        return "subscribe";
    }

    @Override
    public boolean handle(Activity activity, Uri uri, WebRouter router) {
        if (!(activity instanceof ISubscribe)) {
            return false;
        }
        ISubscribe page = (ISubscribe) activity;
        // productId is read once for either command and passed on without any check.
        String productId = router.value(uri.getQueryParameter("productId"), String.class);
        String command = uri.getLastPathSegment();
        if ("purchase".equals(command)) {
            page.purchase(productId);
            return true;
        }
        if ("getPrice".equals(command)) {
            Integer callbackId = router.value(uri.getQueryParameter("callbackId"), Integer.class);
            // A null callbackId becomes 0, so the page is still answered.
            page.getPrice(callbackId == null ? 0 : callbackId, productId);
            return true;
        }
        // Any other path, for example an unknown command, is left to the router.
        return false;
    }
}
