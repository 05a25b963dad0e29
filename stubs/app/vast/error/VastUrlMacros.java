// Stand-in for the Explorestack IAB VAST URL macros: a tracking URL's [ERRORCODE] macro takes the
// error code given in the parameters.
package app.vast.error;

import android.os.Bundle;

public class VastUrlMacros {
    public static String replaceMacros(String url, Bundle params) {
        if (url == null || !params.containsKey("params_error_code")) {
            return url;
        }
        return url.replace("[ERRORCODE]", String.valueOf(params.getInt("params_error_code")));
    }
}
