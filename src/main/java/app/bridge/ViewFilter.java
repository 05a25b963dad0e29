/*
 * Decides on a view by giving the invoker cj.OooO0oO(host), the host and a one-element list
 * holding the view, then returns the boolean that ﻛ yields on the result.
 */
package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.cj;
import com.ironsource.adqualitysdk.sdk.bridge.do_;
import com.ironsource.adqualitysdk.sdk.bridge.im;

import java.util.Collections;

public final class ViewFilter implements im {

    public cj host;

    public do_ invoker;

    public ViewFilter(cj host, do_ invoker) {
        this.host = host;
        this.invoker = invoker;
    }

    @Override
    public final boolean ﾇ(View view) {
        return invoker.ﾇ(cj.OooO0oO(host), host, Collections.singletonList(view)).ﻛ();
    }
}
