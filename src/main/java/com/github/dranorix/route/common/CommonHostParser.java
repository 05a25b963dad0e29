package com.github.dranorix.route.common;

import android.app.Activity;
import android.net.Uri;

import com.github.route.core.WebRouter;

/**
 * Page commands of host "common": closePage closes the page, refresh?location=url loads it again
 * (at the given location when there is one). The activity must show the page (IClose, IRefresh).
 */
public class CommonHostParser implements WebRouter.HostParser {

    @Override
    public String host() {
        return "common";
    }

    @Override
    public boolean handle(Activity activity, Uri uri, WebRouter router) {
        String command = uri.getLastPathSegment();
        if ("closePage".equals(command) && activity instanceof IClose) {
            ((IClose) activity).closePage();
            return true;
        }
        if ("refresh".equals(command) && activity instanceof IRefresh) {
            ((IRefresh) activity).refresh(router.value(uri.getQueryParameter("location"), String.class));
            return true;
        }
        return false;
    }
}
