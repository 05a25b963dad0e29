package com.github.dranorix.route.data;

import android.app.Activity;
import android.net.Uri;

import com.github.route.core.WebRouter;

/**
 * Page commands of host "data": callBaseData?callbackId=n answers the page's callback n with the
 * app's base data (IBaseData).
 */
public class DataHostParser implements WebRouter.HostParser {

    @Override
    public String host() {
        return "data";
    }

    @Override
    public boolean handle(Activity activity, Uri uri, WebRouter router) {
        if ("callBaseData".equals(uri.getLastPathSegment()) && activity instanceof IBaseData) {
            Integer callbackId = router.value(uri.getQueryParameter("callbackId"), Integer.class);
            ((IBaseData) activity).callBaseData(callbackId == null ? 0 : callbackId);
            return true;
        }
        return false;
    }
}
