/*
 * Adapts av.e callbacks to the delegate. Each of the eight methods passes the JSONObject through
 * unchanged, casts the untyped view argument to WebView and the activity argument to Activity, and
 * forwards any extra object as it is. A caller that passes a view or activity of another type gets
 * a ClassCastException from the cast before the delegate is reached.
 */
package app.bridge;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.ab;
import com.ironsource.adqualitysdk.sdk.bridge.av;

import org.json.JSONObject;

public final class WebViewEventForwarder implements av.e {
    public ab delegate;

    @Override // com.ironsource.adqualitysdk.sdk.i.av.e
    public final void ﻐ(JSONObject json, Object view, Object activity) {
        this.delegate.ﻐ(json, (WebView) view, (Activity) activity);
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.av.e
    public final void ﻛ(JSONObject json, Object view, Object activity) {
        this.delegate.ﻛ(json, (WebView) view, (Activity) activity);
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.av.e
    public final void ｋ(JSONObject json, Object view, Object activity) {
        this.delegate.ｋ(json, (WebView) view, (Activity) activity);
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.av.e
    public final void ﾇ(JSONObject json, Object view, Object activity) {
        this.delegate.ﾇ(json, (WebView) view, (Activity) activity);
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.av.e
    public final void ﾒ(JSONObject json, Object view, Object activity) {
        this.delegate.ﾒ(json, (WebView) view, (Activity) activity);
    }

    /**
     * The four-object variants of ﻐ, ｋ and ﾒ reach different delegate overloads from the
     * three-object ones, told apart only by the extra argument.
     */
    @Override // com.ironsource.adqualitysdk.sdk.i.av.e
    public final void ﻐ(JSONObject json, Object view, Object extra, Object activity) {
        this.delegate.ﻐ(json, (WebView) view, extra, (Activity) activity);
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.av.e
    public final void ｋ(JSONObject json, Object view, Object extra, Object activity) {
        this.delegate.ｋ(json, (WebView) view, extra, (Activity) activity);
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.av.e
    public final void ﾒ(JSONObject json, Object view, Object extra, Object activity) {
        this.delegate.ﾒ(json, (WebView) view, extra, (Activity) activity);
    }

    /**
     * Every forwarded call goes to the object stored here.
     */
    public WebViewEventForwarder(ab webViewTracker) {
        this.delegate = webViewTracker;
    }
}
